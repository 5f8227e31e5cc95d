/*
 * Exposes a chat message type code through getType; the class itself offers no way to set it, so
 * it reads 0 unless filled by other means.
 */
package com.solrino.ningxiangconnect.model;

public class ServiceModel {
    /**
     * 发送消息类型
     * 0,文字；1，智能客服；2，常见问题1；3，常见问题2；
     * 4，跳转到常见问题个数大于4；
     * 5，查询到排队号码的提示；6，正在为您查询排队号码提示；
     * 7，将要调用人工客服提示；8，人工客服连接成功提示；9，人工客服连接失败提示
     * 10,解答问题；11，联系人工；12，人工客服结束服务；
     */
    private int type;

    public int getType() {
        return type;
    }
}
