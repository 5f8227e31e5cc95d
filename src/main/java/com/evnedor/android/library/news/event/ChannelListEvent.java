/*
 * Wraps a list of ChannelModel items as one event object; getList returns the same list reference
 * passed to the constructor.
 */
package com.evnedor.android.library.news.event;

import com.evnedor.android.library.news.model.ChannelModel;

import java.util.List;

public class ChannelListEvent {
    private List<ChannelModel> list;

    public ChannelListEvent(List<ChannelModel> list) {
        this.list = list;
    }

    public List<ChannelModel> getList() {
        return list;
    }
}
