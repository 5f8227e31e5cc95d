/*
 * Two entry styles, of which DEFAULT is the centred one.
 */
package com.garneren.lib.widget.dialog.common;

/** How a confirm dialog comes in: in the middle, or sliding up from the bottom. */
public enum AnimationType {
    DEFAULT,
    TRANSLATE_BOTTOM
}
