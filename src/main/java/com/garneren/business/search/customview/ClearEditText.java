/*
 * A subclass with no added behavior. It supplies the three standard View constructors, so XML
 * inflation and styles work under this name.
 */
package com.garneren.business.search.customview;

import android.content.Context;
import android.util.AttributeSet;

/** The search box: the widget library's input with a clear icon, under the name the search views use. */
public class ClearEditText extends com.garneren.lib.widget.ClearEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The constructor with a style attribute, used when a layout or theme supplies a default
     * style.
     */
    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
