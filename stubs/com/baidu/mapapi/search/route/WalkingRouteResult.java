/*
 * Stand-in for the Baidu Map SDK's WalkingRouteResult (not served by any registry): walking routes; the stand-in's
 * RoutePlanSearch makes no walking searches.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class WalkingRouteResult extends SearchResult {
}
