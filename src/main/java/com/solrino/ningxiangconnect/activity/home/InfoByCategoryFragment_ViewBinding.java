/*
 * Binds the listview ListView from the given source into the target fragment's listview field, and
 * clears that field on unbind. The lookup runs in the constructor and fails at once if the layout
 * lacks the id or the view has another type.
 */
package com.solrino.ningxiangconnect.activity.home;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class InfoByCategoryFragment_ViewBinding<T extends InfoByCategoryFragment> implements Unbinder {
    protected T target;

    public InfoByCategoryFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind nulls this.target, so calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listview = null;

        this.target = null;
    }
}
