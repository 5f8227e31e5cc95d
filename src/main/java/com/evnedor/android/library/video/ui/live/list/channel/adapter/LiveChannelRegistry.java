/*
 * Maps a list type to the factory for its row delegate, in one static map shared by every list in
 * the process.
 */
package com.evnedor.android.library.video.ui.live.list.channel.adapter;

import com.evnedor.android.library.smallvideo.ui.list.LiveChannelItem;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegateFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * The row look of each live channel list, by the list's type: a host page registers a factory per type, and a
 * list of a type with none registered shows LiveChannelItem rows.
 */
public final class LiveChannelRegistry {

    private static final Map<String, ItemViewDelegateFactory<LiveChannelModel>> FACTORIES = new HashMap<>();

    private LiveChannelRegistry() {
    }

    public static void register(String type, ItemViewDelegateFactory<LiveChannelModel> factory) {
        // Registering a type again replaces its factory; HashMap also accepts a null type.
        FACTORIES.put(type, factory);
    }

    public static ItemViewDelegate<LiveChannelModel> createDelegate(String type) {
        ItemViewDelegateFactory<LiveChannelModel> factory = FACTORIES.get(type);
        // Each call gives a new delegate, taken from the factory when one is registered.
        return factory == null ? new LiveChannelItem() : factory.createDelegate();
    }
}
