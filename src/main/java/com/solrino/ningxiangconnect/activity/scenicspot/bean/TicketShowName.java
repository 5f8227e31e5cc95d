/*
 * One selectable show name for a ticket: the label shown and whether it is currently chosen, both
 * read and written through plain accessors.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.bean;

/**
 * 门票的场次名称
 */

public class TicketShowName {
    private String showName;//场次名称
    private boolean isSelected;//是否选择

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
