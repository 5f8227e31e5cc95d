/*
 * Chooses between a horizontal bar and a spinner for a progress dialog.
 */
package com.garneren.lib.ota.dialog;

public interface ProgressStyleSwitch {
    void useHorizontalStyle();

    void useSpinnerStyle();
}
