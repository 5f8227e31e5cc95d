/*
 * Pairs an id with an integer distance. Both are set only by the constructor and read through
 * getters.
 */
package com.evnedor.android.library.news.event;

public class NewsDistanceEvent {
    private String id;
    private int distance;

    public int getDistance() {
        return distance;
    }

    public NewsDistanceEvent(String id, int distance) {
        this.id = id;
        this.distance = distance;
    }

    public String getId() {
        return this.id;
    }
}
