/*
 * Stand-in for the Baidu Map SDK's PlanNode (not served by any registry): a start or end of a route search, as a
 * place name in a city or as a point.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class PlanNode {
    private final String city;
    private final String name;
    private final LatLng location;

    private PlanNode(String city, String name, LatLng location) {
        this.city = city;
        this.name = name;
        this.location = location;
    }

    public static PlanNode withCityNameAndPlaceName(String city, String placeName) {
        return new PlanNode(city, placeName, null);
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(null, null, location);
    }

    public String getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    public LatLng getLocation() {
        return location;
    }
}
