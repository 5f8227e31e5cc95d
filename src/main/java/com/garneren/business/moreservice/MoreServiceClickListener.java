/*
 * Callback contract for a service-item click, which carries the item, and for a separate
 * more-services click.
 */
package com.garneren.business.moreservice;

import android.content.Context;

import com.garneren.business.moreservice.all.data.MoreServiceItem;

public abstract class MoreServiceClickListener {

    public abstract void onItemClick(Context context, MoreServiceItem item);

    public abstract void onMoreClick(Context context);

}
