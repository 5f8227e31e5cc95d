/*
 * Plain holder of optional colours and drawables for the keys, the special keys and the delete
 * key.
 */
package com.garneren.lib.keyboard;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * Look of a keyboard panel; a null member keeps the panel's own.
 */
public class KeyboardStyle {
    public ColorStateList textColor;
    public Drawable keyBackground;
    public Drawable specialKeyBackground;
    public Drawable deleteDrawable;
}
