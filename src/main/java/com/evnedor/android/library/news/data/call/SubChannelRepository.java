/*
 * Reuses TopChannelRepository's request, mapping and database save unchanged. It replaces only the
 * endpoint name used when the caller gives no action.
 */
package com.evnedor.android.library.news.data.call;

import javax.inject.Inject;

/**
 * 某一频道的下级频道（parentID为该频道ID），同样存入本地库
 */
public class SubChannelRepository extends TopChannelRepository {

    @Inject
    public SubChannelRepository() {
    }

    @Override
    protected String defaultAction() {
        return "GetChildChannelList";
    }
}
