/*
 * Tests the tourism list and the tourism map, each showing the spots of the types the server
 * returns and each leading to a spot's detail screen. The answers for the named server calls are
 * set up with trade before TourActivity is opened from the service grid, and the tests check the
 * requests that were sent, using requests and lastQuery. The map tests also check the footer's
 * count and that spots already loaded for a type are kept when the user switches types, including
 * when an answer for a type that is no longer chosen arrives late. The tap, row, follow and settle
 * helpers drive clicks and the work they post.
 */
package com.solrino.ningxiangconnect.activity.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Point;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicSpotDetailActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.TourScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The tourism list of each spot type and the tourism map, both leading to a spot. */
@RunWith(RobolectricTestRunner.class)
public class TourTest extends TourScreens {

    @Test
    public void theTourListAndMapShowTheSpotsOfEachType() {
        // Two types come back, and the second gets a tab even though its total is 0; the spots are
        // fetched for the first type, id 3.
        trade("getScenicType", 1, "[{\"id\":3,\"name\":\"景点\",\"total\":2},{\"id\":4,\"name\":\"酒店\",\"total\":0}]");
        trade("getScenic", 1, "[{\"id\":31,\"name\":\"密印寺\",\"address\":\"沩山乡\",\"latitude\":28.2,\"longitude\":112.5,\"label\":[]},"
                + "{\"id\":32,\"name\":\"花明楼\",\"address\":\"花明楼镇\",\"latitude\":28.0,\"longitude\":112.6,\"label\":[]}]");
        trade("getScenicDetail", 1, "{\"scenic\":{\"data\":{\"id\":32,\"name\":\"花明楼\"},\"pic\":[],\"label\":[]}}");
        trade("getScenicQA", 1, "{\"total_count\":0,\"list\":[]}");

        TourActivity tour = open(TourActivity.class, fromServiceGrid(TourActivity.class));
        TabLayout types = tour.findViewById(R.id.tabLayout);
        assertEquals(2, types.getTabCount());
        assertEquals("景点", types.getTabAt(0).getText().toString());
        assertTrue(requests("getScenic").get(0).query.contains("typeId=3"));
        ListView spots = tour.findViewById(R.id.lv_poi);
        assertEquals(2, spots.getAdapter().getCount());
        // Row 1 is the spot with id 32, so its detail request must carry 32.
        assertTrue(spots.performItemClick(row(spots, 1), 1, 1));
        follow(tour, ScenicSpotDetailActivity.class);
        assertTrue(lastQuery("getScenicDetail").contains("32"));

        // toolbar_right switches to the map, whose footer reads the chosen type's name and its
        // spot count of 2.
        tap(tour.findViewById(R.id.toolbar_right));
        assertEquals("共有景点2个结果", ((TextView) tour.findViewById(R.id.text_foot)).getText().toString());
        ListView onMap = tour.findViewById(R.id.listview);
        assertEquals(2, onMap.getAdapter().getCount());
        // On the map's own list, row 0 is the spot with id 31.
        assertTrue(onMap.performItemClick(row(onMap, 0), 0, 0));
        follow(tour, ScenicSpotDetailActivity.class);
        assertTrue(lastQuery("getScenicDetail").contains("31"));
    }

