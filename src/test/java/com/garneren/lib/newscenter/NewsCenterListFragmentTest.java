package com.garneren.lib.newscenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garneren.lib.base.Platform;
import com.garneren.lib.newscenter.fragment.NewsCenterListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

/** The news centre's list: a column's news from the server, kept for offline use; an empty answer offers a reload. */
@RunWith(RobolectricTestRunner.class)
public class NewsCenterListFragmentTest {
    private static final String LIST = "api/platform/news/queryNewsList";
    private static final String TWO_NEWS = "{\"code\":\"200\",\"data\":["
            + "{\"id\":\"n1\",\"title\":\"宁乡新闻一\",\"source\":\"宁乡发布\",\"publishTime\":\"2026-12-01\",\"url\":\"http://news/1\"},"
            + "{\"id\":\"n2\",\"title\":\"宁乡新闻二\",\"source\":\"宁乡发布\",\"publishTime\":\"2026-12-02\",\"url\":\"http://news/2\"}]}";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Platform.start();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private View open(String columnType) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsCenterListFragment fragment = NewsCenterListFragment.newInstance(columnType);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.initData();
        return fragment.getView();
    }

    private static RecyclerView shownList(View root) {
        RecyclerView list = root.findViewById(R.id.newscenter_recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void showsTheColumnsNewsAndKeepsThemForOffline() throws Exception {
        backend.put(LIST, TWO_NEWS);
        View root = open("2");
        RecyclerView shown = root.findViewById(R.id.newscenter_recyclerview);
        Platform.await(() -> shown.getAdapter().getItemCount() >= 2);
        assertTrue(backend.requests(LIST).get(0).body.contains("\"columnType\":\"2\""));
        assertTrue(backend.requests(LIST).get(0).body.contains("\"pageNum\":1"));
        RecyclerView list = shownList(root);
        assertEquals("宁乡新闻一", ((TextView) list.getChildAt(0).findViewById(R.id.newscenter_item_title)).getText().toString());
        assertEquals("宁乡发布  2026-12-02", ((TextView) list.getChildAt(1).findViewById(R.id.newscenter_item_info)).getText().toString());

        ConnectivityManager cm = (ConnectivityManager) root.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        View offline = open("2");
        RecyclerView cached = offline.findViewById(R.id.newscenter_recyclerview);
        Platform.await(() -> cached.getAdapter().getItemCount() >= 2);
        assertEquals(1, backend.requests(LIST).size());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.newscenter_view_container_wrap).getVisibility());
    }

    @Test
    public void offlineWithNothingKeptShowsTheErrorViewAndAnEmptyAnswerOffersAReload() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        View offline = open("1");
        Platform.await(() -> offline.findViewById(R.id.newscenter_list_error_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, offline.findViewById(R.id.newscenter_view_container_wrap).getVisibility());
        assertEquals(0, backend.requests(LIST).size());

        shadowOf(cm).setActiveNetworkInfo(online);
        backend.put(LIST, "{\"code\":\"500\",\"msg\":\"busy\"}");
        View root = open("1");
        ViewGroup container = root.findViewById(R.id.newscenter_view_container);
        Platform.await(() -> backend.requests(LIST).size() == 1
                && root.findViewById(R.id.newscenter_refresh_layout).getVisibility() == View.GONE);
        View empty = container.getChildAt(container.getChildCount() - 1);
        assertEquals(View.VISIBLE, empty.getVisibility());

        backend.put(LIST, TWO_NEWS);
        empty.performClick();
        Platform.await(() -> root.findViewById(R.id.newscenter_refresh_layout).getVisibility() == View.VISIBLE);
        assertEquals(2, backend.requests(LIST).size());
        assertEquals(2, ((RecyclerView) root.findViewById(R.id.newscenter_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void aNextPageWithoutNewsEndsTheLoadMore() throws Exception {
        StringBuilder page = new StringBuilder("{\"code\":\"200\",\"data\":[");
        for (int i = 1; i <= 15; i++) {
            page.append(i > 1 ? "," : "").append("{\"id\":\"n").append(i).append("\",\"title\":\"宁乡新闻").append(i).append("\"}");
        }
        backend.put(LIST, page.append("]}").toString());
        View root = open("3");
        RecyclerView list = root.findViewById(R.id.newscenter_recyclerview);
        Platform.await(() -> list.getAdapter().getItemCount() >= 15);

        backend.put(LIST, "{\"code\":\"200\"}");
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        Platform.await(() -> {
            shownList(root).scrollToPosition(list.getAdapter().getItemCount() - 1);
            return backend.requests(LIST).size() == 2 && !adapter.isLoading();
        });
        assertTrue(backend.requests(LIST).get(1).body.contains("\"pageNum\":2"));
        assertEquals(15, adapter.getData().size());
    }
}
