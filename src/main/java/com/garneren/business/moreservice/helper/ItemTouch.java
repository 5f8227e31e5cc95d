/*
 * Adds no behavior to ItemTouchHelper; the touch package's ItemTouch extends it in turn.
 */
package com.garneren.business.moreservice.helper;

import android.support.v7.widget.helper.ItemTouchHelper;

/** Drags and swipes of a RecyclerView's items, as its Callback allows (the support library's ItemTouchHelper). */
public class ItemTouch extends ItemTouchHelper {

    public ItemTouch(Callback callback) {
        super(callback);
    }
}
