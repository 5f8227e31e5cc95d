/*
 * Holds a single log tag constant for the slider banner.
 */
package com.garneren.lib.widget.banner;

public class SliderConstants {
    public static final String TAG = "SliderLayout";
}
