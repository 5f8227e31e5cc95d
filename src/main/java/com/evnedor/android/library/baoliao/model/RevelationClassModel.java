/*
 * Holds one revelation column as an ID and a display name. fastjson's toJavaList fills it from the
 * class-name list in BaoliaoPublishPresenter, and RevelationClassAdapter shows its ClassName.
 */
package com.evnedor.android.library.baoliao.model;


/**
 * 爆料栏目
 */
public class RevelationClassModel {

    private String ID;
    private String ClassName;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }
}
