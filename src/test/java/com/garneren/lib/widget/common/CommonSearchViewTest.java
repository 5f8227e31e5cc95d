/*
 * Builds CommonSearchView in a plain activity and fills its history and hot tags through the
 * chained setters. It checks the shown tag text, the listener calls for tag taps, typing and
 * deleting history, and that the shared container hides only once both lists are empty. The cancel
 * button finishes the host activity.
 */
package com.garneren.lib.widget.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.garneren.lib.widget.R;
import com.garneren.lib.widget.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonSearchViewTest {

    /**
     * The lambda only compiles because SearchTagItem has a single abstract method, which returns
     * the tag's text.
     */
    private static SearchTagItem tag(final String text) {
        return () -> text;
    }

    @Test
    public void showsHistoryAndHotTagsHandsOnTapsAndClearsHistory() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonSearchView view = new CommonSearchView(activity);
        activity.setContentView(view);
        final List<String> events = new ArrayList<>();
        view.setHistory(Arrays.asList(tag("社保\n查询"), tag("公积金")))
                .setHotList(Arrays.asList(tag("天气")))
                .setHistoryTagClickListener((v, position, parent) -> events.add("history " + position))
                .setHotTagClickListener((v, position, parent) -> events.add("hot " + position))
                .setDeleteHistoryClickListener(v -> events.add("deleted"))
                .setSearchTextChangeListener(text -> events.add("typed " + text));
        // Visibility is worked out by refreshVisibility, after all the setters have run.
        view.refreshVisibility();

        TagFlowLayout history = view.findViewById(R.id.search_history_flow);
        TagFlowLayout hot = view.findViewById(R.id.search_hot_flow);
        assertEquals(2, history.getChildCount());
        // The newline in the first history tag is removed from the shown text.
        assertEquals("社保查询", ((TextView) history.getChildAt(0).findViewById(R.id.rtv_tag)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.search_history_container).getVisibility());

        history.getChildAt(1).performClick();
        hot.getChildAt(0).performClick();
        view.searchEditText.setText("医保");
        // Positions are indexes in each tag's own list. The text listener gets the new text once
        // per setText.
        assertEquals(Arrays.asList("history 1", "hot 0", "typed 医保"), events);

        // Delete reports to its listener, removes all history tags and hides the history flow. The
        // shared container stays visible while hot tags remain.
        view.findViewById(R.id.iv_search_history_delete).performClick();
        assertEquals("deleted", events.get(3));
        assertEquals(0, history.getChildCount());
        assertEquals(View.GONE, history.getVisibility());
        assertEquals(View.VISIBLE, hot.getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.search_history_container).getVisibility());

        // With history already cleared, an empty hot list hides the shared container.
        view.setHotList(new ArrayList<SearchTagItem>()).refreshVisibility();
        assertEquals(View.GONE, view.findViewById(R.id.search_history_container).getVisibility());

        view.findViewById(R.id.tv_search_cancel).performClick();
        assertTrue(activity.isFinishing());
    }
}
