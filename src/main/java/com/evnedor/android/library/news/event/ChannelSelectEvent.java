package com.evnedor.android.library.news.event;

/**
 * Carries a selected channel id together with a position and a distance as public mutable fields.
 * toString prints them under a label and field spelling that differ from the class and field
 * names.
 */
public class ChannelSelectEvent {

    public String channelId;
    public int position;
    public int distance;

    public ChannelSelectEvent(String channelId, int position, int distance) {
        this.channelId = channelId;
        this.position = position;
        this.distance = distance;
    }

    @Override
    public String toString() {
        return "NewsHomeFragmentSelectChannalIDEvent{" +
                "channalID='" + channelId + '\'' +
                ", position=" + position +
                ", distance=" + distance +
                '}';
    }
}
