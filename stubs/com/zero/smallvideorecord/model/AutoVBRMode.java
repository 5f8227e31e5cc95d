/*
 * Stand-in for small-video-record 2.0's AutoVBRMode (not served by any registry): variable bit rate chosen by the
 * encoder (optionally by a constant rate factor).
 */
package com.zero.smallvideorecord.model;

public class AutoVBRMode extends BaseMediaBitrateConfig {
    public AutoVBRMode() {
        mode = MODE_AUTO_VBR;
    }

    public AutoVBRMode(int crfSize) {
        this();
        this.crfSize = crfSize;
    }
}
