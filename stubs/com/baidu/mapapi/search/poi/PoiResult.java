/*
 * Stand-in for the Baidu Map SDK's PoiResult (not served by any registry): the places a POI search found (null when
 * none) and its paging.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    private List<PoiInfo> allPoi;
    private int currentPageNum;
    private int totalPageNum;
    private int totalPoiNum;

    public PoiResult() {
    }

    public PoiResult(ERRORNO error) {
        super(error);
    }

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    public void setPoiInfo(List<PoiInfo> allPoi) {
        this.allPoi = allPoi;
    }

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    public void setCurrentPageNum(int currentPageNum) {
        this.currentPageNum = currentPageNum;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    public int getTotalPoiNum() {
        return totalPoiNum;
    }

    public void setTotalPoiNum(int totalPoiNum) {
        this.totalPoiNum = totalPoiNum;
    }
}
