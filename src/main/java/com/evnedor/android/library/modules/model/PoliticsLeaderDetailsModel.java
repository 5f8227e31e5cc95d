/*
 * Plain holder for one leader's detail data as six strings: department, icon, name, office, remark
 * and news, each set and returned unchanged.
 */
package com.evnedor.android.library.modules.model;


/**
 * 领导详情
 */
public class PoliticsLeaderDetailsModel {

    /**
     * Not Parcelable, unlike PoliticsLeaderModel, so it cannot be put into an Intent as it stands;
     * it also has no ID field.
     */
    private String DepartmentName;
    private String LeaderIcon;
    private String LeaderName;
    private String LeaderOffice;
    private String LeaderReMark;
    private String Newses;

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getLeaderIcon() {
        return LeaderIcon;
    }

    public void setLeaderIcon(String LeaderIcon) {
        this.LeaderIcon = LeaderIcon;
    }

    public String getLeaderName() {
        return LeaderName;
    }

    public void setLeaderName(String LeaderName) {
        this.LeaderName = LeaderName;
    }

    public String getLeaderOffice() {
        return LeaderOffice;
    }

    public void setLeaderOffice(String LeaderOffice) {
        this.LeaderOffice = LeaderOffice;
    }

    public String getLeaderReMark() {
        return LeaderReMark;
    }

    public void setLeaderReMark(String LeaderReMark) {
        this.LeaderReMark = LeaderReMark;
    }

    /**
     * Newses is a single string, not a list; nothing here splits it into items.
     */
    public String getNewses() {
        return Newses;
    }

    public void setNewses(String Newses) {
        this.Newses = Newses;
    }
}
