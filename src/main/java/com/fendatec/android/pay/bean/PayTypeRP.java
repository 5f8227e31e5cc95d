/*
 * Built in code by its constructor rather than by Gson, and every field except select can be read
 * directly.
 */
package com.fendatec.android.pay.bean;

/**
 * A way to pay on the cashier: its name, icon, type code, description and whether it is chosen.
 */
public class PayTypeRP {
    public String name;
    /**
     * Holds an int, not text, exactly as given to the constructor.
     */
    public int typeImgUrl;
    public String type;
    public String nameDecs;
    public String remark;
    /**
     * Starts false, and only setSelect changes it.
     */
    private boolean select;

    public PayTypeRP(String name, int typeImgUrl, String type, String nameDecs, String remark) {
        this.name = name;
        this.typeImgUrl = typeImgUrl;
        this.type = type;
        this.nameDecs = nameDecs;
        this.remark = remark;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
