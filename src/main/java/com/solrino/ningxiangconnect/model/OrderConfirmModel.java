package com.solrino.ningxiangconnect.model;

import java.io.Serializable;

/**
 * Serializable so it can be passed between screens; string fields default to empty to avoid null
 * checks when displayed.
 */
public class OrderConfirmModel implements Serializable {
    //订单id
    public long orderId;
    //景区id
    public int scenicId;
    //门票id
    public int ticketType;
    //门票名称
    public String ticketName = "";
    //入园日期
    public String date = "";
    //套餐名称
    public String showName = "";
    //开放时间
    public String showTime = "";
    //门票总价
    public String totalPrice = "";
    //订单号
    public String orderNumber = "";
    //游玩人姓名
    public String receiverName = "";
    //证件类型  运营必须要返回的
    public String certificateType = "";
    //证件号码
    public String certificateNumber = "";
    //手机号
    public String receiverPhoneNumber = "";
    //备注
    public String remark = "";

    //证件类型  运营不返回 只有前端需要使用
    public String certificationTypeCode = "";
    //套餐id --- 前端传入boss使用
    public String goodsCode = "";
    //景区名称
    public String spotName = "";
    //退款类型
    public int refundType;
    //张数
    public int amount;
}
