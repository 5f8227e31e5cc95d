package com.solrino.ningxiangconnect.activity.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicSpotDetailActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.TourScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A24: the tourism list of each spot type and the tourism map, both leading to a spot. */
@RunWith(RobolectricTestRunner.class)
public class TourTest extends TourScreens {

    @Test
    public void theTourListAndMapShowTheSpotsOfEachType() {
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
        assertTrue(spots.performItemClick(row(spots, 1), 1, 1));
        follow(tour, ScenicSpotDetailActivity.class);
        assertTrue(lastQuery("getScenicDetail").contains("32"));

        tap(tour.findViewById(R.id.toolbar_right));
        assertEquals("共有景点2个结果", ((TextView) tour.findViewById(R.id.text_foot)).getText().toString());
        ListView onMap = tour.findViewById(R.id.listview);
        assertEquals(2, onMap.getAdapter().getCount());
        assertTrue(onMap.performItemClick(row(onMap, 0), 0, 0));
        follow(tour, ScenicSpotDetailActivity.class);
        assertTrue(lastQuery("getScenicDetail").contains("31"));
    }
}
