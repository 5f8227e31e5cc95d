/*
 * Settings for a permission dialog that outside code can only read. The nested builder holds
 * public, mutable fields with defaults, and applyTo copies them into a params object that exposes
 * its fields only through getters.
 */
package com.garneren.lib.widget.dialog.common;

import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.OnSingleChoiceListener;

/**
 * What a PermissionDialogFragment shows: the picture, title and text, the button's text, whether
 * back and outside touches close it, whether its title shows; filled by the builder.
 */
public class PermissionDialogParams {
    private boolean cancelable;
    private int titleRes;
    private CharSequence title;
    private CharSequence desc;
    private boolean canceledOnTouchOutside;
    private boolean autoDismiss;
    private CharSequence closeText;

    public boolean isCancelable() {
        return cancelable;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getDesc() {
        return desc;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    /** The button's text. */
    public CharSequence getCloseText() {
        return closeText;
    }

    public static class PermissionDialogParamsBuilder {
        /**
         * Cancelable, cancel on outside touch and autoDismiss default to true; every other field
         * starts as null or 0.
         */
        public boolean cancelable = true;
        public int titleRes;
        public CharSequence title;
        public CharSequence desc;
        public boolean canceledOnTouchOutside = true;
        public boolean autoDismiss = true;
        /**
         * Becomes the params' closeText in applyTo.
         */
        public CharSequence content;
        /**
         * applyTo leaves the listeners out, so they exist only on the builder.
         */
        public OnConfirmListener confirmListener;
        public OnCloseListener closeListener;
        public OnSingleChoiceListener singleChoiceListener;

        /**
         * Overwrites every field of the given params, nulls included, so it replaces the values
         * rather than merging them.
         */
        public void applyTo(PermissionDialogParams params) {
            params.cancelable = cancelable;
            params.titleRes = titleRes;
            params.title = title;
            params.desc = desc;
            params.canceledOnTouchOutside = canceledOnTouchOutside;
            params.autoDismiss = autoDismiss;
            params.closeText = content;
        }
    }
}
