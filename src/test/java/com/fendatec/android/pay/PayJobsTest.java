package com.fendatec.android.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fendatec.android.pay.bean.Rsp;
import com.fendatec.android.pay.view.CenterTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
    private static final String LIST = "pay/order/list";
    private static final String ORDER = "{\"merchantFullName\":\"宁乡水务\",\"amount\":\"35.50\",\"stateDesc\":\"支付成功\","
            + "\"subject\":\"水费\",\"updateTime\":\"2019-05-06 10:00:00\",\"outTradeNo\":\"T100\",\"storeFullName\":\"城东营业厅\"}";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(null);
        System.setProperty(AppConfig.HOST_PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(AppConfig.HOST_PROPERTY);
        backend.close();
    }

    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032X", new BigInteger(1, d));
    }

    private static Intent orderListIntent() {
        Rsp.OrderSelect select = new Gson().fromJson("{\"app_id\":\"A1\",\"userId\":\"U1\",\"agentId\":\"G1\",\"key\":\"K\","
                + "\"titleStr\":\"我的账单\",\"titleInfoStr\":\"账单详情\"}", Rsp.OrderSelect.class);
        return new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("orderRQ", select);
    }

    private static String page(int total, String... rows) {
        return "{\"code\":\"0\",\"data\":{\"total\":" + total + ",\"rows\":[" + String.join(",", rows) + "]}}";
    }

    private static RecyclerView laidOut(OrderActivity activity) {
        RecyclerView list = activity.findViewById(R.id.jiaoyiliushuichaxun_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void monthOrderListIsSignedAndOpensTheDetail() throws Exception {
        backend.put(LIST, page(2, ORDER, ORDER.replace("T100", "T101")));
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, orderListIntent()).setup().get();
        await(() -> activity.orderList.size() == 2);

        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        String body = backend.requests(LIST).get(0).body;
        assertTrue(body, body.contains("\"begin_date\":\"" + month + "-01 00:00:00\""));
        assertTrue(body, body.contains("\"offset\":0"));
        String end = body.replaceAll(".*\"end_date\":\"([^\"]+)\".*", "$1");
        String expected = md5("agent_code=G1&app_id=A1&begin_date=" + month + "-01 00:00:00&end_date=" + end
                + "&offset=0&sign_type=MD5&user_id=U1&key=K");
        assertTrue(body, body.contains("\"sign\":\"" + expected + "\""));
        assertEquals("我的账单", ((TextView) activity.findViewById(R.id.tob_title_text)).getText().toString());

        RecyclerView list = laidOut(activity);
        assertEquals("宁乡水务", ((TextView) list.getChildAt(0).findViewById(R.id.order_merchant)).getText().toString());
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), detail.getComponent().getClassName());

        OrderInfoActivity info = Robolectric.buildActivity(OrderInfoActivity.class, detail).setup().get();
        assertEquals("账单详情", ((TextView) info.findViewById(R.id.tob_title_text)).getText().toString());
        assertEquals(" - 35.50", ((TextView) info.findViewById(R.id.show_bussiness_money)).getText().toString());
        assertEquals("T101", ((TextView) info.findViewById(R.id.pay_shddh)).getText().toString());
        View orderSection = info.findViewById(R.id.show_ddxq);
        assertEquals(View.GONE, orderSection.getVisibility());
        info.findViewById(R.id.ddxq_click).performClick();
        assertEquals(View.VISIBLE, orderSection.getVisibility());
        info.findViewById(R.id.ddxq_click).performClick();
        assertEquals(View.GONE, orderSection.getVisibility());
    }

    @Test
    public void cashierAsksWeChatToPayAndTheOrderStaysUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        ShadowLooper.idleMainLooper();
        assertTrue(WxApiHolder.wxApi != null);

        backend.put("pay/payment/order", "{\"code\":\"0\",\"data\":{\"out_trade_no\":\"T9\",\"credential\":"
                + new Gson().toJson("{\"partnerId\":\"P1\",\"prepayId\":\"wx-prepay-1\",\"nonceStr\":\"n\","
                + "\"timeStamp\":\"1557100000\",\"package\":\"Sign=WXPay\",\"sign\":\"S\"}") + "}}");
        Rsp.Cashier cashier = new Gson().fromJson("{\"user_id\":\"U1\",\"app_id\":\"A1\",\"out_trade_no\":\"T9\","
                + "\"amount\":\"3550\",\"subject\":\"水费\",\"sign_type\":\"MD5\",\"key\":\"K\"}", Rsp.Cashier.class);
        Intent intent = new Intent(app, PayActivity.class).putExtra("type", 1).putExtra("cashier", cashier);
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        assertEquals("35.50", ((TextView) activity.findViewById(R.id.amont)).getText().toString());

        activity.findViewById(R.id.appay_btn).performClick();
        assertEquals("请先选择支付方式", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("pay/payment/order").isEmpty());

        RecyclerView types = activity.findViewById(R.id.rv);
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 1080, 1920);
        types.getChildAt(0).performClick();
        activity.findViewById(R.id.appay_btn).performClick();
        await(activity::isFinishing);

        String body = backend.requests("pay/payment/order").get(0).body;
        assertTrue(body, body.contains("\"amount\":\"3550\""));
        assertTrue(body, body.contains("\"sub_appid\":\"" + AppConfig.APP_ID + "\""));
        assertTrue(body, body.contains("\"sign\":\"" + md5("amount=3550&app_id=A1&out_trade_no=T9&sign_type=MD5&"
                + "sub_appid=" + AppConfig.APP_ID + "&subject=水费&user_id=U1&key=K") + "\""));
        assertEquals("wx-prepay-1", activity.payReq.prepayId);
        assertEquals("Sign=WXPay", activity.payReq.packageValue);
        // WeChat, the app that would take the payment, is not installed: the request goes nowhere and nothing is paid.
        boolean refused = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            refused |= item.msg != null && item.msg.contains("sendReq failed for wechat app signature check failed");
        }
        assertTrue(refused);
        assertFalse(activity.isCancelled);
    }

    @Test
    public void aRefusedOrderPayKeepsTheCashierOpenWhenPayIsPressed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        ShadowLooper.idleMainLooper();
        backend.put("pay/order/pay", "{\"code\":\"1\",\"msg\":\"订单不存在\"}");
        Rsp.Order order = new Gson().fromJson("{\"orderUuid\":\"O1\",\"payType\":\"1\",\"key\":\"K\"}", Rsp.Order.class);
        Intent intent = new Intent(app, PayActivity.class).putExtra("type", 2).putExtra("order", order);
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        await(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView types = activity.findViewById(R.id.rv);
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 1080, 1920);
        types.getChildAt(0).performClick();
        activity.findViewById(R.id.appay_btn).performClick();
        assertEquals("数据异常，请退出重试", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anEmptyMonthShowsTheEmptyViewAndARefusedQueryTheServersMessage() throws Exception {
        backend.put(LIST, page(0));
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, orderListIntent()).setup().get();
        View empty = activity.findViewById(R.id.wushuju_layout);
        await(() -> empty.getVisibility() == View.VISIBLE);

        backend.put(LIST, "{\"code\":\"1\",\"msg\":\"签名错误\"}");
        ((SmartRefreshLayout) activity.findViewById(R.id.smart_refrensh)).autoRefresh();
        await(() -> backend.requests(LIST).size() == 2 && "签名错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, activity.offset);
    }

    @Test
    public void centredTextDrawsTheTextJustSet() {
        CenterTextView view = new CenterTextView(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 600, 100);
        view.setText("水费");
        StringBuilder drawn = new StringBuilder();
        view.draw(new Canvas(Bitmap.createBitmap(600, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                drawn.append(text, start, end);
            }
        });
        assertEquals("水费", drawn.toString());
    }
}
