/*
 * Stand-in for the Baidu Map SDK's RouteNode (not served by any registry): a start, end or stop of a route.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class RouteNode {
    private String title;
    private LatLng location;

    public RouteNode() {
    }

    public RouteNode(String title, LatLng location) {
        this.title = title;
        this.location = location;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }
}
