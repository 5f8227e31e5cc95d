/*
 * Only passes the context and XML attributes on to FrameLayout, so panels can be declared in
 * layouts.
 */
package com.garneren.lib.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the keyboard panels: a frame that each panel fills with its keys.
 */
public class KeyboardBaseView extends FrameLayout {

    public KeyboardBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
