/*
 * Holds one related-reading link. It has the same kinds of fields as NewsListModel, each prefixed
 * Related, and all seven values are strings kept as received. The class is neither Parcelable nor
 * Serializable and has no equality logic, so unlike NewsListModel it cannot be put into an Intent
 * as it is.
 */
package com.evnedor.android.library.news.model;

/**
 * 相关阅读
 */
public class RelatedReaderModel {

    /**
     * Every field starts null and stays null when the response omits its key, so readers should
     * check before use.
     */
    private String RelatedRPID;
    private String RelatedResourceGUID;
    private String RelatedResourceType;
    private String RelatedChID;
    private String RelatedTitle;
    private String RelatedSmallPicUrl;
    private String RelatedIsNewTopice;

    public RelatedReaderModel() {
    }

    public String getRelatedRPID() {
        return RelatedRPID;
    }

    public void setRelatedRPID(String RelatedRPID) {
        this.RelatedRPID = RelatedRPID;
    }

    public String getRelatedResourceGUID() {
        return RelatedResourceGUID;
    }

    public void setRelatedResourceGUID(String RelatedResourceGUID) {
        this.RelatedResourceGUID = RelatedResourceGUID;
    }

    public String getRelatedResourceType() {
        return RelatedResourceType;
    }

    public void setRelatedResourceType(String RelatedResourceType) {
        this.RelatedResourceType = RelatedResourceType;
    }

    public String getRelatedChID() {
        return RelatedChID;
    }

    public void setRelatedChID(String RelatedChID) {
        this.RelatedChID = RelatedChID;
    }

    public String getRelatedTitle() {
        return RelatedTitle;
    }

    public void setRelatedTitle(String RelatedTitle) {
        this.RelatedTitle = RelatedTitle;
    }

    public String getRelatedSmallPicUrl() {
        return RelatedSmallPicUrl;
    }

    public void setRelatedSmallPicUrl(String RelatedSmallPicUrl) {
        this.RelatedSmallPicUrl = RelatedSmallPicUrl;
    }

    public String getRelatedIsNewTopice() {
        return RelatedIsNewTopice;
    }

    public void setRelatedIsNewTopice(String RelatedIsNewTopice) {
        this.RelatedIsNewTopice = RelatedIsNewTopice;
    }

}
