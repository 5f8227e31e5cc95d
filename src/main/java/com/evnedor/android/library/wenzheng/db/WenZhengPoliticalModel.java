/*
 * Holds one unit the user is responsible for, as returned by PoliticalService: the record ID, the
 * unit's ResponsibleUnitID and its display name, all strings that may be null.
 */
package com.evnedor.android.library.wenzheng.db;


/**
 * 用户负责的单位
 */
public class WenZhengPoliticalModel {

    private String ID;
    private String ResUnitName;
    private String ResponsibleUnitID;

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

    public String getResponsibleUnitID() {
        return ResponsibleUnitID;
    }

    public void setResponsibleUnitID(String ResponsibleUnitID) {
        this.ResponsibleUnitID = ResponsibleUnitID;
    }
}
