/*
 * Gson-mapped server response describing the latest version, adapted to the library's UpdateInfo.
 * String codes from the server are turned into typed answers: promptType into an UpdateType and
 * forced-update flag, and promptRate into the once and every checks. The fields are filled by Gson
 * through the SerializedName keys, while the setters allow manual filling.
 */
package com.garneren.business.ota;

import com.google.gson.annotations.SerializedName;
import com.garneren.lib.ota.UpdateInfo;
import com.garneren.lib.ota.UpdateType;

/**
 * 版本信息返回
 */
public class VersionInfo implements UpdateInfo {
    @SerializedName("versionNo")
    private String versionName;
    @SerializedName("description")
    private String description;
    @SerializedName("promptType")
    private String promptType; // "1":静默升级 "2":提示升级 "3":强制升级
    @SerializedName("downloadUrl")
    private String downloadUrl;
    @SerializedName("deviceType")//1：Android
    public String deviceType;
    @SerializedName("promptRate")//1：每次提示 "2":提示一次
    private String promptRate; // "1":每次提示 "2":提示一次

    /**
     * Exact string match, so a null or unknown promptRate is neither once nor every.
     */
    public boolean isPromptRateOnce() {
        return "2".equals(promptRate);
    }

    public boolean isPromptRateEvery() {
        return "1".equals(promptRate);
    }

    @Override
    public String getVersionNameString() {
        // Concatenation turns a null versionName into the four-character text "null" instead of
        // returning null.
        return versionName + "";
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public String getPromptRate() {
        return promptRate;
    }

    public void setPromptRate(String promptRate) {
        this.promptRate = promptRate;
    }

    /**
     * Maps promptType 1, 2 and 3 to silent, common and forced updates. Anything else, null
     * included, becomes NoUpdate.
     */
    @Override
    public UpdateType getUpdateType() {
        if ("1".equals(promptType)) {
            return UpdateType.NoTipsUpdate;
        }
        if ("2".equals(promptType)) {
            return UpdateType.CommonUpdate;
        }
        if ("3".equals(promptType)) {
            return UpdateType.ForceUpdate;
        }
        return UpdateType.NoUpdate;
    }

    /**
     * Derived from promptType each time, so setPrompt changes it immediately.
     */
    public boolean isForceUpdate() {
        return getUpdateType() == UpdateType.ForceUpdate;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrompt() {
        return promptType;
    }

    public void setPrompt(String promptType) {
        this.promptType = promptType;
    }


    /**
     * Fixed title text, independent of the server response.
     */
    @Override
    public String getTitle() {
        return "版本更新";
    }

    @Override
    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

}
