/*
 * Extends the compat edit text so its right compound drawable works as a clear button. Changes of
 * text and of focus both decide again whether the icon shows. A touch in the icon's column clears
 * the text and tells the dismiss listener, and the text watcher passes each new text to the change
 * listener while that is switched on.
 */
package com.garneren.lib.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An input with a clear icon at its end while it has text and focus. A tap on the icon empties it
 * and tells the IconDismissListener; every change of the text is told to the EditTextChangeListener
 * (unless setChangeCallBack(false) turned that off).
 */
public class ClearEditText extends AppCompatEditText {

    public interface EditTextChangeListener {
        void afterChange(String text);
    }

    public interface IconDismissListener {
        void onIconClick();
    }

    private Drawable clearIcon;
    private EditTextChangeListener editTextChangeListener;
    private IconDismissListener iconDismissListener;
    /**
     * When false, afterTextChanged still runs and only skips the change listener, so the icon
     * keeps updating.
     */
    private boolean changeCallBack = true;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable set in the layout; when there is none, the system clear
        // icon is used.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set here or
        // the icon has no size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        showClearIcon(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shown only while focused with at least one character, so clearing the text hides
                // it again.
                showClearIcon(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (changeCallBack && editTextChangeListener != null) {
                    editTextChangeListener.afterChange(s.toString());
                }
            }
        });
        // Losing focus hides the icon; gaining focus shows it again only if text remains.
        setOnFocusChangeListener((v, hasFocus) -> showClearIcon(hasFocus && !TextUtils.isEmpty(getText())));
    }

    private void showClearIcon(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit zone runs from the inner edge of the whole right padding area (icon plus
        // drawable padding) to the inner edge of the plain padding. For example, width 500,
        // paddingRight 20, icon 48 and drawablePadding 8 give totalPaddingRight 76, so x between
        // 424 and 480 counts.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
            // Clearing goes through the watcher, so the change listener gets an empty string and
            // the icon hides before onIconClick runs.
            setText("");
            if (iconDismissListener != null) {
                iconDismissListener.onIconClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setEditTextChangeListener(EditTextChangeListener listener) {
        this.editTextChangeListener = listener;
    }

    public void setIconDismissListener(IconDismissListener listener) {
        this.iconDismissListener = listener;
    }

    /** Whether changes of the text reach the EditTextChangeListener. */
    public void setChangeCallBack(boolean changeCallBack) {
        this.changeCallBack = changeCallBack;
    }
}
