/*
 * Value for one share-menu entry: the target media, the label shown, and a drawable resource id.
 * UmengActionAdapter binds the label and icon; the fields are set once.
 */
package com.lanvelio.android.base.framework.common.umeng;

public class ShareItem {

    private ShareMedia type;
    private String name;
    private int res;

    public ShareItem(ShareMedia type, String name, int res) {
        this.type = type;
        this.name = name;
        this.res = res;
    }

    public ShareMedia getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }
}
