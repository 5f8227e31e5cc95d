package com.solrino.ningxiangconnect.activity.scenicspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicDetailBean;
import com.solrino.ningxiangconnect.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** Booking a ticket and paying for it, the orders, and a review of a used ticket. */
@RunWith(RobolectricTestRunner.class)
public class TicketOrderTest extends TourScreens {

    private static final String GOODS = "{\"id\":31,\"name\":\"成人票\",\"price\":45.5,\"code\":\"G-31\",\"attention\":\"当日有效\","
            + "\"refund_type\":0,\"label\":[]}";

    @After
    public void unpaidAgain() {
        PayTask.setResultForTest(null);
    }

    private static Activity home() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static String order(int status) {
        return "{\"id\":88,\"code\":\"NX0088\",\"goods_name\":\"成人票\",\"goods_code\":\"G-31\",\"occ_date\":\"2026-12-15\","
                + "\"amount\":2,\"total_price\":91.0,\"link_name\":\"张三\",\"link_mobile\":\"13800138000\","
                + "\"credential_number\":\"430124199001010011\",\"scenic_id\":31,\"scenic_name\":\"密印寺\","
                + "\"status\":" + status + ",\"expiryTime\":900}";
    }

    /** Waits for the cashier (it answers on its own thread) to hand the screen on. */
    private static void awaitCashier(Activity payment) throws InterruptedException {
        for (int i = 0; i < 500 && !payment.isFinishing(); i++) {
            Thread.sleep(10);
            settle();
        }
        assertTrue("the cashier never answered", payment.isFinishing());
    }

    private ScenicTicketReserveActivity reserve(String goodsStatus) {
        trade("getGoodsStatus", 1, goodsStatus);
        Activity home = home();
        ScenicTicketReserveActivity.startAction(home,
                new Gson().fromJson(GOODS, ScenicDetailBean.DataBeanXXXX.GoodBean.DataBeanXXX.class));
        return follow(home, ScenicTicketReserveActivity.class);
    }

    @Test
    public void aTicketBookedFromTheSpotIsPaidWithAlipay() throws Exception {
        logIn();
        Hawk.put("real_name", "张三");
        Hawk.put("id_card_num", "430124199001010011");
        Hawk.put("customer_mobile", "13800138000");
        trade("getScenicDetail", 1, "{\"scenic\":{\"data\":{\"id\":31,\"name\":\"密印寺\"},\"pic\":[],\"label\":[]},"
                + "\"good\":[{\"type_name\":\"门票\",\"type_detail\":[],\"data\":[" + GOODS + "]}]}");
        trade("getScenicQA", 1, "{\"total_count\":0,\"list\":[]}");
        trade("getGoodsStatus", 1, "{\"amount\":\"5\"}");
        trade("verifyOrder", 1, "null");
        trade("saveOrder", 1, "{\"orderId\":88,\"orderCode\":\"NX0088\"}");
        trade("checkOrder", 1, "{\"expiryTime\":900}");
        trade("payOrder", 1, "{\"orderInfo\":\"biz_content=88\"}");
        trade("getOrderDetail", 1, order(1));

        Activity home = home();
        ScenicSpotDetailActivity.startAction(home, 31);
        ScenicSpotDetailActivity detail = follow(home, ScenicSpotDetailActivity.class);
        ExpandableListView tickets = detail.findViewById(R.id.elv_ticket_info);
        tap(row(tickets, 1).findViewById(R.id.tv_appoint));

        ScenicTicketReserveActivity reserve = follow(detail, ScenicTicketReserveActivity.class);
        assertTrue(lastQuery("getGoodsStatus").contains("G-31"));
        assertEquals("张三", ((EditText) reserve.findViewById(R.id.et_receiver_name)).getText().toString());
        tap(reserve.findViewById(R.id.img_reserve_ticket_more));
        assertEquals("91.0", ((TextView) reserve.findViewById(R.id.tv_reserve_price_sum)).getText().toString());
        tap(reserve.findViewById(R.id.tv_reserve_next));

        ScenicTicketOrderConfirmActivity confirm = follow(reserve, ScenicTicketOrderConfirmActivity.class);
        assertEquals("2", ((TextView) confirm.findViewById(R.id.tv_ticket_count)).getText().toString());
        tap(confirm.findViewById(R.id.tv_order_pay));
        assertTrue(lastQuery("saveOrder").contains("13800138000"));

        ScenicTicketOrderPaymentActivity payment = follow(confirm, ScenicTicketOrderPaymentActivity.class);
        assertTrue(lastQuery("checkOrder").contains("orderId=88"));
        assertEquals("00:15:00", ((TextView) payment.findViewById(R.id.tv_payment_time_remain)).getText().toString());
        PayTask.setResultForTest(Collections.singletonMap("resultStatus", "9000"));
        tap(payment.findViewById(R.id.rl_order_payment_commit));
        awaitCashier(payment);
        assertTrue(lastQuery("payOrder").contains("orderId=88"));

        ScenicTicketOrderPayResultActivity result = follow(payment, ScenicTicketOrderPayResultActivity.class);
        assertTrue(lastQuery("getOrderDetail").contains("88"));
        assertEquals("NX0088", ((TextView) result.findViewById(R.id.tv_order_num)).getText().toString());
    }

