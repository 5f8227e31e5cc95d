/*
 * Stand-in for small-video-record 2.0's OnlyCompressOverBean (not served by any registry): where a compression put
 * its video, its thumbnail and their folder, and whether it succeeded.
 */
package com.zero.smallvideorecord.model;

public class OnlyCompressOverBean {
    private boolean succeed;
    private String videoPath;
    private String picPath;
    private String dirPath;

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }
}
