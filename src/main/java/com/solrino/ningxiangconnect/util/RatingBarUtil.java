/*
 * Passes the double to the bar as a float.
 */
package com.solrino.ningxiangconnect.util;

import android.widget.RatingBar;

/**
 * 星级评分显示
 */
public class RatingBarUtil {

    /**
     * 按后台返回的星级（0~5分）设置评分条
     */
    public static void setRating(RatingBar ratingBar, double star) {
        ratingBar.setRating((float) star);
    }
}
