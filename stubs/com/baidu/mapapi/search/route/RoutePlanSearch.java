/*
 * Stand-in for the Baidu Map SDK's RoutePlanSearch (not served by any registry; no route server here): a transit
 * search answers, after a main-thread post, with the routes that a test gives for that start and end
 * (setTransitRoutes), or RESULT_NOT_FOUND; a start equal to the end is ST_EN_TOO_NEAR.
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoutePlanSearch {
    private static final Map<String, List<TransitRouteLine>> sTransitRoutes = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    /** The transit routes between two places (by name) that searches find (a test's world); null removes them. */
    public static void setTransitRoutes(String from, String to, List<TransitRouteLine> routes) {
        if (routes == null) {
            sTransitRoutes.remove(key(from, to));
        } else {
            sTransitRoutes.put(key(from, to), new ArrayList<>(routes));
        }
    }

    private static String key(String from, String to) {
        return from + "\n" + to;
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        if (option == null || option.from == null || option.to == null) {
            return false;
        }
        final TransitRouteResult result;
        // Routes are matched here only by the nodes' names, and the option's city is ignored, so a
        // node made by withLocation has a null name; the real RoutePlanSearch plans from points as
        // well.
        String from = option.from.getName();
        String to = option.to.getName();
        List<TransitRouteLine> routes = sTransitRoutes.get(key(from, to));
        if (from != null && from.equals(to)) {
            result = new TransitRouteResult(SearchResult.ERRORNO.ST_EN_TOO_NEAR);
        } else if (routes == null || routes.isEmpty()) {
            result = new TransitRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND);
        } else {
            result = new TransitRouteResult();
            result.setRouteLines(new ArrayList<>(routes));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetTransitRouteResult(result);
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
