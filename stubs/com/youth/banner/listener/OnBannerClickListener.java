/*
 * Stand-in for youth Banner 1.4's older OnBannerClickListener (not served by any registry): told which page was
 * tapped, counted from 1.
 */
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
