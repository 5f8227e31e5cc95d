/*
 * Describes one tab for the FlycoTabLayout CustomTabEntity contract: a title and two drawable
 * resource ids, one for the selected and one for the unselected state.
 */
package com.lanvelio.android.base.framework.ui.control.view;

import com.flyco.tablayout.common.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    private String title;
    private int selectedIcon;
    private int unselectedIcon;

    /**
     * The argument order is unselected icon, then selected icon, the reverse of the getter order.
     */
    public TabEntity(String title, int unselectedIcon, int selectedIcon) {
        this.title = title;
        this.unselectedIcon = unselectedIcon;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
