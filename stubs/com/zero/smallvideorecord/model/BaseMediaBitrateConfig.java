/*
 * Stand-in for small-video-record 2.0's BaseMediaBitrateConfig (not served by any registry): how the H.264 encoder
 * sets its bit rate.
 */
package com.zero.smallvideorecord.model;

public abstract class BaseMediaBitrateConfig {
    public static final int MODE_AUTO_VBR = 2;

    protected int mode;
    protected int crfSize = -1;

    public int getMode() {
        return mode;
    }

    public int getCrfSize() {
        return crfSize;
    }
}
