/*
 * Holds a permission dialog's settings and three callbacks as a Serializable object.
 * PermissionBuilder collects values with defaults, and apply() copies all of them onto a
 * controller, overwriting earlier values even with null or 0. Java serialization of a controller
 * succeeds only if the runtime objects in its non-transient fields, listeners included, are
 * serializable.
 */
package com.garneren.lib.widget.dialog.common;

import com.garneren.lib.widget.R;
import com.garneren.lib.widget.dialog.DialogFragmentInterface;

import java.io.Serializable;

public class PermissionController2 implements Serializable {

    /**
     * The listeners are public fields assigned directly by apply(), while the display values go
     * through setters.
     */
    public DialogFragmentInterface.OnDismissCallback<PermissionDialogFragment2> closeListener;
    public DialogFragmentInterface.OnCancelCallback<PermissionDialogFragment2> confirmListener;
    public DialogFragmentInterface.OnIndexClickListener<PermissionDialogFragment2> singleChoiceListener;// check listener

    private CharSequence title;
    private CharSequence desc;

    private int iconResId;
    private int closeIconResId;

    /**
     * Both default to false here; a controller filled by PermissionBuilder gets true unless the
     * builder value was changed.
     */
    private boolean titleVisible;
    private boolean closeVisible;

    private Extra extra;

    public boolean isTitleVisible() {
        return titleVisible;
    }

    public void setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
    }

    public boolean isCloseVisible() {
        return closeVisible;
    }

    public void setCloseVisible(boolean closeVisible) {
        this.closeVisible = closeVisible;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getCloseIconResId() {
        return closeIconResId;
    }

    public void setCloseIconResId(int closeIconResId) {
        this.closeIconResId = closeIconResId;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getDesc() {
        return desc;
    }

    public void setDesc(CharSequence desc) {
        this.desc = desc;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    /**
     * Defaults: title and close shown, close icon ic_close, no header icon (0), no text and no
     * listeners.
     */
    public static class PermissionBuilder {
        public boolean titleVisible = true;

        public int iconResId;
        public int closeIconResId = R.drawable.ic_close;

        public CharSequence title;
        public CharSequence desc;

        public boolean closeVisible = true;

        public DialogFragmentInterface.OnDismissCallback<PermissionDialogFragment2> closeListener;
        public DialogFragmentInterface.OnCancelCallback<PermissionDialogFragment2> confirmListener;
        public DialogFragmentInterface.OnIndexClickListener<PermissionDialogFragment2> singleChoiceListener;

        public Extra extra;

        /**
         * Overwrites every field on the target, so any value not set on the builder replaces the
         * existing one with the builder default.
         */
        public void apply(PermissionController2 controller){

            controller.setTitleVisible(titleVisible);
            controller.setIconResId(iconResId);
            controller.setCloseIconResId(closeIconResId);
            controller.setTitle(title);
            controller.setDesc(desc);
            controller.setCloseVisible(closeVisible);

            controller.setExtra(extra);

            controller.confirmListener = confirmListener;
            controller.closeListener = closeListener;
            controller.singleChoiceListener = singleChoiceListener;
        }
    }
}
