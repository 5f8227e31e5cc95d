/*
 * Only passes the callback up. All behavior comes from ItemTouchHelper through helper.ItemTouch.
 */
package com.garneren.business.moreservice.touch;

/** helper.ItemTouch under the name the all-services page uses. */
public class ItemTouch extends com.garneren.business.moreservice.helper.ItemTouch {

    public ItemTouch(Callback callback) {
        super(callback);
    }
}
