/*
 * Gson target of one entry in the news list reply.
 */
package com.garneren.lib.newscenter.source;

import com.google.gson.annotations.SerializedName;

/** One news item of a column: its title, source and date, and the page that shows it. */
public class NewsItem {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("source")
    public String source;
    @SerializedName("publishTime")
    public String publishTime;
    /**
     * NewsListRepository opens this address on tap and ignores the item when it is null or empty.
     */
    @SerializedName("url")
    public String url;
}
