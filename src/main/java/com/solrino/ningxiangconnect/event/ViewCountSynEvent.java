/*
 * Pairs a message id with that message's latest database view count.
 */
package com.solrino.ningxiangconnect.event;

public class ViewCountSynEvent {
    public int messageId;
    //点击或退出详情页面时，数据库中的浏览数
    public int latestViewCount;

}