    @Test
    public void aSpotsMarkerOnTheMapOpensItsDetail() throws Exception {
        // the icon the server serves (the stand-in's answer decodes as a picture in the test's graphics)
        backend.put("ico/31.png", "{}");
        // The icon URL points at the backend, so the marker's icon is loaded from it before the
        // marker is placed.
        String icon = backend.url() + "ico/31.png";
        trade("getScenicType", 1, "[{\"id\":3,\"name\":\"景点\",\"total\":1}]");
        trade("getScenic", 1, "[{\"id\":31,\"name\":\"密印寺\",\"latitude\":28.2,\"longitude\":112.5,\"ico_url\":\"" + icon + "\"}]");
        trade("getScenicDetail", 1, "{\"scenic\":{\"data\":{\"id\":31,\"name\":\"密印寺\"},\"pic\":[],\"label\":[]}}");
        trade("getScenicQA", 1, "{\"total_count\":0,\"list\":[]}");
        TourActivity tour = open(TourActivity.class, fromServiceGrid(TourActivity.class));
        tap(tour.findViewById(R.id.toolbar_right));

        MapView map = tour.findViewById(R.id.mapView);
        LatLng spot = new LatLng(28.2, 112.5);
        // A box from 28,112 to 29,113 that contains the spot at 28.2,112.5.
        LatLngBounds around = new LatLngBounds.Builder().include(new LatLng(28, 112)).include(new LatLng(29, 113)).build();
        List<Marker> markers = new ArrayList<>();
        // The marker appears only after its icon has loaded, so the map is polled up to 500 times
        // at 10 ms, about five seconds, and the loop stops at the first marker found.
        for (int i = 0; i < 500 && markers.isEmpty(); i++) {
            Thread.sleep(10);
            settle();
            markers = map.getMap().getMarkersInBounds(around);
        }
        assertEquals("the spot has a marker", 1, markers.size());
        // The spot's screen point comes from the map's projection, and a down followed by an up 50
        // ms later at that point acts as a tap on the marker, which opens the info dialog.
        Point at = map.getMap().getProjection().toScreenLocation(spot);
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("密印寺", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        tap(info.findViewById(R.id.tv_detail));
        follow(tour, ScenicSpotDetailActivity.class);
        assertTrue(lastQuery("getScenicDetail").contains("31"));
    }

    @Test
    public void theMapFetchesAnotherTypeOnceAndKeepsItsSpots() {
        trade("getScenicType", 1, "[{\"id\":3,\"name\":\"景点\",\"total\":2},{\"id\":4,\"name\":\"酒店\",\"total\":1}]");
        trade("getScenic", 1, "[{\"id\":31,\"name\":\"密印寺\",\"latitude\":28.2,\"longitude\":112.5},"
                + "{\"id\":32,\"name\":\"花明楼\",\"latitude\":28.0,\"longitude\":112.6}]");
        TourActivity tour = open(TourActivity.class, fromServiceGrid(TourActivity.class));
        tap(tour.findViewById(R.id.toolbar_right));
        TextView foot = tour.findViewById(R.id.text_foot);
        assertEquals("共有景点2个结果", foot.getText().toString());

        // The hotel answer is put before the hotel type is chosen, because choosing it sends the
        // request at once.
        trade("getScenic", 1, "[{\"id\":41,\"name\":\"灰汤宾馆\",\"latitude\":28.1,\"longitude\":112.4}]");
        tap(tour.findViewById(R.id.iv_select_type));
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        assertTrue(types.performItemClick(row(types, 1), 1, 1));
        settle();
        assertTrue(lastQuery("getScenic").contains("typeId=4"));
        assertEquals("共有酒店1个结果", foot.getText().toString());

        // The request count is noted so that going back to the first type can be shown to send
        // nothing new.
        int fetched = requests("getScenic").size();
        tap(tour.findViewById(R.id.iv_select_type));
        types = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        assertTrue(types.performItemClick(row(types, 0), 0, 0));
        settle();
        // The spots loaded earlier for the first type are shown again straight from the map's own
        // store, with the footer back to 2.
        assertEquals("a type seen before is not fetched again", fetched, requests("getScenic").size());
        assertEquals("共有景点2个结果", foot.getText().toString());
    }

    @Test
    public void aLateAnswerForAnotherTypeDoesNotReplaceTheChosenOne() {
        trade("getScenicType", 1, "[{\"id\":3,\"name\":\"景点\",\"total\":2},{\"id\":4,\"name\":\"酒店\",\"total\":1}]");
        trade("getScenic", 1, "[{\"id\":31,\"name\":\"密印寺\",\"latitude\":28.2,\"longitude\":112.5},"
                + "{\"id\":32,\"name\":\"花明楼\",\"latitude\":28.0,\"longitude\":112.6}]");
        TourActivity tour = open(TourActivity.class, fromServiceGrid(TourActivity.class));
        tap(tour.findViewById(R.id.toolbar_right));
        TextView foot = tour.findViewById(R.id.text_foot);

        // the hotels are asked for, and before their answer comes the spots are chosen again
        trade("getScenic", 1, "[{\"id\":41,\"name\":\"灰汤宾馆\",\"latitude\":28.1,\"longitude\":112.4}]");
        tap(tour.findViewById(R.id.iv_select_type));
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // The hotel type is chosen, and then, without settling in between, the chooser is opened
        // again and row 0 is clicked on the same list view.
        assertTrue(types.performItemClick(row(types, 1), 1, 1));
        assertTrue(tour.findViewById(R.id.iv_select_type).performClick());
        assertTrue(types.performItemClick(row(types, 0), 0, 0));
        // Settling lets the hotel answer arrive after the first type has been chosen again; the
        // footer must still show the first type's 2 spots.
        settle();
        assertEquals("共有景点2个结果", foot.getText().toString());
    }
}
