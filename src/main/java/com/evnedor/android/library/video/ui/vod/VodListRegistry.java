/*
 * Keeps a static map from view-type string to row factory, shared by every list in the process.
 * Host pages fill it with register, and VodListFragment's adapter reads it through createDelegate
 * each time it needs a row delegate.
 */
package com.evnedor.android.library.video.ui.vod;

import com.evnedor.android.library.smallvideo.ui.tab.VodItemBinder;
import com.evnedor.android.library.video.model.VodListModel;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegateFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * The row look of the on-demand column lists, by the row's view type ("0" for the usual row): a host page
 * registers a factory per view type, and a view type with none registered shows VodItemBinder rows.
 */
public final class VodListRegistry {

    /**
     * Plain static HashMap: it lasts as long as the class is loaded, and a null key is allowed.
     */
    private static final Map<String, ItemViewDelegateFactory<VodListModel>> FACTORIES = new HashMap<>();

    private VodListRegistry() {
    }

    /**
     * A second registration for the same viewType replaces the first, since put overwrites.
     */
    public static void register(String viewType, ItemViewDelegateFactory<VodListModel> factory) {
        FACTORIES.put(viewType, factory);
    }

    public static ItemViewDelegate<VodListModel> createDelegate(String viewType) {
        ItemViewDelegateFactory<VodListModel> factory = FACTORIES.get(viewType);
        // A new delegate on every call: either a VodItemBinder when no factory is found, or
        // whatever the registered factory creates.
        return factory == null ? new VodItemBinder() : factory.createDelegate();
    }
}
