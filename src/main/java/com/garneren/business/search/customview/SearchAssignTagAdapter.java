/*
 * Reuses SearchHotTagAdapter's cell building unchanged; only the data differs, so both grids look
 * alike.
 */
package com.garneren.business.search.customview;

import android.content.Context;

import com.garneren.lib.search.bean.SearchItem;

import java.util.List;

/** The recommended search words, as cells of a grid like the hot ones. */
public class SearchAssignTagAdapter extends SearchHotTagAdapter {
    public SearchAssignTagAdapter(Context context, List<SearchItem> data) {
        super(context, data);
    }
}
