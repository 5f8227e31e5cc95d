/*
 * A common holder type, so SeriesAdapter can take any binder's holder.
 */
package com.garneren.lib.widget.seriesadapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseHolder extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
    }
}
