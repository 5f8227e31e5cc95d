/*
 * Makes SubChannelRepository available under an injectable type; all of its behaviour comes from
 * the superclass.
 */
package com.evnedor.android.library.news.api.impl;

import com.evnedor.android.library.news.data.call.SubChannelRepository;

import javax.inject.Inject;

/**
 * 频道标签页的频道（parentID下的频道），同样存入本地库
 */
public class ChannelService extends SubChannelRepository {

    @Inject
    public ChannelService() {
    }
}
