/*
 * Stand-in for the Baidu Map SDK's PoiDetailResult (not served by any registry): the details of one place. The
 * stand-in's PoiSearch makes no detail searches.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
