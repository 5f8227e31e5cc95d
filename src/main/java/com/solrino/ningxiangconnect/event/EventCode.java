/*
 * Defines nine int event codes, numbered 1 through 9, for order updates, scrolling to the top,
 * save notices, two view-count updates and a mini program response; each value must stay distinct
 * so a receiver comparing codes can tell them apart.
 */
package com.solrino.ningxiangconnect.event;

public class EventCode {
    //单个订单的状态更新
    public static final int UPDATE_ORDER_STATUS = 1;

    //更新订单列表
    public static final int UPDATE_ORDER_LIST = 2;

    //更新订单详情
    public static final int UPDATE_ORDER_DETAIL = 3;

    //订单详情滚动到顶部
    public static final int SCROLL_TO_UP = 4;

    //保存问题成功通知
    public static final int SAVE_QUESTION_SUCCESS = 5;

    //保存答案成功通知
    public static final int SAVE_ANSWER_SUCCESS = 6;

    //更新 浏览次数
    public static final int UPDATE_VIEW_COUNT_1 = 7;

    //更新 浏览次数
    public static final int UPDATE_VIEW_COUNT_2 = 8;

    //微信小程序Resp
    public static final int WX_MINI_PROGRAM_RESP= 9;
}
