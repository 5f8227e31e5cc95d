/*
 * A list entry for an interactive activity, with its id, name, logo and money as strings. It is
 * Serializable so that a List of these can travel as an Intent extra, which
 * SubscriptionNavigator.toSignUpSuccess does by copying the list into an ArrayList.
 */
package com.evnedor.android.library.subscription.db;

/**
 * 互动活动（列表项）
 */
public class HudongModel implements java.io.Serializable {

    private String ID;
    private String ActivityName;
    private String ActivityLogo;
    private String Money;

    public HudongModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String ActivityName) {
        this.ActivityName = ActivityName;
    }

    public String getActivityLogo() {
        return ActivityLogo;
    }

    public void setActivityLogo(String ActivityLogo) {
        this.ActivityLogo = ActivityLogo;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String Money) {
        this.Money = Money;
    }

}
