/*
 * Drives the scenic-spot ticket order form: it receives one goods bean through the intent,
 * prefills the buyer's details from Hawk storage, and asks the injected presenter for that goods'
 * stock on a chosen date, which defaults to tomorrow. The presenter answers through
 * onGetGoodsStatusSuccess, which picks plain tickets (type 1) or session tickets (type 2, when a
 * show plan exists). It then fills either a remaining-count row or two grids of show names and
 * times. The ticket count and total follow the shared ticketLeft value. Submitting validates the
 * form and calls verifyOrder, whose success opens the confirmation page with a model built from
 * the on-screen values.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.GoodsStatusBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicDetailBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicVerifyOrderBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.TicketShowName;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.TicketShowTime;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicTicketOrderPresenter;
import com.solrino.ningxiangconnect.adapter.ReserveTicketNameAdapter;
import com.solrino.ningxiangconnect.adapter.ReserveTimeAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.model.OrderConfirmModel;
import com.solrino.ningxiangconnect.util.ArithUtil;
import com.solrino.ningxiangconnect.util.JudgeformatUtil;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.solrino.ningxiangconnect.util.SoftHideKeyBoardUtil;
import com.solrino.ningxiangconnect.util.TimeRender;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.MyGridView;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * 景区订票页面
 *
 */

public class ScenicTicketReserveActivity extends BaseActivity implements ReserveTicketNameAdapter.onTicketNameSelectChangeListener, ReserveTimeAdapter.onTicketTimeChangeListener{

