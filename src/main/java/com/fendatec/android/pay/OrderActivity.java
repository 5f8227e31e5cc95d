/*
 * Lists one user's orders for a chosen month, fetched page by page from the server and shown in a
 * pull-to-refresh list. onCreate reads the query settings from the "orderRQ" extra. initView then
 * builds the views and the month picker, resetAndLoad fetches the first page, and bindListeners
 * wires refresh, load-more, month choice and item taps. Every fetch goes through requestOrders,
 * which builds a signed OrderListRQ from currentMonth and offset and hands it to orderTask, whose
 * callback replaces or extends orderList. offset, noMoreData and the month fields are shared state
 * that the listeners change and the callback reads.
 */
package com.fendatec.android.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fendatec.android.pay.adapter.BaseRecyclerAdapter;
import com.fendatec.android.pay.adapter.ItemViewHolder;
import com.fendatec.android.pay.adapter.OrderAdapter;
import com.fendatec.android.pay.adapter.SpaceItemDecoration;
import com.fendatec.android.pay.bean.OrderInfo;
import com.fendatec.android.pay.bean.OrderListRP;
import com.fendatec.android.pay.bean.OrderListRQ;
import com.fendatec.android.pay.bean.Rsp;
import com.fendatec.android.pay.callback.PayCallback;
import com.fendatec.android.pay.httpapi.ApiClient;
import com.fendatec.android.pay.httpapi.ApiRequest;
import com.fendatec.android.pay.utlis.ActivityUtils;
import com.fendatec.android.pay.utlis.AppLog;
import com.fendatec.android.pay.utlis.LoadingDialog;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderActivity extends Activity {

    TextView back;
    RecyclerView orderRecyclerView;
    SmartRefreshLayout refreshLayout;

    OrderAdapter orderAdapter;

    RelativeLayout searchLayout;
    LoadingDialog loadingDialog;

    /**
     * currentMonth is currentDate formatted as "yyyy-MM". Both change together in initView and on
     * each month choice, and the month string is used for the picker label and for the request's
     * date range.
     */
    String currentMonth;
    Date currentDate;
    /**
     * Holds the ids, signing key and title colors from the intent; it is null only when onCreate
     * finishes early.
     */
    private Rsp.OrderSelect orderSelect;

    /**
     * The same list object is handed to OrderAdapter in initView and is only changed in place
     * (clear, addAll), each time followed by notifyDataSetChanged.
     */
    List<OrderInfo> orderList = new ArrayList<>();
    /**
     * One callback serves every page request. onStart and onComplete do nothing, so all UI work
     * happens in onSuccess and onError.
     */
    private ApiRequest orderTask = new ApiRequest<>(new PayCallback<OrderListRP>() {
        @Override
        public void onStart() {
        }
        @Override
        public void onComplete() {
        }
        @Override
        public void onSuccess(final OrderListRP rp) {
            dismissDialog(loadingDialog);
            AppLog.d("交易=====" + rp.toString());
            // Each reply sets noMoreData from whether its page is empty. While it is set, load-more
            // stops sending requests.
            noMoreData = rp.getRows().size() == 0;
            if (refreshLayout != null) {
                // Only the gesture that is running is ended: the footer for a load-more, the
                // header for a refresh.
                if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishLoadMore();
                }
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                }
                // An offset of 0 means a first page (start, refresh or new month), so old rows are
                // dropped and the empty view is chosen from total. Later pages are only appended.
                if (offset == 0) {
                    orderList.clear();
                    if (rp.getTotal() == 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                    }
                }
                orderList.addAll(rp.getRows());
                orderAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(Throwable e) {
            dismissDialog(loadingDialog);
            // Undoes the step that onLoadMore added before the failed request, so the next
            // load-more asks for the same rows again. For example, a failure at 20 sets offset
            // back to 10, and the retry moves it to 20 again; a failed first page stays at 0.
            if (offset > 0) {
                offset = offset - 10;
            }
            AppLog.d("交易流水《--: " + e.getMessage());
            if (refreshLayout != null) {
                if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishLoadMore();
                }
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                }
            }
            showToast(e.getMessage());
        }
    }, this);
    /**
     * Row offset of the page being requested: 0 for the first page, raised by 10 on each
     * load-more, reset to 0 on refresh or month change.
     */
    int offset = 0;
    /**
     * While this is true load-more sends nothing, so only a refresh or a month change can bring a
     * reply that clears it.
     */
    boolean noMoreData = false;

    TextView bottomText;
    TextView timeText;
    RelativeLayout emptyLayout;
    private TimePickerView timePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.layout_orderlist);
        ActivityUtils.setupWindow(this);
        loadingDialog = createLoadingDialog(R.layout.dialog_loading, 0.3F, 0.3F);

        back = (TextView) findViewById(R.id.back);
        // Without this extra there are no ids or key to build a request, so the screen closes
        // before any view setup or fetch.
        orderSelect = (Rsp.OrderSelect) getIntent().getSerializableExtra("orderRQ");
        if (orderSelect == null) {
            AppLog.e("用户信息缺失，无法查询");
            finish();
            return;
        }
        initView();
        resetAndLoad();
        bindListeners();
    }

    private void initView() {

        String title_bgColor = orderSelect.getTitleBgColor();
        String title_textColor = orderSelect.getTitleTextColor();
        String title_str = orderSelect.getTitleStr();
        // Colors arrive as strings for Color.parseColor, such as "#RRGGBB". Empty values keep the
        // layout's defaults, and the background is applied only on JELLY_BEAN or newer.
        if (!TextUtils.isEmpty(title_bgColor) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            View title = findViewById(R.id.top_title);
            title.setBackgroundColor(Color.parseColor(title_bgColor));
        }
        TextView title_name = (TextView) findViewById(R.id.tob_title_text);
        if (!TextUtils.isEmpty(title_textColor)) {
            title_name.setTextColor(Color.parseColor(title_textColor));
        }
        if (!TextUtils.isEmpty(title_str)) {
            title_name.setText(title_str);
        }


        searchLayout = (RelativeLayout) findViewById(R.id.shousuo);
        orderRecyclerView = (RecyclerView) findViewById(R.id.jiaoyiliushuichaxun_rv);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refrensh);
        timeText = (TextView) findViewById(R.id.show_time_dialog_click);
        emptyLayout = (RelativeLayout) findViewById(R.id.wushuju_layout);
        bottomText = (TextView) findViewById(R.id.smart_show_bottom_text);
        /**
         *  smart 上拉加载下拉刷新
         */
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setHeaderMaxDragRate(1.5f);
        refreshLayout.setFooterMaxDragRate(1f);

        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // Load-more does not fire while the rows leave the screen unfilled, so a short first page
        // does not trigger a second request by itself.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        orderAdapter = new OrderAdapter(orderList, this);
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        orderRecyclerView.addItemDecoration(new SpaceItemDecoration(0));
        orderRecyclerView.setAdapter(orderAdapter);

        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2016, 0, 1);
        // currentDate is taken from endDate while it still holds the current time, before endDate
        // is moved to tomorrow below.
        currentDate = endDate.getTime();
        currentMonth = formatterTime(currentDate);
        timeText.setText(currentMonth);
        // Sets the picker's upper bound to tomorrow. Calendar rolls the day overflow into the next
        // month, e.g. day 31 + 1 in a 31-day month becomes the 1st of the next.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH) + 1);
        //时间选择器
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Choosing a month restarts paging at offset 0, so the callback replaces the list
                // with that month's first page.
                currentDate = date;
                currentMonth = formatterTime(currentDate);
                timeText.setText(currentMonth);
                offset = 0;
                showDialog(loadingDialog);
                requestOrders();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setSubCalSize(15)
                .setContentTextSize(15)
                .setTitleSize(20)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTextColorCenter(0xFF2363E4)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(0xFF2363E4)
                .setCancelColor(0xFF999999)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(cal)//设置默认时间
                .setRangDate(startDate, endDate)//设置数据时间范围
                .setLabel("年", "月", " ", "", "", "")//设置年月日时分秒的单位
                .isCenterLabel(false)
                .isDialog(false)
                .build();
    }

    /**
     * showDialog runs here and again in requestOrders; the second call does nothing because
     * showDialog skips a dialog that is already showing.
     */
    private void resetAndLoad() {
        offset = 0;
        showDialog(loadingDialog);
        requestOrders();
    }

    /**
     * Reads currentMonth, currentDate and offset as they stand at call time, so callers set those
     * first.
     */
    private void requestOrders() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        showDialog(loadingDialog);
        OrderListRQ orderListRQ = new OrderListRQ();
        orderListRQ.setApp_id(orderSelect.getApp_id());
        orderListRQ.setUser_id(orderSelect.getUserId());
        orderListRQ.setAgent_code(orderSelect.getAgentId());
        // Calendar.MONTH is zero-based, so +1 gives the 1-12 month that getMonthLastDay expects;
        // that method subtracts 1 again.
        int lastMonthDay = getMonthLastDay(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1);
        // The range spans the whole month, e.g. April gives "yyyy-04-01 00:00:00" to "yyyy-04-30
        // 23:59:59". The last day is always 28 or more, so it needs no zero padding.
        orderListRQ.setBegin_date(currentMonth + "-01" + " 00:00:00");
        orderListRQ.setEnd_date(currentMonth + "-" + lastMonthDay + " 23:59:59");
        orderListRQ.setOffset(offset);
        orderListRQ.setSign_type("MD5");
        // The sign is set after every other field, from the filled request and the caller's key.
        orderListRQ.setSign(orderListRQ.getSign(orderListRQ, orderSelect.getKey()));
        AppLog.d("获取订单流水====》   OrderListRQ =  " + orderListRQ.toString());
        ApiClient.queryOrderList(orderTask, orderListRQ);
    }

    private void bindListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        orderAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ItemViewHolder holder, boolean isItem) {

                // Guards get against an empty list; otherwise position is used directly as an
                // index into orderList.
                if (orderList.size() > 0) {
                    OrderInfo orderInfo = orderList.get(position);
                    Intent intent = new Intent(OrderActivity.this, OrderInfoActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // OrderInfoActivity reads "OrderInfo" as a Parcelable and "orderRQ" as a
                    // Serializable, so these keys and types must match there.
                    intent.putExtra("OrderInfo", orderInfo);
                    intent.putExtra("orderRQ", orderSelect);
                    startActivity(intent);
                } else {
                    showToast("暂无数据");
                }
            }
        });

        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePicker.show();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Each load-more asks for the next offset, e.g. 0 to 10 to 20. Once an empty page
                // has set noMoreData, it only stops the footer animation and shows the end text.
                if (!noMoreData) {
                    bottomText.setText("正在加载...");
                    offset = offset + 10;
                    showDialog(loadingDialog);
                    requestOrders();
                } else {
                    bottomText.setText("已经到底了");
                    if (refreshLayout.getState() == RefreshState.Loading) {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always goes back to offset 0, even while noMoreData is set, and its
                // reply recomputes that flag.
                offset = 0;
                showDialog(loadingDialog);
                requestOrders();
            }
        });
    }

    /**
     * A ratio of 0 leaves that side at WRAP_CONTENT. Both sides scale from the screen width,
     * so 0.3 by 0.3 on a 1080 px wide screen gives a 324 by 324 square.
     */
    protected LoadingDialog createLoadingDialog(int layoutId, float widthRatio, float heightRatio) {
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (widthRatio != 0) {
            DisplayMetrics dm;
            dm = getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            width = (int) (screenWidth * widthRatio);
        }
        if (heightRatio != 0) {
            DisplayMetrics dm;
            dm = getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            height = (int) (screenWidth * heightRatio);
        }
        return new LoadingDialog
                .Builder(this)
                .setLayout(layoutId)
                .setCancelable(false)
                .setSize(width, height)
                .setCancelable(false)
                .build();
    }

    /**
     * Does nothing for null or an already visible dialog, so the paging code can call it freely.
     */
    protected void showDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

    }

    /**
     * Does nothing for null or a hidden dialog, so both the success path and the error path can
     * call it without checks.
     */
    protected void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public String formatterTime(Date date) {
        // Drops the day, so any date in a month gives the same string; that is why currentMonth
        // alone is enough to build the request range.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }

    /**
     * Static, so one Toast is reused by every call and by every instance of this activity, and a
     * new message replaces the text of the one already shown.
     */
    private static Toast toast;

    protected void showToast(String msg) {
        if (toast != null) {
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setText(msg);
        } else {
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * Uses the same Toast as showToast, switching its duration to long before showing it.
     */
    protected void showLongToast(String msg) {
        if (toast != null) {
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setText(msg);
        } else {
            toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        }
        toast.show();
    }

    /**
     * Reformats datetime from pattern inputPattern to formatStr. On any failure, including an unparsable
     * input, it returns datetime unchanged.
     */
    public static String formatDate(String datetime, String formatStr, String inputPattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        String formatDate = null;
        try {
            formatDate = sdf.format(strToDate(datetime, inputPattern));
        } catch (Exception e) {
            formatDate = datetime;
        }
        return formatDate;
    }

    /**
     * Parsing with a ParsePosition returns null instead of throwing when in does not match
     * pattern. formatDate then falls back to its input because formatting null fails.
     */
    public static Date strToDate(String in, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.parse(in, new ParsePosition(0));
    }

    /**
     * Returns the number of days in month (1-12) of year. Setting the 1st and rolling DATE back
     * one wraps within the same month, so February of a leap year gives 29 and April gives 30.
     */
    public static int getMonthLastDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        calendar.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        return calendar.get(Calendar.DATE);
    }

    @Override
    protected void onDestroy() {
        // loadingDialog is created in onCreate before the extra check, so it exists here even when
        // onCreate finished early.
        if (loadingDialog.isShowing()) {
            dismissDialog(loadingDialog);
        }
        super.onDestroy();
    }
}
