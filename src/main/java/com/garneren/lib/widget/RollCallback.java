/*
 * A single action with no arguments; what the click does is left to the implementer.
 */
package com.garneren.lib.widget;

/** A click on one of the toolbar's icons. */
public interface RollCallback {
    void callBack();
}
