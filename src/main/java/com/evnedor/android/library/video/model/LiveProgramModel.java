/*
 * Plain bean with four String fields and getter/setter pairs; ProgramSelectEvent carries one.
 * Unlike LiveChannelModel it does not implement Parcelable.
 */
package com.evnedor.android.library.video.model;

/**
 * 直播频道的一档节目（节目单中的一项）：名称与回看地址
 */
public class LiveProgramModel {

    private String ID;
    private String ProgramName;
    private String Url;
    /**
     * Held as text, with no checks in this class.
     */
    private String Authenticationflag;

    /**
     * Leaves every field null until its setter runs.
     */
    public LiveProgramModel() {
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

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getAuthenticationflag() {
        return Authenticationflag;
    }

    public void setAuthenticationflag(String Authenticationflag) {
        this.Authenticationflag = Authenticationflag;
    }

}
