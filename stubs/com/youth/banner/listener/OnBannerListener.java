/*
 * Stand-in for youth Banner 1.4's OnBannerListener (not served by any registry): told which page (from 0) was
 * tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
