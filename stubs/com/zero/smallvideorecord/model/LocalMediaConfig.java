/*
 * Stand-in for small-video-record 2.0's LocalMediaConfig (not served by any registry): what LocalMediaCompress
 * compresses (video path), how (bit rate config, frame rate) and when in the video its thumbnail is taken
 * (seconds). Its builder keeps the library's spelling "Buidler".
 */
package com.zero.smallvideorecord.model;

public final class LocalMediaConfig {
    private final String videoPath;
    private final int captureThumbnailsTime;
    private final BaseMediaBitrateConfig compressConfig;
    private final int frameRate;

    private LocalMediaConfig(Buidler builder) {
        videoPath = builder.videoPath;
        captureThumbnailsTime = builder.captureThumbnailsTime;
        compressConfig = builder.compressConfig;
        frameRate = builder.frameRate;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getCaptureThumbnailsTime() {
        return captureThumbnailsTime;
    }

    public BaseMediaBitrateConfig getCompressConfig() {
        return compressConfig;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public static class Buidler {
        private String videoPath;
        private int captureThumbnailsTime = 1;
        private BaseMediaBitrateConfig compressConfig;
        private int frameRate;

        public Buidler setVideoPath(String videoPath) {
            this.videoPath = videoPath;
            return this;
        }

        public Buidler captureThumbnailsTime(int seconds) {
            this.captureThumbnailsTime = seconds;
            return this;
        }

        public Buidler doH264Compress(BaseMediaBitrateConfig compressConfig) {
            this.compressConfig = compressConfig;
            return this;
        }

        public Buidler setFramerate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public LocalMediaConfig build() {
            return new LocalMediaConfig(this);
        }
    }
}
