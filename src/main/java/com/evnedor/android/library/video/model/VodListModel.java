/*
 * Element type that VodListSource builds with fastjson's toJavaList, one for each array element of
 * the reply.
 */
package com.evnedor.android.library.video.model;

/**
 * 点播栏目：名称、图标与横幅图
 */
public class VodListModel {

    private String ID;
    private String ProgramName;
    private String ProgramLogo;
    private String ProgramHornLogo;

    /**
     * fastjson creates the bean through this no-arg constructor and fills it through the public
     * setters; until then every field is null.
     */
    public VodListModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getProgramName() {
        return ProgramName;
    }

    public void setProgramName(String ProgramName) {
        this.ProgramName = ProgramName;
    }

    public String getProgramLogo() {
        return ProgramLogo;
    }

    public void setProgramLogo(String ProgramLogo) {
        this.ProgramLogo = ProgramLogo;
    }

    public String getProgramHornLogo() {
        return ProgramHornLogo;
    }

    public void setProgramHornLogo(String ProgramHornLogo) {
        this.ProgramHornLogo = ProgramHornLogo;
    }

}
