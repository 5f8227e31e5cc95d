/*
 * Stand-in for the Baidu Map SDK's PoiSearch (not served by any registry; no search server here): a nearby search
 * over the places that a test gives (setPlaces; none by default). It answers its listener after a main-thread post
 * with the places whose name or address holds the keyword and that lie within the radius, nearest first, one page
 * at a time, or RESULT_NOT_FOUND.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    /**
     * Searches in this stub look only through this list, filled by setPlaces, unlike the real
     * PoiSearch, which asks Baidu's search service.
     */
    private static final List<PoiInfo> sPlaces = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    /** The places that searches can find (a test's world); null or empty: none. */
    public static void setPlaces(List<PoiInfo> places) {
        sPlaces.clear();
        if (places != null) {
            sPlaces.addAll(places);
        }
    }

    /** The known places within radius metres of option's point (any distance when it has none). */
    public static List<PoiInfo> placesNear(final PoiNearbySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo place : sPlaces) {
            boolean keywordMatches = option.keyword == null || option.keyword.isEmpty()
                    || (place.name != null && place.name.contains(option.keyword))
                    || (place.address != null && place.address.contains(option.keyword));
            boolean near = option.location == null || option.radius < 0
                    || DistanceUtil.getDistance(option.location, place.location) <= option.radius;
            if (keywordMatches && near) {
                found.add(place);
            }
        }
        if (option.location != null) {
            Collections.sort(found, new Comparator<PoiInfo>() {
                @Override
                public int compare(PoiInfo a, PoiInfo b) {
                    return Double.compare(DistanceUtil.getDistance(option.location, a.location),
                            DistanceUtil.getDistance(option.location, b.location));
                }
            });
        }
        return found;
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null || option.keyword == null) {
            return false;
        }
        List<PoiInfo> found = placesNear(option);
        final PoiResult result;
        int from = option.pageNum * option.pageCapacity;
        if (found.isEmpty() || from >= found.size()) {
            result = new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND);
        } else {
            result = new PoiResult();
            result.setPoiInfo(new ArrayList<>(found.subList(from, Math.min(found.size(), from + option.pageCapacity))));
            result.setCurrentPageNum(option.pageNum);
            result.setTotalPoiNum(found.size());
            result.setTotalPageNum((found.size() + option.pageCapacity - 1) / option.pageCapacity);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
