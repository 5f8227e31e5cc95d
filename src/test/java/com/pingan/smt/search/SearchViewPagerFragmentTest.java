/*
 * Robolectric tests of SearchViewPagerFragment hosted in a plain FragmentActivity. Searches
 * submitted with the keyboard's search action fill the history flow layout, while on the second
 * tab the typed words are posted on RxBus as SearchKeywordEvent. setUp points HttpCallAdapter at a
 * local Backend through a system property, and tearDown clears that property and resets ARouter.
 * The recreate test checks that the history still works on the fragment the FragmentManager
 * restores.
 */
package com.pingan.smt.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.news.event.SearchKeywordEvent;
import com.garneren.business.search.customview.ClearEditText;
import com.garneren.lib.widget.flowlayout.TagFlowLayout;
import com.lanvelio.android.base.framework.MvpApp;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;
import com.pingan.smt.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import server.Backend;

/** The smt search screen: keywords searched on its home page are kept; on the news page they go to the news search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MvpApp.class)
public class SearchViewPagerFragmentTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(null);
        // The property is set before any fragment is built, so requests made while the screen is
        // created go to the local backend.
        System.setProperty(HttpCallAdapter.HOST_PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(HttpCallAdapter.HOST_PROPERTY);
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void aHomeSearchIsKeptInTheHistoryAndTheNewsPageSearchesTheTypedWords() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        SearchViewPagerFragment fragment = new SearchViewPagerFragment();
        // commitNow attaches the fragment synchronously so getView is non-null below; idling the
        // main looper then runs the work the fragment posted while starting.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        View root = fragment.getView();
        ClearEditText search = root.findViewById(R.id.et_search);
        TagFlowLayout history = root.findViewById(R.id.flow_history);
        // With nothing searched yet, the history starts hidden.
        assertEquals(View.GONE, history.getVisibility());

        // Three searches with one repeat, "公积金", "公交", "公积金", are expected to leave two tags with
        // "公积金" first: a repeat is not stored twice, and the latest search leads.
        search.setText("公积金");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        search.setText("公交");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        search.setText("公积金");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(2, history.getChildCount());
        assertEquals("公积金", texts(history).get(0));

        final List<String> newsSearches = new ArrayList<>();
        // The subscription is made before the page switch, so the event sent on switching is
        // caught.
        Disposable subscription = RxBus.getDefault().toObservable(SearchKeywordEvent.class)
                .subscribe(event -> newsSearches.add(event.getKeyword()));
        ViewPager pager = root.findViewById(R.id.view_pager);
        TabLayout tabs = root.findViewById(R.id.tabs);
        assertEquals("资讯", tabs.getTabAt(1).getText().toString());
        // Switching to the news page sends the box's current text, so the first event is "公积金",
        // the last home search still in the box.
        pager.setCurrentItem(1);
        // On the news page, typing alone with no search action sends the keyword.
        search.setText("地铁");
        // Disposed before asserting, so later bus traffic cannot change the list being checked.
        subscription.dispose();
        assertEquals("公积金", newsSearches.get(0));
        assertEquals("地铁", newsSearches.get(newsSearches.size() - 1));
        // Searches on the news page do not add to the history; it still holds two tags.
        assertEquals(2, history.getChildCount());
        // the news page leaves the bus with its screen
        controller.pause().stop().destroy();
    }

    @Test
    public void aHomeSearchIsKeptInTheHistoryAfterTheScreenIsRecreated() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SearchViewPagerFragment()).commitNow();
        ShadowLooper.idleMainLooper();
        // recreate replaces the activity, so the fragment and its views are looked up again by
        // container id instead of reusing old references.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        View root = controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        ClearEditText search = root.findViewById(R.id.et_search);
        TagFlowLayout history = root.findViewById(R.id.flow_history);

        search.setText("公积金");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals("公积金", texts(history).get(0));
        controller.pause().stop().destroy();
    }

    /**
     * Flattens a view tree into its TextView texts in depth-first order, so index 0 is the first
     * tag's label however each tag wraps its TextView.
     */
    private static List<String> texts(View group) {
        List<String> out = new ArrayList<>();
        collect(group, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A TextView is treated as a leaf, and other views that are not ViewGroups add nothing.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
