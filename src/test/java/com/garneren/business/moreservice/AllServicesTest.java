package com.garneren.business.moreservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.garneren.business.moreservice.all.DynamicServiceActivity;
import com.garneren.business.moreservice.all.data.CacheCustomerServiceBean;
import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.cache.BaseCache;
import com.garneren.business.service.R;
import com.garneren.lib.base.Platform;
import com.garneren.lib.base.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.TestObserver;
import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class AllServicesTest {
    private static final String QUERY = "api/platform/customService/queryCustomService";
    private static final String SAVE = "api/platform/customService/saveCustomService";
    private Backend backend;
    private final List<String> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = Platform.start();
        Platform.signIn("u1", "token-1");
        backend.put("api/platform/config/pasc.smt.moreServices", "{\"sections\":[{\"type\":\"gov\",\"header\":{\"title\":\"政务\"},\"items\":["
                + "{\"identifier\":\"s1\",\"title\":\"社保\",\"visible\":true},"
                + "{\"identifier\":\"s2\",\"title\":\"公积金\",\"visible\":true},"
                + "{\"identifier\":\"s3\",\"title\":\"隐藏\",\"visible\":false}]}]}");
        MoreServiceManager.getInstance().init(RuntimeEnvironment.getApplication(), MoreServiceConfig.builder()
                .setIdentifier("allServices")
                .setClickListener(new MoreServiceClickListener() {
                    @Override
                    public void onItemClick(Context context, MoreServiceItem item) {
                        opened.add(item.identifier);
                    }

                    @Override
                    public void onMoreClick(Context context) {
                    }
                }).build());
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void theUsersServicesAreFetchedEditedAndSaved() throws Exception {
        backend.put(QUERY, "{\"code\":\"200\",\"data\":{\"updatedDate\":5,"
                + "\"serviceDetails\":\"[{\\\"identifier\\\":\\\"s1\\\",\\\"title\\\":\\\"社保\\\"},"
                + "{\\\"identifier\\\":\\\"allServices\\\",\\\"title\\\":\\\"全部\\\"}]\"}}");
        TestObserver<List<MoreServiceItem>> fetched = MoreServiceManager.getInstance().fetchServices().test();
        fetched.await();
        assertEquals("s1", fetched.values().get(0).get(0).identifier);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MoreServiceManager.getInstance().launch(host, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        DynamicServiceActivity page = Robolectric.buildActivity(DynamicServiceActivity.class, intent).setup().get();
        RecyclerView groups = page.findViewById(R.id.recycler_view);
        Platform.await(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 1920);
        GridView grid = groups.getChildAt(0).findViewById(R.id.sgv_menu);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        assertEquals("[s2]", opened.toString());

        page.findViewById(R.id.edit_customer_service_tv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.findViewById(R.id.save_edit_tv).getVisibility());
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 1920);
        grid = groups.getChildAt(0).findViewById(R.id.sgv_menu);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        RecyclerView edit = page.findViewById(R.id.custom_service_edit_rv);
        assertEquals(3, edit.getAdapter().getItemCount());

        backend.put(SAVE, "{\"code\":\"200\",\"data\":{}}");
        page.findViewById(R.id.save_edit_tv).performClick();
        Platform.await(() -> page.findViewById(R.id.save_edit_tv).getVisibility() == View.GONE);
        String body = backend.requests(SAVE).get(0).body;
        assertTrue(body, body.contains("s1\\\",\\\"title\\\":\\\"社保\\\",\\\"visible\\\":true},{\\\"identifier\\\":\\\"s2"));
        CacheCustomerServiceBean cached = (CacheCustomerServiceBean) BaseCache.getInstance(page).get("user_customer_service$$u1");
        assertEquals(3, cached.items.size());
        assertEquals("allServices", cached.items.get(2).identifier);
        assertEquals(0, cached.syncStatus);
    }

    @Test
    public void aFinishedSyncShowsTheSyncedServices() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MoreServiceManager.getInstance().launch(host, null);
        DynamicServiceActivity page = Robolectric.buildActivity(DynamicServiceActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView mine = page.findViewById(R.id.custom_service_rv);
        assertEquals(0, mine.getAdapter().getItemCount());

        BaseCache.getInstance(page).put("user_customer_service$$u1", savedServices("s1", "allServices"));
        EventBus.getDefault().post(new BaseEvent("event_custom_sync_service_success"));
        ShadowLooper.idleMainLooper();
        assertEquals(2, mine.getAdapter().getItemCount());
    }

    @Test
    public void theEditorOpensBeforeAnyServiceListHasCome() throws Exception {
        backend.put("api/platform/config/pasc.smt.moreServices", "{\"sections\":[]}");
        BaseCache.getInstance(RuntimeEnvironment.getApplication()).put("user_customer_service$$u1",
                savedServices("s1", "allServices"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MoreServiceManager.getInstance().launch(host, null);
        DynamicServiceActivity page = Robolectric.buildActivity(DynamicServiceActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        page.findViewById(R.id.edit_customer_service_tv).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView edit = page.findViewById(R.id.custom_service_edit_rv);
        assertEquals(2, edit.getAdapter().getItemCount());
    }

    /** The services that user u1 has saved, as the page caches them. */
    private static CacheCustomerServiceBean savedServices(String... identifiers) {
        CacheCustomerServiceBean saved = new CacheCustomerServiceBean();
        saved.userId = "u1";
        saved.items = new ArrayList<>();
        for (String identifier : identifiers) {
            MoreServiceItem item = new MoreServiceItem();
            item.identifier = identifier;
            saved.items.add(item);
        }
        return saved;
    }
}
