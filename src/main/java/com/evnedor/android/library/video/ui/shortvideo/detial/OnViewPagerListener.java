package com.evnedor.android.library.video.ui.shortvideo.detial;

/**
 * Page events of a ViewPagerLayoutManager.
 */
public interface OnViewPagerListener {

    /**
     * The first pages have been laid out.
     */
    void onInitComplete();

    /**
     * The page at position left the screen; isNext is true when the list was moving on to later pages.
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * The list came to rest on the page at position; isBottom is true for the last page.
     */
    void onPageSelected(int position, boolean isBottom);
}
