/*
 * Plain data holder for one signed-up user's name and icon string, with a no-argument constructor
 * and setters so a JSON binder can fill it.
 */
package com.evnedor.android.library.subscription.db;

/**
 * 已报名用户
 */
public class BmuserModel {

    private String UserName;
    private String UserIcon;

    public BmuserModel() {
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String UserIcon) {
        this.UserIcon = UserIcon;
    }

}
