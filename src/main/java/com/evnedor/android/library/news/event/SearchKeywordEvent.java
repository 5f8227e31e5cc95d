/*
 * Immutable holder for one keyword, fixed at construction; null or empty values pass through
 * unchecked.
 */
package com.evnedor.android.library.news.event;

/**
 * 搜索关键字（搜索页发布，新闻搜索结果页订阅）
 */
public class SearchKeywordEvent {

    private final String keyword;

    public SearchKeywordEvent(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