    //最多可购票数量10
    private final static int TICKET_BUY_LIMIT_AMOUNT =10;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ticket_name)
    TextView tvTicketName;
    @BindView(R.id.tv_reserve_price)
    TextView tvReservePrice;
    @BindView(R.id.et_receiver_name)
    EditText etReceiverName;
    @BindView(R.id.tv_receiver_certificate_type)
    TextView tvReceiverCertificateType;
    @BindView(R.id.et_receiver_certificate_num)
    EditText etReceiverCertificateNum;
    @BindView(R.id.et_receiver_phone_num)
    EditText etReceiverPhoneNum;
    @BindView(R.id.tv_reserve_ticket_count)
    TextView tvReserveTicketCount;
    @BindView(R.id.tv_reserve_price_sum)
    TextView tvReservePriceSum;
    @BindView(R.id.et_ticket_remarks)
    EditText etTicketRemarks;
    @BindView(R.id.tv_reserve_next)
    TextView tv_reserve;
    @BindView(R.id.tv_left_text)
    TextView tv_left_text;
    @BindView(R.id.tv_selected_certificate_type)
    TextView tvSelectedCertificateType;
    @BindView(R.id.tv_reserve_hint_details)
    TextView tvReserveHintDetails;
    @BindView(R.id.tv_arrow)
    TextView tvArrow;
    @BindView(R.id.tv_reserve_ticket_left)
    TextView tvReserveTicketLeft;
    @BindView(R.id.tv_reserve_ticket_date)
    TextView tvReserveTicketDate;
    @BindView(R.id.ll_reserve_ticket_left)
    LinearLayout llReserveTicketLeft;
    @BindView(R.id.ll_reserve_ticket_name)
    LinearLayout llReserveTicketName;
    @BindView(R.id.ll_reserve_ticket_time)
    LinearLayout llReserveTicketTime;
    @BindView(R.id.gv_reserve_ticket_name)
    MyGridView gvReserveTicketName;
    @BindView(R.id.gv_reserve_time)
    MyGridView gvReserveTime;

    /**
     * 1 means plain tickets with a single stock count; 2 means tickets sold per show name and show
     * time. Set only after a successful stock query.
     */
    private int ticketType;

    /**
     * Recreated on every refreshTicketInfo; its selected name is read when building the
     * confirmation model.
     */
    private ReserveTicketNameAdapter ticketNameAdapter;
    /**
     * One entry per distinct show name, in the order the names first appear in the show plan;
     * index i matches ticketShowTimeLists index i.
     */
    private List<TicketShowName> ticketShowNameList =new ArrayList<>();
    /**
     * Time slots grouped by show name, parallel to ticketShowNameList. nameChange copies one group
     * into ticketShowTimeList by position.
     */
    private List<List<TicketShowTime>> ticketShowTimeLists =new ArrayList<>();
    /**
     * Backing list of the time grid; refilled in place from one group of ticketShowTimeLists, so
     * it holds the same TicketShowTime objects.
     */
    private List<TicketShowTime> ticketShowTimeList =new ArrayList<>();

    private ReserveTimeAdapter reserveTimeAdapter;
    /**
     * Read from the intent in onCreate; supplies id, name, notice, price, code and refund type.
     */
    private ScenicDetailBean.DataBeanXXXX.GoodBean.DataBeanXXX goodsInfo;

    /**
     * Remaining stock, shared by both ticket types: the plain-ticket amount for type 1, or the
     * currently chosen time slot's left amount for type 2. It caps the count in
     * updateTicketLeftCount and in the "more" button.
     */
    private int ticketLeft;
    /**
     * Price per ticket from the goods bean; multiplied by the count for the total.
     */
    private double unitPrice;
    /**
     * Goods code sent with both the stock query and the order check.
     */
    private String goodsCode;
    //哪个景点
    private int  scenicId;
    /**
     * Injected in onCreate before initData runs, because initData ends in loadData, which calls
     * it.
     */
    @Inject
    ScenicTicketOrderPresenter orderPresenter;

    /**
     * Current number of tickets; starts at 1, is kept within 1..min(10, ticketLeft) by the
     * buttons, and can be clamped down to ticketLeft.
     */
    private int currentReserveTicketCount;
    //默认的证件类型编码
    private String certificationTypeCode ="0";

    //是否成功获取了商品的票价库存状态
    private boolean getGoodsStatus;

    /**
     * Passes the goods bean as a Serializable extra under "scenic_good_info", the same key
     * onCreate reads back.
     */
    public static void startAction(Context context, ScenicDetailBean.DataBeanXXXX.GoodBean.DataBeanXXX goodBean) {
        Intent intent =new Intent(context,ScenicTicketReserveActivity.class);
        intent.putExtra("scenic_good_info",goodBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_ticket_reserve);
        // Views must be bound before initView and initData write into them.
        ButterKnife.bind(this);
        DaggerNetComponent.builder().netModule(new NetModule(this,this)).build().inject(this);
        Intent intent =getIntent();
        if (intent != null) {
            goodsInfo = (ScenicDetailBean.DataBeanXXXX.GoodBean.DataBeanXXX) intent.getSerializableExtra("scenic_good_info");
        }
        initView();
        initData();
    }

    /**
     * Sets the title and, when a goods bean arrived, shows its name and attention notice; scenicId
     * stays 0 if no bean was passed.
     */
    private void initView() {
        tvTitle.setText("提交订单");
        //页面布局向上移动
        SoftHideKeyBoardUtil.assistActivity(this);
        if(goodsInfo !=null){
            scenicId =goodsInfo.getId();
            tvTicketName.setText(goodsInfo.getName());
            tvReserveHintDetails.setText(goodsInfo.getAttention());
        }
    }

    /**
     * Prefills name, certificate number and mobile from Hawk, each defaulting to an empty string,
     * then sets the price, a count of 1 and the default date, which triggers the first stock
     * query.
     */
    private void initData(){
        String realName = Hawk.get("real_name", "");
        String certificateNum = Hawk.get("id_card_num", "");
        String mobile = Hawk.get("customer_mobile", "");
        etReceiverName.setText(realName);
        etReceiverPhoneNum.setText(mobile);
        etReceiverCertificateNum.setText(certificateNum);
        if(goodsInfo != null){
            unitPrice=goodsInfo.getPrice();
            goodsCode = goodsInfo.getCode();
        }
        //单价为后台传过来的值
        tvReservePrice.setText(goodsInfo.getPrice() + "");
        //默认景点票的数量为一张
        currentReserveTicketCount = 1;
        updateTicketCountAndPrice();
        initDate();
    }
    private long startTimeStamp;
    private long endTimeStamp;
    private String currentSelectDate;
    /**
     * Starts the selectable range at tomorrow: now plus 86,400,000 ms formatted as yyyy-MM-dd,
     * then parsed back so startTimeStamp matches that date string. The date view is filled before
     * loadData because loadData reads its text.
     */
    private void initDate(){
        currentSelectDate= TimeRender.timeStamp2String(System.currentTimeMillis() + 1000*60*60*24,"yyyy-MM-dd");
        startDateStr=currentSelectDate;
        startTimeStamp= TimeRender.getStrToTimeStamp(startDateStr,"yyyy-MM-dd");
        tvReserveTicketDate.setText(currentSelectDate);
        loadData();
    }

    /**
     * Builds fresh adapters over the name and time lists and registers this activity for their
     * selection callbacks (nameChange, onTicketTimeChange).
     */
    private void setGridView() {
        ticketNameAdapter =new ReserveTicketNameAdapter(ScenicTicketReserveActivity.this, ticketShowNameList);
        ticketNameAdapter.setListener(this);
        gvReserveTicketName.setAdapter(ticketNameAdapter);
        reserveTimeAdapter=new ReserveTimeAdapter(ScenicTicketReserveActivity.this, ticketShowTimeList);
        reserveTimeAdapter.setListener(this);
        gvReserveTime.setAdapter(reserveTimeAdapter);
    }

    /**
     * Shows the loading dialog; the presenter's reply or onFailed dismisses it.
     */
    private void loadData(){
        showDialog();
        orderPresenter.getGoodsStatus(goodsCode,tvReserveTicketDate.getText().toString().trim());
    }

    /**
     * 更新票数和票价
     */
    private void updateTicketCountAndPrice() {
        tvReserveTicketCount.setText(currentReserveTicketCount+"");
        // The total is computed by ArithUtil.mul from the count and the unit price narrowed to
        // float, and shown as text; onVerifyOrderSuccess later copies this text as the total
        // price.
        tvReservePriceSum.setText(""+ ArithUtil.mul(currentReserveTicketCount,(float)unitPrice));
    }

    @Override
    public void onGetGoodsStatusSuccess(GoodsStatusBean bean) {
        dismissDialog();
        // ret 1 is success; any other code disables the reserve button, shows the server message
        // and blocks the count buttons through getGoodsStatus. A ret of -10 also clears the stored
        // login.
        if(bean.getRet() == 1){
            if (bean!=null) {
                getGoodsStatus = true;
                //如果后台返回的 ShowPlan为空，那么此景点显示普通票，
                if(bean.getData().getShowPlan() != null && !bean.getData().getShowPlan().isEmpty()){
                    // A non-empty show plan means tickets are chosen by show name and time; this
                    // also guarantees refreshTicketInfo has at least one group to read at index 0.
                    ticketType = 2;
                }else{
                    ticketType = 1;
                }
                showTicketInfoWithType(bean.getData());
            } else {
                getGoodsStatus=false;
                ToastUtil.showToast("暂时无法获取票价信息，请稍后再试");
                tv_reserve.setEnabled(false);
                tv_reserve.setBackgroundResource(R.color.light_text2);
            }
        } else {
            if(bean.getRet() == -10){
                LoginUtil.clearLoginStatus();
            }
            getGoodsStatus=false;
            ToastUtil.showToast(bean.getMsg());
            tv_reserve.setEnabled(false);
            tv_reserve.setBackgroundResource(R.color.light_text2);
        }

    }

    /**
     *
     * 根据订票的类型刷新显示界面(1.普通票 2.有场次时间的票)
     *
     * @param bean
     */
    private void showTicketInfoWithType(GoodsStatusBean.DataBean bean) {
        switch (ticketType) {
                case 1:
                    llReserveTicketLeft.setVisibility(LinearLayout.VISIBLE);
                    llReserveTicketName.setVisibility(LinearLayout.GONE);
                    llReserveTicketTime.setVisibility(LinearLayout.GONE);
                    // A null or empty amount counts as no stock: ticketLeft 0 and the reserve
                    // button disabled. Otherwise the button is enabled only for a positive amount.
                    if(bean.getAmount() != null && !bean.getAmount().equals("")){
                        ticketLeft=Integer.parseInt(bean.getAmount());
                        if(ticketLeft<=0){
                            tv_reserve.setEnabled(false);
                            tv_reserve.setBackgroundResource(R.color.light_text2);
                        }else{
                            tv_reserve.setEnabled(true);
                            tv_reserve.setBackgroundResource(R.color.color_ff6600);
                        }
                    } else {
                        ticketLeft=0;
                        tv_reserve.setEnabled(false);
                        tv_reserve.setBackgroundResource(R.color.light_text2);
                    }
                    // Clamps the current count to the new stock before the remaining text is
                    // shown.
                    updateTicketLeftCount();
                    // At or above 999999999 the number is replaced by a plenty-left text and the
                    // companion label is hidden.
                    if(ticketLeft>=999999999){
                        tvReserveTicketLeft.setText("余票充足");
                        tv_left_text.setVisibility(View.GONE);
                    }else {
                        tvReserveTicketLeft.setText(ticketLeft+"张");
                        tv_left_text.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    llReserveTicketLeft.setVisibility(LinearLayout.GONE);
                    llReserveTicketName.setVisibility(LinearLayout.VISIBLE);
                    llReserveTicketTime.setVisibility(LinearLayout.VISIBLE);
                    refreshTicketInfo(bean);
                    break;

        }
    }

    /**
     * 当返回的ShowPlan不为空时就需要自己拼装票名称和票时间
     * 标题和对应的时间段
     * @param bean
     */
    private void refreshTicketInfo(GoodsStatusBean.DataBean bean) {
        ticketShowNameList.clear();
        ticketShowTimeLists.clear();
        List<String> names=new ArrayList<>();
        //获取这张票所有的showName和showTime
        for (GoodsStatusBean.DataBean.ShowPlanBean showPlanBean : bean.getShowPlan()) {
            String showName = showPlanBean.getShowName();
            if(!names.contains(showName)){
                names.add(showName);
                List<TicketShowTime> timeList=new ArrayList<>();
                TicketShowTime time=new TicketShowTime();
                time.setShowTime(showPlanBean.getShowTime());
                time.setLeftAmount(showPlanBean.getLeftAmount());
                time.setSelected(false);
                timeList.add(time);
                ticketShowTimeLists.add(timeList);
            }else{
                // names and ticketShowTimeLists grow together, so a name's index in names is the
                // index of its time group.
                int index=names.indexOf(showName);
                List<TicketShowTime> timeList = ticketShowTimeLists.get(index);
                TicketShowTime time=new TicketShowTime();
                time.setShowTime(showPlanBean.getShowTime());
                time.setLeftAmount(showPlanBean.getLeftAmount());
                time.setSelected(false);
                timeList.add(time);
            }
        }
        //设置不同的票型名称状态显示
        for (int i=0;i<names.size();i++){
            TicketShowName showName = new TicketShowName();
            showName.setShowName(names.get(i));
            //默认选第一个
            if(i ==0 ){
                showName.setSelected(true);
            }else{
                showName.setSelected(false);
            }
            ticketShowNameList.add(showName);
        }

        // Shows the first name's times, since that name is preselected, then auto-selects the
        // first slot with stock before the grids are rebuilt.
        List<TicketShowTime> timeList = ticketShowTimeLists.get(0);
        ticketShowTimeList.clear();
        ticketShowTimeList.addAll(timeList);
        setTicketShowTimeStatus();
        setGridView();
    }

    @OnClick({R.id.tv_reserve_next, R.id.tv_reserve_ticket_date, R.id.img_reserve_ticket_less, R.id.img_reserve_ticket_more, R.id.ll_reserve_hint,R.id.tv_left_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reserve_next:
                // Checks run in order and stop at the first failure: name, certificate number and
                // phone must be non-empty, and the phone must pass JudgeformatUtil.
                if (etReceiverName.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入取票人姓名");
                } else if (etReceiverCertificateNum.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入证件号码");
                } else if (etReceiverPhoneNum.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入取票人手机号码");
                }else if(!JudgeformatUtil.judgePhoneNumber(etReceiverPhoneNum.getText().toString().trim())){
                    showToast("手机号格式不正确");
                }else {
                    // The name must contain at least one character in U+4E00–U+9FA5 or an ASCII
                    // letter anywhere; find() does not require the whole name to match.
                    String value1="[\\u4e00-\\u9fa5a-zA-Z]";
                    Pattern pattern = Pattern.compile(value1);
                    Matcher matcher = pattern.matcher(etReceiverName.getText().toString().trim());
                    boolean b = matcher.find();
                    if(!b){
                        ToastUtil.showToast("取票人姓名格式不合法");
                        return;
                    }
                    // The literal text "null" or "NULL" is rejected, even though it passes the
                    // letter check.
                    if(etReceiverName.getText().toString().trim().equals("null") ||
                            etReceiverName.getText().toString().trim().equals("NULL")){
                        ToastUtil.showToast("取票人姓名格式不合法");
                        return;
                    }
                    // The count is read back from its view, which updateTicketCountAndPrice keeps
                    // in sync with currentReserveTicketCount.
                    int amount = Integer.parseInt(tvReserveTicketCount.getText().toString().trim());
                    String name = etReceiverName.getText().toString().trim();
                    String cardNum =etReceiverCertificateNum.getText().toString().trim();
                    String mobile =etReceiverPhoneNum.getText().toString().trim();
                    String showTime="";
                    //根据不同的票的类型设置票时间
                    if(ticketType==1){
                        showTime = tvReserveTicketDate.getText().toString().trim();
                    }else if(ticketType ==2){
                        showTime = reserveTimeAdapter.getSelectedTime();
                    }
                    showDialog();
                    orderPresenter.verifyOrder(cardNum,certificationTypeCode,goodsCode,mobile,name,showTime,amount);
                }
                break;
            //选择哪一天的票
            case R.id.tv_reserve_ticket_date:
                showDatePicker();
                break;
            case R.id.img_reserve_ticket_less:
                // Both count buttons are disabled in effect until a stock query has succeeded.
                if(getGoodsStatus){
                    if (currentReserveTicketCount > 1) {
                        currentReserveTicketCount--;
                        updateTicketCountAndPrice();
                    } else {
                        Toast.makeText(this, "购票不能少于一张", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    ToastUtil.showToast("查询景点票价库存出错");
                }
                break;
            case R.id.img_reserve_ticket_more:
                if(getGoodsStatus){
                    //余票是否充足的标志
                    boolean enoughTag=false;
                    //设置上限的购票数量
                    int compareAmount=TICKET_BUY_LIMIT_AMOUNT;
                    //如果余票数小于我们设置的最大的购票数量，那么就需要比较余票最大可购数
                    if(ticketLeft < TICKET_BUY_LIMIT_AMOUNT){
                        compareAmount= ticketLeft;
                        enoughTag=true;
                    }
                    if(currentReserveTicketCount<compareAmount){
                        currentReserveTicketCount++;
                        updateTicketCountAndPrice();
                    }else{
                        if (enoughTag){
                            Toast.makeText(this, "余票不足", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(this, "最多能购"+TICKET_BUY_LIMIT_AMOUNT+"张票", Toast.LENGTH_SHORT).show();
                        }
                    }
                }else{
                    ToastUtil.showToast("查询景点票价库存出错");
                }
                break;

            case R.id.ll_reserve_hint:
                // Toggles the notice text and swaps the arrow icon to match; only VISIBLE and GONE
                // are handled.
                if(tvReserveHintDetails.getVisibility()==View.VISIBLE){
                    tvArrow.setBackground(getResources().getDrawable(R.mipmap.icon_arrow_down));
                    tvReserveHintDetails.setVisibility(View.GONE);
                }else if(tvReserveHintDetails.getVisibility()==View.GONE){
                    tvArrow.setBackground(getResources().getDrawable(R.mipmap.icon_arrow_up));
                    tvReserveHintDetails.setVisibility(View.VISIBLE);
                }
                break;
                default:
                    break;
        }
    }

    @Override
    public void onVerifyOrderSuccess(ScenicVerifyOrderBean bean) {
        dismissDialog();
        // On ret 1, copies the on-screen form values into an OrderConfirmModel and opens the
        // confirmation page. An empty count text gives an amount of 0.
        if(bean.getRet() ==1){
            OrderConfirmModel model=new OrderConfirmModel();
            int ticketAmount=0;
            if(!tvReserveTicketCount.getText().toString().trim().equals("")){
                ticketAmount=Integer.parseInt(tvReserveTicketCount.getText().toString().trim());
            }
            //保存当前的景点票购票信息
            model.ticketName=goodsInfo.getName();
            model.totalPrice=tvReservePriceSum.getText().toString().trim();
            model.amount=ticketAmount;
            // Both orderNumber and goodsCode receive the goods code.
            model.orderNumber=goodsCode;
            model.receiverName=etReceiverName.getText().toString().trim();
            model.certificateType=tvReceiverCertificateType.getText().toString().trim();
            model.certificateNumber=etReceiverCertificateNum.getText().toString().trim();
            model.receiverPhoneNumber=etReceiverPhoneNum.getText().toString().trim();
            model.remark=etTicketRemarks.getText().toString().trim();
            model.ticketType=ticketType;
            model.certificationTypeCode=certificationTypeCode;
            model.goodsCode=goodsCode;
            model.scenicId=scenicId;
            model.spotName=goodsInfo.getName();
            model.refundType=goodsInfo.getRefund_type();
            //根据不同的票的类型设置票时间
            if(ticketType==1){
                model.date=tvReserveTicketDate.getText().toString();
            }else if(ticketType ==2){
                // Session tickets also carry the selected time and show name taken from the two
                // adapters.
                model.showTime = reserveTimeAdapter.getSelectedTime();
                model.showName = ticketNameAdapter.getSelectedTicketName();
            }
            ScenicTicketOrderConfirmActivity.startAction(ScenicTicketReserveActivity.this,model);
        } else{
            if(bean.getRet() == -10){
                LoginUtil.clearLoginStatus();
            }
            ToastUtil.showToast(bean.getMsg());
        }
    }

    /**
     * Called by the name adapter with the chosen name's index. It shows that name's time group,
     * clears any selection left in it from an earlier visit (the group holds the same objects as
     * the grid), reselects the first slot with stock and rebuilds the time adapter.
     */
    @Override
    public void nameChange(int position) {
        //每个景点都有几个时间对应同一张票的问题
        ticketShowTimeList.clear();
        List<TicketShowTime> timeList = ticketShowTimeLists.get(position);
        for (TicketShowTime time : timeList) {
            time.setSelected(false);
        }
        ticketShowTimeList.addAll(timeList);
        setTicketShowTimeStatus();
        reserveTimeAdapter =new ReserveTimeAdapter(ScenicTicketReserveActivity.this,ticketShowTimeList);
        reserveTimeAdapter.setListener(this);
        gvReserveTime.setAdapter(reserveTimeAdapter);
    }

    /**
     * 如果换了类型就需要 重当前的第一项开始 查找是否有可购买的票可以选择
     */
    private void setTicketShowTimeStatus() {
        for (int i=0;i<ticketShowTimeList.size();i++) {

            String amount = ticketShowTimeList.get(i).getLeftAmount();
            if(amount != null && !amount.equals("")){
                //0为不可购买，其它大于0为可购买,获取票时间的余票数
                ticketLeft=Integer.parseInt(amount);
                if(ticketLeft>0){
                    ticketShowTimeList.get(i).setSelected(true);
                    updateTicketLeftCount();
                    tv_reserve.setEnabled(true);
                    tv_reserve.setBackgroundResource(R.color.color_ff6600);
                    //找到了第一个就结束循环
                    break;
                }else{
                    if(i == ticketShowTimeList.size()-1){
                        tv_reserve.setEnabled(false);
                        tv_reserve.setBackgroundResource(R.color.light_text2);
                    }
                }
            }else{
                if(i == ticketShowTimeList.size()-1){
                    tv_reserve.setEnabled(false);
                    tv_reserve.setBackgroundResource(R.color.light_text2);
                }
            }
        }
    }

    @Override
    public void onTicketTimeChange(int leftTicketCount) {
        this.ticketLeft = leftTicketCount;
        updateTicketLeftCount();
    }

    /**
     * If stock is at or below the count, the count drops to the stock; otherwise a count of 0 is
     * raised back to 1. For example, count 3 with ticketLeft 2 gives 2, and count 0 with
     * ticketLeft 5 gives 1.
     */
    private void updateTicketLeftCount() {
        //如果选择的购票张数不少于当前票时间的可购余票
        if(ticketLeft <=currentReserveTicketCount){
            currentReserveTicketCount= ticketLeft;
        } else if(currentReserveTicketCount==0){
            currentReserveTicketCount=1;
        }
        updateTicketCountAndPrice();
    }

    /**
     * Upper bound of the date range as text; shown with startDateStr in the out-of-range toast.
     */
    private  String endDateStr="";
    private  String startDateStr="";

    private void showDatePicker() {
        // currentSelectDate may be unpadded (for example "y-3-7"), which split and Integer.valueOf
        // still handle; the month is shifted to the picker's 0-based form.
        String[] strs = currentSelectDate.split("-");
        int year = Integer.valueOf(strs[0]);
        int month = Integer.valueOf(strs[1]);
        int day = Integer.valueOf(strs[2]);
        // The date-set callback is empty; selection is handled by the positive button set below,
        // which replaces the dialog's default confirm handler.
        DatePickerDialog dialog=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            }
        }, year, month - 1, day);

        // When the selected day is the 1st, the range collapses to the start date alone.
        if(day == 1) {
            endTimeStamp = startTimeStamp;
            endDateStr = startDateStr;
        }else{
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Calendar calendar=Calendar.getInstance();
            //当前日期下一个月
            calendar.add(Calendar.MONTH,1);
            //获取当前月最后一天
            calendar.set(Calendar.DAY_OF_MONTH,0);
            endDateStr=sdf.format(calendar.getTime());
            endTimeStamp= TimeRender.getStrToTimeStamp(endDateStr,"yyyy-MM-dd");
        }

        final DatePicker datePicker = dialog.getDatePicker();
        //设置可选时间范围
        datePicker.setMinDate(startTimeStamp);

        datePicker.setMaxDate(endTimeStamp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int y = datePicker.getYear();
                int m = datePicker.getMonth() + 1;
                int d = datePicker.getDayOfMonth();

                long selectedTimeStamp = TimeRender.getStrToTimeStamp(y + "-" + m + "-" + d, "yyyy-MM-dd");
                // Re-checks the picked date against the range and shows the allowed span in a
                // toast when it falls outside.
                if (selectedTimeStamp >= startTimeStamp && selectedTimeStamp <= endTimeStamp){
                    // Stores the unpadded form for the next picker opening, but displays a
                    // zero-padded one, because loadData sends the displayed text; for example m=3,
                    // d=7 is shown as "-03-07".
                    currentSelectDate = y + "-" + m + "-" + d;
                    String showM = "";
                    if(m <10){
                        showM = "0"+m;
                    }else{
                        showM = m+"";
                    }
                    String showD = "";
                    if(d <10){
                        showD = "0"+d;
                    }else{
                        showD = d+"";
                    }
                    tvReserveTicketDate.setText(y + "-" + showM + "-" + showD);
                    // A new date triggers a new stock query, which resets the ticket type and the
                    // grids.
                    loadData();
                }else {
                    ToastUtil.showToast("请选择"+startDateStr+" ~ "+endDateStr+"的时间");
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onFailed(Throwable e) {
        // Base handling runs first; the loading dialog opened by showDialog is then closed.
        super.onFailed(e);
        dismissDialog();
    }

}
