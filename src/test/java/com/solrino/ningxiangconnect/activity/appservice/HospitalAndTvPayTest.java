/*
 * Drives the hospital list screen and the cable-TV payment flow under Robolectric against a local
 * Backend. Each test sets the reply for a path before the screen that asks for it is built or
 * clicked. The TV flow is walked by hand: each screen is built from the Intent the previous one
 * started, from the payment menu through card search and search result to the web page. The
 * recorded requests are read back to check query strings, and toasts prove that a refused input
 * sent nothing. Setup points the app at the backend through a system property and runs RxJava IO
 * work immediately, and tearDown must undo both.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.home.CommonWebViewActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.Backend;

/**
 * The hospital list and the cable-TV bill (card lookup, products, payment page).
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalAndTvPayTest {
    /**
     * Customer reply shared by the product and recharge flows. Its fields come back later: areaid
     * becomes areaid=A7 in the product query, customerCode becomes custid=C9 in the payment query,
     * and balance becomes the 123.45元 label. Changing a field here means changing those assertions
     * too.
     */
    private static final String CUSTOMER = "{\"ret\":1,\"data\":{\"customerName\":\"张三\",\"customerCode\":\"C9\","
            + "\"areaid\":\"A7\",\"city\":\"宁乡\",\"balance\":\"12345\",\"productInfos\":[{\"productName\":\"基本包\",\"sku\":\"S1\"}]}}";

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // A fresh backend per test keeps one test's recorded requests out of another's assertions;
        // tearDown closes it.
        backend = Backend.start(null);
        // The screens reach the local backend through this property, and tearDown clears it so it
        // cannot leak into other test classes.
        System.setProperty("ningconnect.server", backend.url());
        // With the IO scheduler made immediate, a request runs on the calling thread. After a
        // click and one idle of the main looper, the reply has already reached the screen;
        // RxJavaHooks.reset in tearDown restores the default.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(); // lets ButterKnife take clicks again
        RxJavaHooks.reset();
        System.clearProperty("ningconnect.server");
        backend.close();
    }

    /**
     * Measures and lays out a view at an exact 1080×1920. RecyclerView and GridView create their
     * child rows only during layout, so getChildCount and getChildAt mean nothing until this has
     * run.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theHospitalScreenListsTheHospitalsTheServerGives() {
        // hospital_nature is empty on purpose: the row hides that field, which is asserted as GONE
        // below.
        backend.put("bt_app_api/common/getHospitalInfo", "{\"data\":[{\"hospital_name\":\"宁乡人民医院\",\"hospital_grade\":\"三级\","
                + "\"hospital_nature\":\"\",\"hospital_address\":\"玉潭镇\",\"phone_number\":\"0731-1\"}]}");

        HospitalActivity hospital = Robolectric.buildActivity(HospitalActivity.class).setup().get();
        // Lets the posted hospital reply reach the adapter before the list is laid out.
        ShadowLooper.idleMainLooper();

        RecyclerView list = hospital.findViewById(R.id.recyclerview);
        layout(list);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("宁乡人民医院", ((TextView) row.findViewById(R.id.tv_hospital_name)).getText().toString());
        assertEquals("三级", ((TextView) row.findViewById(R.id.tv_hospital_grade)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tv_hospital_nature).getVisibility());
        assertEquals("0731-1", ((TextView) row.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void aProductIsLookedUpByCardChosenAndPaidOnThePaymentPage() {
        TelevisionPaymentActivity tv = Robolectric.buildActivity(TelevisionPaymentActivity.class).setup().get();
        // The click only records the started Intent; the search screen is built from it on the
        // next lines.
        tv.findViewById(R.id.ll_tv_pay_product).performClick();
        Intent searchIntent = shadowOf(tv).getNextStartedActivity();

        // The reply must be in place before the search click, since the request goes out during
        // that click.
        backend.put("bt_app_api/tv/getCustomer", CUSTOMER);
        TVPaySearchActivity search = Robolectric.buildActivity(TVPaySearchActivity.class, searchIntent).setup().get();
        assertEquals("湖南有线电视产品订购", ((TextView) search.findViewById(R.id.tv_pay_type_name)).getText().toString());
        ((EditText) search.findViewById(R.id.act_user_code)).setText("8731000012345678");
        // Idling before a click lets it be taken, as noted in tearDown; the idle after the click
        // delivers the reply.
        ShadowLooper.idleMainLooper();
        search.findViewById(R.id.tv_search).performClick();
        ShadowLooper.idleMainLooper();
        // A 16-digit card number passes the length check, and the lookup query carries nothing but
        // smartCardCode.
        assertEquals("smartCardCode=8731000012345678", backend.requests("bt_app_api/tv/getCustomer").get(0).query);
        Intent resultIntent = shadowOf(search).getNextStartedActivity();
        assertEquals(TVPaySearchResultActivity.class.getName(), resultIntent.getComponent().getClassName());

        backend.put("bt_app_api/tv/getProduct", "{\"ret\":1,\"data\":[{\"productOfferingName\":\"高清包\",\"priceInfos\":["
                + "{\"priceDesc\":\"30元/月\",\"amount\":\"3000\",\"monthQty\":\"1\",\"sku\":\"P1\"},"
                + "{\"priceDesc\":\"80元/3月\",\"amount\":\"8000\",\"monthQty\":\"3\",\"sku\":\"P3\"}]}]}");
        backend.put("bt_app_api/tv/getPay", "{\"ret\":1,\"data\":{\"url\":\"http://127.0.0.1/pay.html\"}}");
        TVPaySearchResultActivity result = Robolectric.buildActivity(TVPaySearchResultActivity.class, resultIntent).setup().get();
        ShadowLooper.idleMainLooper();
        // The product lookup is keyed by the areaid from the customer reply, not by the card.
        assertEquals("areaid=A7", backend.requests("bt_app_api/tv/getProduct").get(0).query);
        // The customer name is masked, keeping only its last character behind an asterisk.
        assertEquals("*三", ((TextView) result.findViewById(R.id.tv_user_name)).getText().toString());
        // The balance arrives in fen: 12345 / 100 is shown as 123.45元.
        assertEquals("123.45元", ((TextView) result.findViewById(R.id.tv_balance)).getText().toString());

        // Paying before choosing a product is refused with a toast, and no payment request is
        // sent.
        result.findViewById(R.id.tv_pay).performClick();
        assertEquals("请选择要购买的商品", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("bt_app_api/tv/getPay").isEmpty());

        GridView grid = result.findViewById(R.id.gv_product);
        layout(grid);
        // Two priceInfos give two grid cells. Cell 1 is the three-month price (sku P3, amount
        // 8000, monthQty 3), which should reappear as proNo, fee and count in the payment query.
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(1).performClick();
        // The chosen-product label shows the offering name, not the priceDesc of the chosen cell.
        assertEquals("高清包", ((TextView) result.findViewById(R.id.tv_pay_product)).getText().toString());
        ShadowLooper.idleMainLooper();
        result.findViewById(R.id.tv_pay).performClick();
        ShadowLooper.idleMainLooper();

        String query = backend.requests("bt_app_api/tv/getPay").get(0).query;
        // keyno is the typed card number and custid is the customerCode, so the payment joins the
        // card lookup and the chosen price.
        assertTrue(query, query.contains("proNo=P3") && query.contains("count=3") && query.contains("fee=8000")
                && query.contains("keyno=8731000012345678") && query.contains("custid=C9"));
        Intent web = shadowOf(result).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The payment URL from the getPay reply is handed to the web screen under the REQUEST_URL
        // extra.
        assertEquals("http://127.0.0.1/pay.html", web.getStringExtra("REQUEST_URL"));
    }

    @Test
    public void aRechargeIsPaidInWholeFen() {
        TelevisionPaymentActivity tv = Robolectric.buildActivity(TelevisionPaymentActivity.class).setup().get();
        tv.findViewById(R.id.ll_tv_pay_recharge).performClick();
        backend.put("bt_app_api/tv/getCustomer", CUSTOMER);
        TVPaySearchActivity search = Robolectric.buildActivity(TVPaySearchActivity.class, shadowOf(tv).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.act_user_code)).setText("8731000012345678");
        ShadowLooper.idleMainLooper();
        search.findViewById(R.id.tv_search).performClick();
        ShadowLooper.idleMainLooper();

        backend.put("bt_app_api/tv/getPay", "{\"ret\":1,\"data\":{\"url\":\"http://127.0.0.1/pay.html\"}}");
        TVPaySearchResultActivity result = Robolectric.buildActivity(TVPaySearchResultActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        ((EditText) result.findViewById(R.id.et_recharge_count)).setText("50.1");
        result.findViewById(R.id.tv_pay).performClick();
        ShadowLooper.idleMainLooper();

        // Splitting on & makes contains match whole pairs, so fee=5010 is not satisfied merely by
        // the text inside totalFee=5010.
        List<String> query = Arrays.asList(backend.requests("bt_app_api/tv/getPay").get(0).query.split("&"));
        assertTrue(query.toString(), query.contains("fee=5010") && query.contains("totalFee=5010"));
    }

    @Test
    public void aWrongCardNumberAndASmallRechargeAreRefusedBeforeAnyRequest() {
        TelevisionPaymentActivity tv = Robolectric.buildActivity(TelevisionPaymentActivity.class).setup().get();
        tv.findViewById(R.id.ll_tv_pay_recharge).performClick();
        Intent searchIntent = shadowOf(tv).getNextStartedActivity();
        // The recharge entry passes tv_pay_type 180 to the search screen; the product entry leads
        // to the product title checked in the test above.
        assertEquals(180, searchIntent.getIntExtra("tv_pay_type", 0));

        TVPaySearchActivity search = Robolectric.buildActivity(TVPaySearchActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.act_user_code)).setText("873100001234567");
        ShadowLooper.idleMainLooper();
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("输入的智能卡号长度不合法,请检查后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().isEmpty());

        // With ret 0 the msg of the reply is shown as a toast, and no result screen is started.
        backend.put("bt_app_api/tv/getCustomer", "{\"ret\":0,\"msg\":\"无此用户\"}");
        ((EditText) search.findViewById(R.id.act_user_code)).setText("8731000012345679");
        ShadowLooper.idleMainLooper();
        search.findViewById(R.id.tv_search).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("无此用户", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        // Same screen and same card, with the reply swapped; the search now succeeds.
        backend.put("bt_app_api/tv/getCustomer", CUSTOMER);
        ShadowLooper.idleMainLooper();
        search.findViewById(R.id.tv_search).performClick();
        ShadowLooper.idleMainLooper();
        ActivityController<TVPaySearchResultActivity> controller =
                Robolectric.buildActivity(TVPaySearchResultActivity.class, shadowOf(search).getNextStartedActivity()).setup();
        TVPaySearchResultActivity result = controller.get();
        // The recharge area is shown because this flow came from the recharge entry.
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_pay_recharge_area).getVisibility());
        EditText amount = result.findViewById(R.id.et_recharge_count);
        // 49.9 is below the 50-yuan minimum, so the field is cleared and no getPay request is
        // made.
        amount.setText("49.9");
        result.findViewById(R.id.tv_pay).performClick();
        assertEquals("充值金额不能少于50元,请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("", amount.getText().toString());
        assertTrue(backend.requests("bt_app_api/tv/getPay").isEmpty());
    }
}
