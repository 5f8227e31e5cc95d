/*
 * Scaling modes for banner images; Fit is the only one defined.
 */
package com.garneren.lib.widget.banner.imageloader;

public enum ScaleType {
    Fit
}
