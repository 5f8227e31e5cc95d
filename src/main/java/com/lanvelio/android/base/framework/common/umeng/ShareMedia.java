/*
 * Share targets used across the menu and manager; each constant's name matches its identifier.
 */
package com.lanvelio.android.base.framework.common.umeng;

public enum ShareMedia {

    QQ("QQ"),

    WEIXIN("WEIXIN"),

    WEIXIN_CIRCLE("WEIXIN_CIRCLE"),

    QZONE("QZONE"),

    SINA("SINA");

    private String name;

    ShareMedia(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
