/*
 * Pairs one subscription account (id, name, head logo URL, description) with the list of its
 * latest news items, through plain getters and setters that do no validation. It is neither
 * Parcelable nor Serializable, so as it stands it cannot be put into an Intent.
 */
package com.evnedor.android.library.subscription.db;

import com.evnedor.android.library.news.model.NewsListModel;

import java.util.List;

/**
 * 订阅号最新发布
 */
public class LatestReleaseModel {

    private String ID;
    private String ResUnitName;
    private String HeadLogoPicUrl;
    private String Description;
    /**
     * Held by reference: setNews stores the caller's list and getNews hands back that same list,
     * so a change made through either side is seen by both. It is null until set.
     */
    private List<NewsListModel> News;

    public LatestReleaseModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getResUnitName() {
        return ResUnitName;
    }

    public void setResUnitName(String ResUnitName) {
        this.ResUnitName = ResUnitName;
    }

    public String getHeadLogoPicUrl() {
        return HeadLogoPicUrl;
    }

    public void setHeadLogoPicUrl(String HeadLogoPicUrl) {
        this.HeadLogoPicUrl = HeadLogoPicUrl;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public List<NewsListModel> getNews() {
        return News;
    }

    public void setNews(List<NewsListModel> News) {
        this.News = News;
    }

}
