/*
 * Stand-in for DKPlayer 2.x's PlayerConfig (not served by any registry): how an IjkVideoView plays (looping, auto
 * rotation, cache).
 */
package com.dueeeke.videoplayer.player;

public class PlayerConfig {
    public final boolean isLooping;
    public final boolean autoRotate;
    public final boolean enableCache;

    private PlayerConfig(Builder builder) {
        isLooping = builder.isLooping;
        autoRotate = builder.autoRotate;
        enableCache = builder.enableCache;
    }

    public static final class Builder {
        private boolean isLooping;
        private boolean autoRotate;
        private boolean enableCache;

        /** Starts again from the beginning when the video ends. */
        public Builder setLooping() {
            isLooping = true;
            return this;
        }

        public Builder autoRotate() {
            autoRotate = true;
            return this;
        }

        public Builder enableCache() {
            enableCache = true;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
