/*
 * Plain bean for an advertisement, holding an id, a name, an image address and link fields, all as
 * strings with getters, setters and a public no-argument constructor.
 */
package com.evnedor.android.library.model.models;

/**
 * 广告
 */
public class ADModel {

    private String ID;
    private String ADName;
    private String ImgUrl;
    private String ADFor;
    private String LinkTo;
    private String LinkUrl;

    /**
     * Every field starts as null, and nothing here checks or defaults them, so readers must handle
     * missing values.
     */
    public ADModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getADName() {
        return ADName;
    }

    public void setADName(String ADName) {
        this.ADName = ADName;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public String getADFor() {
        return ADFor;
    }

    public void setADFor(String ADFor) {
        this.ADFor = ADFor;
    }

    public String getLinkTo() {
        return LinkTo;
    }

    public void setLinkTo(String LinkTo) {
        this.LinkTo = LinkTo;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String LinkUrl) {
        this.LinkUrl = LinkUrl;
    }

}
