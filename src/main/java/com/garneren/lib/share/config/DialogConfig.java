/*
 * Holds the share dialog's styling as plain values with chained setters, plus the PlatformInfo
 * record that each dialog entry is built from. Unset colours stay null and unset sizes stay 0;
 * what the dialog does with them is up to its reader.
 */
package com.garneren.lib.share.config;

/**
 * How the share dialog looks: colours ("#RRGGBB") and text sizes (sp, 0 keeps the layout's) of its
 * title and cancel button. PlatformInfo is one platform the dialog offers.
 */
public class DialogConfig {

    private String colorForTvTitle;
    private String colorForTvCancel;
    private int textSizeForTvTitle;
    private int textSizeForTvCancel;

    public String getColorForTvTitle() {
        return colorForTvTitle;
    }

    /**
     * Each setter returns this, so a config is built in one chain: new
     * DialogConfig().setColorForTvTitle("#333333").setTextSizeForTvTitle(16).
     */
    public DialogConfig setColorForTvTitle(String colorForTvTitle) {
        this.colorForTvTitle = colorForTvTitle;
        return this;
    }

    public String getColorForTvCancel() {
        return colorForTvCancel;
    }

    public DialogConfig setColorForTvCancel(String colorForTvCancel) {
        this.colorForTvCancel = colorForTvCancel;
        return this;
    }

    public int getTextSizeForTvTitle() {
        return textSizeForTvTitle;
    }

    public DialogConfig setTextSizeForTvTitle(int textSizeForTvTitle) {
        this.textSizeForTvTitle = textSizeForTvTitle;
        return this;
    }

    public int getTextSizeForTvCancel() {
        return textSizeForTvCancel;
    }

    public DialogConfig setTextSizeForTvCancel(int textSizeForTvCancel) {
        this.textSizeForTvCancel = textSizeForTvCancel;
        return this;
    }

    /** A platform: its name and icon in the dialog, and the app (package, optionally screen) that takes the share. */
    public static class PlatformInfo {
        public final String name;
        /**
         * A drawable resource id, which PlatformAdapter sets on the cell's icon.
         */
        public final int iconRes;
        public final String packageName;
        /**
         * May be null; ShareActivity then targets the package alone with setPackage instead of
         * setClassName.
         */
        public final String className;

        public PlatformInfo(String name, int iconRes, String packageName, String className) {
            this.name = name;
            this.iconRes = iconRes;
            this.packageName = packageName;
            this.className = className;
        }
    }
}
