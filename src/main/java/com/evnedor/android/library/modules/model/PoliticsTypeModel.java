/*
 * Plain holder for one area type: an ID, a display name and a small picture URL, all strings, with
 * no checks.
 */
package com.evnedor.android.library.modules.model;


/**
 * 问政机构类型
 */
public class PoliticsTypeModel {

    /**
     * The same three pieces of data as PoliticsDeptChildModel, but under Area-prefixed names and
     * without Parcelable support.
     */
    private String AreaID;
    private String AreaPoliticsAreaName;
    private String AreaSmallPicUrl;

    public String getAreaID() {
        return AreaID;
    }

    public void setAreaID(String AreaID) {
        this.AreaID = AreaID;
    }

    public String getAreaPoliticsAreaName() {
        return AreaPoliticsAreaName;
    }

    public void setAreaPoliticsAreaName(String AreaPoliticsAreaName) {
        this.AreaPoliticsAreaName = AreaPoliticsAreaName;
    }

    public String getAreaSmallPicUrl() {
        return AreaSmallPicUrl;
    }

    public void setAreaSmallPicUrl(String AreaSmallPicUrl) {
        this.AreaSmallPicUrl = AreaSmallPicUrl;
    }
}
