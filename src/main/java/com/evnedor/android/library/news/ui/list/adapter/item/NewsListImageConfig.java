/*
 * Holds one static placeholder setting that NewsListItemDelegate reads on every bind.
 */
package com.evnedor.android.library.news.ui.list.adapter.item;

/**
 * 新闻列表图片的配置
 */
public final class NewsListImageConfig {

    /** 图片占位图，0为默认占位图 */
    public static int placeholderRes = 0;

    private NewsListImageConfig() {
    }
}
