/*
 * Adds chained setters on top of PascToolbar's title and back-icon hooks.
 */
package com.garneren.lib.userbase.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.garneren.lib.widget.toolbar.PascToolbar;

/** The user screens' title bar: a back button on the left and the title. */
public class CommonTitleView extends PascToolbar {

    public CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTitleView setTitleText(String title) {
        setTitle(title);
        return this;
    }

    /**
     * The back icon's callback takes no view, so the listener receives this title view as its
     * argument.
     */
    public CommonTitleView setOnLeftClickListener(final View.OnClickListener listener) {
        setBackIconClickListener(() -> listener.onClick(this));
        return this;
    }

}
