package com.garneren.lib.openplatform;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garneren.lib.base.Platform;
import com.garneren.lib.widget.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class DataSecretaryListActivityTest {
    private static final String LIST = "api/platform/openPlatform/queryAuthorizedList";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Platform.start();
        Platform.signIn("u1", "token-1");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void listsTheServicesTheUserLetUseTheirData() throws Exception {
        backend.put(LIST, "{\"code\":\"200\",\"data\":[{\"appName\":\"不动产登记\",\"authContent\":\"收货地址\",\"authTime\":\"2026-12-01 10:00\"}]}");
        DataSecretaryListActivity page = Robolectric.buildActivity(DataSecretaryListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.data_secretary_list);
        Platform.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("收货地址", ((TextView) list.getChildAt(0).findViewById(R.id.data_secretary_item_content)).getText().toString());
        assertEquals(1, backend.requests(LIST).size());
    }

    @Test
    public void aRefusalIsShownInPlaceOfTheList() throws Exception {
        backend.put(LIST, "{\"code\":\"USER_TOKEN_INVALID\",\"msg\":\"登录已失效\"}");
        DataSecretaryListActivity page = Robolectric.buildActivity(DataSecretaryListActivity.class).setup().get();
        TextView empty = page.findViewById(R.id.data_secretary_empty);
        Platform.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("登录已失效", empty.getText().toString());
    }

    @Test
    public void aUserWhoLetNoServiceUseTheirDataSeesTheEmptyList() throws Exception {
        backend.put(LIST, "{\"code\":\"200\"}");
        DataSecretaryListActivity page = Robolectric.buildActivity(DataSecretaryListActivity.class).setup().get();
        Platform.await(() -> backend.requests(LIST).size() == 1);
        TextView empty = page.findViewById(R.id.data_secretary_empty);
        Platform.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无授权记录", empty.getText().toString());
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.data_secretary_list)).getAdapter().getItemCount());
    }
}