    @Test
    public void anUnpaidAnswerFromTheCashierLeavesTheOrderUnpaid() throws Exception {
        logIn();
        trade("getOrderDetail", 1, order(0));
        trade("checkOrder", 1, "{\"expiryTime\":900}");
        trade("verifyOrder", 1, "null");
        trade("payOrder", 1, "{\"orderInfo\":\"biz_content=88\"}");
        Activity home = home();
        OrderDetailsActivity.startAction(home, 88);
        OrderDetailsActivity details = follow(home, OrderDetailsActivity.class);
        assertEquals("待付款", ((TextView) details.findViewById(R.id.tv_order_status)).getText().toString());
        tap(details.findViewById(R.id.tv_order_buy_again));

        ScenicTicketOrderPaymentActivity payment = follow(details, ScenicTicketOrderPaymentActivity.class);
        tap(payment.findViewById(R.id.rl_order_payment_commit));
        awaitCashier(payment);
        assertFalse(payment.findViewById(R.id.rl_order_payment_commit).isEnabled());

        OrderDetailsActivity again = follow(payment, OrderDetailsActivity.class);
        assertEquals("待付款", ((TextView) again.findViewById(R.id.tv_order_status)).getText().toString());
    }

    @Test
    public void aSoldOutDayCannotBeBookedAndTheStockLimitsTheCount() {
        ScenicTicketReserveActivity soldOut = reserve("{\"amount\":\"0\"}");
        assertFalse(soldOut.findViewById(R.id.tv_reserve_next).isEnabled());

        ScenicTicketReserveActivity shows = reserve("{\"showPlan\":[{\"showName\":\"晚场\",\"showTime\":\"2026-12-15 19:30\",\"leftAmount\":\"0\"}]}");
        assertFalse(shows.findViewById(R.id.tv_reserve_next).isEnabled());

        ScenicTicketReserveActivity few = reserve("{\"amount\":\"2\"}");
        assertTrue(few.findViewById(R.id.tv_reserve_next).isEnabled());
        for (int i = 0; i < 3; i++) {
            tap(few.findViewById(R.id.img_reserve_ticket_more));
        }
        assertEquals("2", ((TextView) few.findViewById(R.id.tv_reserve_ticket_count)).getText().toString());
    }

    @Test
    public void anEmptyShowPlanIsBookedAsAPlainTicket() {
        ScenicTicketReserveActivity reserve = reserve("{\"showPlan\":[],\"amount\":\"3\"}");
        assertEquals("3张", ((TextView) reserve.findViewById(R.id.tv_reserve_ticket_left)).getText().toString());
        assertTrue(reserve.findViewById(R.id.tv_reserve_next).isEnabled());
    }

    @Test
    public void theOrderListOpensAnOrderThatCanBeDeleted() {
        logIn();
        trade("getOrderList", 1, "{\"status\":[{\"id\":\"\",\"name\":\"全部\",\"amount\":1}],"
                + "\"data\":{\"page_count\":1,\"list\":[{\"id\":88,\"goods_name\":\"成人票\",\"status\":1,\"amount\":2}]}}");
        trade("getOrderDetail", 1, order(1));
        trade("deleteOrder", 1, "null");
        Activity home = home();
        BaseActivity.startAction(home, OrderManageActivity.class);
        OrderManageActivity orders = follow(home, OrderManageActivity.class);
        RecyclerView list = orders.findViewById(R.id.recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        tap(row(list, 0));

        OrderDetailsActivity details = follow(orders, OrderDetailsActivity.class);
        assertEquals("待使用", ((TextView) details.findViewById(R.id.tv_order_status)).getText().toString());
        tap(details.findViewById(R.id.tv_order_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertTrue(lastQuery("deleteOrder").contains("token-7"));
    }

    @Test
    public void aReviewNeedsItsTextAndSendsTheStars() {
        logIn();
        trade("getOrderDetail", 1, order(2));
        trade("saveEvaluation", 1, "null");
        Activity home = home();
        OrderDetailsActivity.startAction(home, 88);
        OrderDetailsActivity details = follow(home, OrderDetailsActivity.class);
        tap(details.findViewById(R.id.tv_order_next_action));

        EvaluationCommitActivity review = follow(details, EvaluationCommitActivity.class);
        tap(review.findViewById(R.id.tv_commit));
        assertTrue("an empty review went out", requests("saveEvaluation").isEmpty());

        ((RatingBar) review.findViewById(R.id.ratingBar_comment)).setRating(4);
        ((EditText) review.findViewById(R.id.et_content)).setText("古朴清幽");
        tap(review.findViewById(R.id.tv_commit));
        String query = lastQuery("saveEvaluation");
        assertTrue(query, query.contains("orderId=88") && query.contains("customerId=7") && query.contains("evaluationStar=4.0"));
        assertTrue(review.isFinishing());
    }

    @Test
    public void aRefundingOrderShowsItsRefundProgress() {
        logIn();
        trade("getOrderDetail", 1, order(4));
        Activity home = home();
        OrderDetailsActivity.startAction(home, 88);
        OrderDetailsActivity details = follow(home, OrderDetailsActivity.class);
        assertEquals("退款审核中", ((TextView) details.findViewById(R.id.tv_order_status)).getText().toString());
        tap(details.findViewById(R.id.tv_order_next_action));
        RefundScheduleActivity progress = follow(details, RefundScheduleActivity.class);
        assertEquals("退款进度", ((TextView) progress.findViewById(R.id.tv_title)).getText().toString());
    }
}
