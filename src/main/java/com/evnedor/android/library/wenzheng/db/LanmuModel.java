/*
 * Plain holder for one column entry: a page link, an image link, the JumpTo value and a display
 * name, all kept as strings with no checks or defaults, so any of them may be null.
 */
package com.evnedor.android.library.wenzheng.db;


/**
 * 问政栏目，JumpTo为栏目类型
 */
public class LanmuModel {

    private String HtmlUrl;
    private String ImgUrl;
    private String JumpTo;
    private String ModuleName;

    public String getHtmlUrl() {
        return HtmlUrl;
    }

    public void setHtmlUrl(String HtmlUrl) {
        this.HtmlUrl = HtmlUrl;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public String getJumpTo() {
        return JumpTo;
    }

    public void setJumpTo(String JumpTo) {
        this.JumpTo = JumpTo;
    }

    public String getModuleName() {
        return ModuleName;
    }

    public void setModuleName(String ModuleName) {
        this.ModuleName = ModuleName;
    }
}
