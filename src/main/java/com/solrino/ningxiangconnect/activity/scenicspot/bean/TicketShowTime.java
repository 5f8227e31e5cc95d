/*
 * Holds one selectable showing of a ticket: its show time, the remaining amount, and whether it is
 * selected. The remaining amount is a String, so callers must parse it before doing arithmetic.
 * The no-argument constructor leaves both strings null and the flag false.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.bean;

/**
 * 门票的张次
 */

public class TicketShowTime {
    private String showTime;//参演时间
    private String leftAmount;//剩余数量
    private boolean isSelected;//是否选择

    public TicketShowTime() {
    }

    public TicketShowTime(String showTime, String leftAmount, boolean isSelected) {
        this.showTime = showTime;
        this.leftAmount = leftAmount;
        this.isSelected = isSelected;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getLeftAmount() {
        return leftAmount;
    }

    public void setLeftAmount(String leftAmount) {
        this.leftAmount = leftAmount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The setter is named setSelected while the getter is isSelected, which follows bean naming
     * for a boolean property called selected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
