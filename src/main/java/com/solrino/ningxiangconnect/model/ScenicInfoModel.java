/*
 * Serializable snapshot of a scenic spot for an order: its ids, name, star rating, picture URL and
 * consumption count.
 */
package com.solrino.ningxiangconnect.model;

import java.io.Serializable;

public class ScenicInfoModel implements Serializable {
    //订单id
    public long orderId;
    //景区id
    public int scenicId;
    //景区的名字
    public String scenic_name;
    //星级
    public float scenic_star;
    //图片url
    public String picUrl;
    //消费次数
    public int consumption_number;
}
