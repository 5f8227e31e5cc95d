/*
 * Gives every item the same four offsets, read from the map on each layout pass.
 */
package com.solrino.ningxiangconnect.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashMap;

/**
 * Spacing around each RecyclerView item, in pixels, taken from a map keyed "left_decoration",
 * "top_decoration", "right_decoration" and "bottom_decoration"; a missing key means no space.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    public static final String LEFT_DECORATION = "left_decoration";
    public static final String TOP_DECORATION = "top_decoration";
    public static final String RIGHT_DECORATION = "right_decoration";
    public static final String BOTTOM_DECORATION = "bottom_decoration";

    /**
     * Kept by reference, so later changes to the caller's map apply at the next layout.
     */
    private HashMap<String, Integer> mSpaceValueMap;

    public RecyclerViewSpacesItemDecoration(HashMap<String, Integer> mSpaceValueMap) {
        this.mSpaceValueMap = mSpaceValueMap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each item gets all four offsets, so adjacent items add up: top 10 and bottom 10 leave 20
        // pixels between two rows.
        outRect.left = space(LEFT_DECORATION);
        outRect.top = space(TOP_DECORATION);
        outRect.right = space(RIGHT_DECORATION);
        outRect.bottom = space(BOTTOM_DECORATION);
    }

    private int space(String key) {
        Integer value = mSpaceValueMap.get(key);
        // A missing key gives 0 instead of a NullPointerException from unboxing.
        return value == null ? 0 : value;
    }
}
