/*
 * Holds the settings of a confirm dialog as a Serializable bean. These cover the animation type,
 * the cancelable and close or confirm visibility flags, content and button gravity, and the title
 * and description text with their styling. They also cover the confirm and cancel button texts and
 * three listeners typed on ConfirmDialogFragment. Params carries the same values in public fields
 * that callers assign directly, and its apply pushes them into a controller through the setters.
 * Each accessor reads or writes one field with no checks, defaults or copies, so an unassigned
 * field keeps Java's default of 0, false or null.
 */
package com.garneren.lib.widget.dialog.common;

import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmChoiceStateListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;

import java.io.Serializable;

/**
 * Being Serializable, an instance can go into a Bundle with putSerializable, as
 * ChoiceDialogFragment does with its controller. Serialization writes every field, including the
 * listeners and animationType, and throws NotSerializableException if any assigned object's class
 * is not Serializable.
 */
public class ConfirmController implements Serializable {
    private AnimationType animationType;
    private boolean cancelable;
    /**
     * The two visibility flags are independent; nothing here stops both being false or both being
     * true.
     */
    private boolean showClose;
    private boolean showConfirm;
    /**
     * Gravity values are plain ints stored as given, with no check against any set of constants.
     */
    private int contentGravity;
    private int buttonGravity;

    private CharSequence title;
    private int titleSize;
    private int titleColor;
    /**
     * desc goes with the color, size and lineSpacingExtra fields below, which are ints stored
     * unchanged with any sign allowed.
     */
    private CharSequence desc;
    private int descTextColor;
    private int descTextSize;
    private boolean autoDismiss;
    private int lineSpacingExtra;

    /**
     * The confirm and cancel groups mirror each other: a text, a color int and a size int, plus
     * that button's listener.
     */
    private CharSequence confirmText;
    private int confirmTextColor;
    private int confirmTextSize;
    private OnConfirmListener<ConfirmDialogFragment> confirmListener;

    private CharSequence cancelText;
    private int cancelTextColor;
    private int cancelTextSize;
    private OnCloseListener<ConfirmDialogFragment> closeListener;
    /**
     * A third, separate callback with its own setter; setting it leaves confirmListener and
     * closeListener untouched.
     */
    private OnConfirmChoiceStateListener<ConfirmDialogFragment> confirmChoiceStateListener;

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    public boolean isShowConfirm() {
        return showConfirm;
    }

    public void setShowConfirm(boolean showConfirm) {
        this.showConfirm = showConfirm;
    }

    public int getContentGravity() {
        return contentGravity;
    }

    public int getButtonGravity() {
        return buttonGravity;
    }

    public void setButtonGravity(int buttonGravity) {
        this.buttonGravity = buttonGravity;
    }

    public void setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public CharSequence getDesc() {
        return desc;
    }

    public void setDesc(CharSequence desc) {
        this.desc = desc;
    }

    public int getDescTextColor() {
        return descTextColor;
    }

    public void setDescTextColor(int descTextColor) {
        this.descTextColor = descTextColor;
    }

    public int getDescTextSize() {
        return descTextSize;
    }

    public void setDescTextSize(int descTextSize) {
        this.descTextSize = descTextSize;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public AnimationType getAnimationType() {
        return animationType;
    }

    public void setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
    }

    public CharSequence getCancelText() {
        return cancelText;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public int getCancelTextColor() {
        return cancelTextColor;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public int getCancelTextSize() {
        return cancelTextSize;
    }

    public void setCancelTextSize(int cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
    }

    public int getLineSpacingExtra() {
        return lineSpacingExtra;
    }

    public void setLineSpacingExtra(int lineSpacingExtra) {
        this.lineSpacingExtra = lineSpacingExtra;
    }

    public CharSequence getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
    }

    public int getConfirmTextColor() {
        return confirmTextColor;
    }

    public void setConfirmTextColor(int confirmTextColor) {
        this.confirmTextColor = confirmTextColor;
    }

    public int getConfirmTextSize() {
        return confirmTextSize;
    }

    public void setConfirmTextSize(int confirmTextSize) {
        this.confirmTextSize = confirmTextSize;
    }

    public OnConfirmListener<ConfirmDialogFragment> getConfirmListener() {
        return confirmListener;
    }

    public void setConfirmListener(
        OnConfirmListener<ConfirmDialogFragment> confirmListener) {
        this.confirmListener = confirmListener;
    }

    public OnCloseListener<ConfirmDialogFragment> getCloseListener() {
        return closeListener;
    }

    public void setCloseListener(
        OnCloseListener<ConfirmDialogFragment> closeListener) {
        this.closeListener = closeListener;
    }

    public OnConfirmChoiceStateListener<ConfirmDialogFragment> getConfirmChoiceStateListener() {
        return confirmChoiceStateListener;
    }

    public void setConfirmChoiceStateListener(
        OnConfirmChoiceStateListener<ConfirmDialogFragment> confirmChoiceStateListener) {
        this.confirmChoiceStateListener = confirmChoiceStateListener;
    }

    /**
     * Public mutable fields, one for each controller field with the same name and type, so a
     * caller can assign them in any order before apply.
     */
    public static class Params {

        public AnimationType animationType;
        public boolean cancelable;
        public boolean showClose;
        public boolean showConfirm;
        public int contentGravity;
        public int buttonGravity;

        public CharSequence title;
        public int titleSize;
        public int titleColor;

        public CharSequence desc;
        public int descTextColor;
        public int descTextSize;
        public boolean autoDismiss;
        public int lineSpacingExtra;

        public CharSequence confirmText;
        public int confirmTextColor;
        public int confirmTextSize;
        public OnConfirmListener<ConfirmDialogFragment> confirmListener;

        public CharSequence cancelText;
        public int cancelTextColor;
        public int cancelTextSize;
        public OnCloseListener<ConfirmDialogFragment> closeListener;
        public OnConfirmChoiceStateListener<ConfirmDialogFragment> confirmChoiceStateListener;

        /**
         * Copies all 23 Params fields and so overwrites every controller field. Earlier setter
         * calls on that controller are lost, and Params fields left unset reset it to 0, false or
         * null. Text and listener references are shared, not copied, so a mutable CharSequence
         * changed later shows through both objects.
         */
        public void apply(ConfirmController controller) {
            controller.setCancelable(cancelable);
            controller.setShowClose(showClose);
            controller.setShowConfirm(showConfirm);
            controller.setContentGravity(contentGravity);
            controller.setButtonGravity(buttonGravity);

            controller.setTitle(title);
            controller.setTitleSize(titleSize);
            controller.setTitleColor(titleColor);

            controller.setDesc(desc);
            controller.setLineSpacingExtra(lineSpacingExtra);
            controller.setDescTextColor(descTextColor);
            controller.setDescTextSize(descTextSize);
            controller.setAutoDismiss(autoDismiss);

            controller.setCancelText(cancelText);
            controller.setCancelTextColor(cancelTextColor);
            controller.setCancelTextSize(cancelTextSize);

            controller.setConfirmText(confirmText);
            controller.setConfirmTextColor(confirmTextColor);
            controller.setConfirmTextSize(confirmTextSize);

            // animationType and the three listeners are applied last, but no setter reads another
            // field, so moving these calls changes nothing.
            controller.setAnimationType(animationType);
            controller.setConfirmListener(confirmListener);
            controller.setCloseListener(closeListener);
            controller.setConfirmChoiceStateListener(confirmChoiceStateListener);
        }

    }

}
