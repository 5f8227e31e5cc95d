/*
 * Carries a single channel id string, read back through getChid.
 */
package com.evnedor.android.library.news.event;

public class ChannelIdEvent {
    private String channelId;

    public ChannelIdEvent(String channelId) {
        this.channelId = channelId;
    }

    public String getChid() {
        return channelId;
    }
}
