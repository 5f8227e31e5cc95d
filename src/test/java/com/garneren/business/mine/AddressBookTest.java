package com.garneren.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garneren.business.mine.activity.EditAddressActivity;
import com.garneren.business.mine.activity.MyAddressActivity;
import com.garneren.business.mine.resp.AddressResp;
import com.garneren.lib.base.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {
    private static final String LIST = "nantongsmt/userAddress/getUserAddrByUserId.do";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Platform.start();
        Platform.signIn("u1", "token-1");
        backend.put(LIST, "{\"code\":\"200\",\"data\":["
                + "{\"addressId\":\"a1\",\"name\":\"张三\",\"mobile\":\"13800000000\",\"areaName\":\"宁乡\",\"address\":\"一号路\",\"isDefault\":\"1\"},"
                + "{\"addressId\":\"a2\",\"name\":\"李四\",\"mobile\":\"13900000000\",\"areaName\":\"宁乡\",\"address\":\"二号路\",\"isDefault\":\"0\"}]}");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private RecyclerView openList() throws Exception {
        ActivityController<MyAddressActivity> controller = Robolectric.buildActivity(MyAddressActivity.class).setup();
        final RecyclerView list = controller.get().findViewById(R.id.mine_address_list);
        Platform.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void listsSetsDefaultAndDeletes() throws Exception {
        RecyclerView list = openList();
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("张三", ((TextView) first.findViewById(R.id.mine_address_item_name)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.mine_address_item_default_tag).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.mine_address_item_default_tag).getVisibility());

        backend.put("nantongsmt/userAddress/setToDefaultAddress.do", "{\"code\":\"200\"}");
        second.findViewById(R.id.mine_address_item_set_default).performClick();
        Platform.await(() -> backend.requests(LIST).size() == 2);
        assertTrue(backend.requests("nantongsmt/userAddress/setToDefaultAddress.do").get(0).body.contains("\"addressId\":\"a2\""));

        backend.put("nantongsmt/userAddress/deleteUserAddress.do", "{\"code\":\"200\"}");
        first.findViewById(R.id.mine_address_item_delete).performClick();
        Platform.await(() -> backend.requests(LIST).size() == 3);
        assertTrue(backend.requests("nantongsmt/userAddress/deleteUserAddress.do").get(0).body.contains("\"addressId\":\"a1\""));
    }

    @Test
    public void pickerReturnsTheTappedAddress() throws Exception {
        ActivityController<MyAddressActivity> controller = Robolectric.buildActivity(MyAddressActivity.class,
                new Intent().putExtra("needResult", true)).setup();
        MyAddressActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.mine_address_list);
        Platform.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
        AddressResp picked = org.robolectric.Shadows.shadowOf(activity).getResultIntent().getParcelableExtra("addressData");
        assertEquals(MyAddressActivity.RESULT_ADDRESS_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        assertEquals("a2", picked.addressId);
    }

    @Test
    public void addsAndEditsAnAddress() throws Exception {
        backend.put("nantongsmt/orgArea/getOrgAreaList.do", "{\"code\":\"200\",\"data\":[{\"areaId\":\"n1\",\"areaName\":\"宁乡\"}]}");
        backend.put("nantongsmt/userAddress/addNewUserAddress.do", "{\"code\":\"200\",\"data\":{\"addressId\":\"a3\"}}");
        EditAddressActivity add = Robolectric.buildActivity(EditAddressActivity.class).setup().get();
        Platform.await(() -> add.<android.widget.Spinner>findViewById(R.id.mine_edit_address_area).getCount() == 1);
        ((EditText) add.findViewById(R.id.mine_edit_address_name)).setText("王五");
        ((EditText) add.findViewById(R.id.mine_edit_address_mobile)).setText("13700000000");
        ((EditText) add.findViewById(R.id.mine_edit_address_detail)).setText("三号路");
        add.findViewById(R.id.mine_edit_address_save).performClick();
        Platform.await(add::isFinishing);
        String body = backend.requests("nantongsmt/userAddress/addNewUserAddress.do").get(0).body;
        assertTrue(body, body.contains("\"name\":\"王五\"") && body.contains("\"areaId\":\"n1\"") && body.contains("\"isDefault\":\"0\""));

        AddressResp old = new AddressResp();
        old.addressId = "a1";
        old.name = "张三";
        old.mobile = "13800000000";
        old.address = "一号路";
        old.isDefault = "1";
        backend.put("nantongsmt/userAddress/updateUserAddress.do", "{\"code\":\"500\",\"msg\":\"地址不存在\"}");
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class,
                new Intent().putExtra("addressData", old)).setup().get();
        ((EditText) edit.findViewById(R.id.mine_edit_address_detail)).setText("四号路");
        edit.findViewById(R.id.mine_edit_address_save).performClick();
        Platform.await(() -> "地址不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!edit.isFinishing());
        body = backend.requests("nantongsmt/userAddress/updateUserAddress.do").get(0).body;
        assertTrue(body, body.contains("\"addressId\":\"a1\"") && body.contains("\"address\":\"四号路\"") && body.contains("\"isDefault\":\"1\""));
    }
}
