/*
 * Stand-in for the Baidu Map SDK's DrivingRouteResult (not served by any registry): driving routes; the stand-in's
 * RoutePlanSearch makes no driving searches.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class DrivingRouteResult extends SearchResult {
}
