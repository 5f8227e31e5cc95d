/*
 * List-row model shared by department and person entries, with flags to tell them apart; OUGUID
 * and url start empty, not null.
 */
package com.solrino.ningxiangconnect.bean;

/**
 * @描述 用来填充部门，个人..页面信息的集合
 */

public class ApartmentBean {
    public String content;
    public String ItemValue;
    public String ItemText;
    public String CodeNameType;
    public String imgUrl;
    public String OUGUID ="";    //部门对应的编码是OUGUID
    public boolean isAaprtment;  //true-部门   false-个人
    public boolean isPerson;     //true-：人     false:非人状态。。其他
    public int isurl =0;
    public String url = "";
}
