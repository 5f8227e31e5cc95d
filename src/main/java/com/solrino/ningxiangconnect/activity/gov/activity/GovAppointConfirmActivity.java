/*
 * Runs a booking form for an appointment on a government matter and submits it. The department,
 * the matter and a task id come in through the intent, and name, phone and ID number are
 * pre-filled from Hawk storage. Each click handler sends a request through the injected presenter,
 * and its answer arrives in a receive callback. The date and time callbacks refill the shared
 * dataList and open one reused popup, and the isDateSelect flag tells the popup's click listener
 * which field to fill. A date must be picked before times can be loaded, and a verification code
 * must be fetched and matched before submitting.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.YuyueSubmitRequest;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetDateResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetTimeResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetVerifyCodeResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.YuyueSubmitResult;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.netservices.GetDateRequest;
import com.solrino.ningxiangconnect.netservices.GetTimeRequest;
import com.solrino.ningxiangconnect.netservices.GetVerifyCodeRequest;
import com.solrino.ningxiangconnect.util.JudgeformatUtil;
import com.solrino.ningxiangconnect.util.SoftHideKeyBoardUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class GovAppointConfirmActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.toolbar_left)
    FrameLayout toolbarLeft;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    @BindView(R.id.toolbar_right)
    FrameLayout toolbarRight;
    @BindView(R.id.tv_apartment)
    TextView tvApartment;
    @BindView(R.id.tv_thing)
    TextView tvThing;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_recognize_num)
    EditText etRecognizeNum;
    @BindView(R.id.tv_appoint_date)
    TextView tvAppointDate;
    @BindView(R.id.ll_appoint_date)
    LinearLayout llAppointDate;
    @BindView(R.id.tv_appoint_time)
    TextView tvAppointTime;
    @BindView(R.id.ll_appoint_time)
    LinearLayout llAppointTime;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_verify)
    Button btnVerify;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * Verification code returned by the server; on submit the typed code must equal it exactly.
     */
    private String code;
    /**
     * Phone number the code was requested for; submit is refused if the phone field no longer
     * matches it.
     */
    private String codePhone;

    /**
     * Seconds left in the resend countdown, set to 60 by startReCount and decremented once per
     * second to 0.
     */
    int delayTime;
    private String whichThing;
    private String whichApatment;

    /**
     * Set whenever a verification-code response arrives; submit stays blocked until then.
     */
    boolean isVerifyGet = false;

    /**
     * Copies of the submitted values, kept so the success callback can forward them to the next
     * screen.
     */
    private String name;
    private String idNum;
    private String mobile;

    /**
     * Backing list for the popup's adapter. The date and time callbacks clear it and refill it in
     * place before each showing, so the adapter always reads the latest contents.
     */
    List<String> dataList = new ArrayList<>();

    /**
     * Filled by the Dagger injection in onCreate; its results come back through the receive and
     * onFailed overrides below.
     */
    @Inject
    GovPresenterNing mGovPresenterNing;
    /**
     * Task id from the "taskguid" extra, sent with both the time-slot query and the booking.
     */
    private String TaskGuid;
    private String user_mobile = "";

    public GovAppointConfirmActivity() {
        dataList.add("8:00~9:00");
        dataList.add("9:00~10:00");
        dataList.add("10:00~11:00");
        dataList.add("14:00~15:00");
        dataList.add("15:00~16:00");
        dataList.add("16:00~17:00");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gov_appoint_confirm);

        ButterKnife.bind(this);

        // Injection must finish before any click handler runs, because every request goes through
        // mGovPresenterNing.
        DaggerNetComponent.builder().netModule(new NetModule(this, this, "", "")).build().inject(this);

        SoftHideKeyBoardUtil.assistActivity(this);

        // The extras are read before initView, which writes the department and matter into their
        // text views.
        whichApatment = getIntent().getStringExtra("whichApatment");
        whichThing = getIntent().getStringExtra("whichThing");
        TaskGuid = getIntent().getStringExtra("taskguid");
        initView();
    }

    private void initView() {
        mTvTitle.setText("预约确认");
        // The right toolbar text acts as the submit button; its id is routed to the confirm branch
        // of onClick.
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRightText.setVisibility(View.VISIBLE);
        toolbarRightText.setText("确定");

        tvApartment.setText(whichApatment);
        tvThing.setText(whichThing);
        tvTips.setText("无");

        // Hawk values pre-fill the form; name and phone fall back to an empty string, while the ID
        // number is read with no fallback.
        String real_name = Hawk.get("real_name", "");
        user_mobile = Hawk.get("customer_mobile", "");
        etName.setText(real_name);
        etPhone.setText(user_mobile);
        String idCardNum = Hawk.get("id_card_num");
        etRecognizeNum.setText(idCardNum);
    }

    /**
     * Each icon shares a branch with its row, so tapping either one starts the same request.
     */
    @OnClick({R.id.ll_appoint_date, R.id.ll_appoint_time, R.id.iv_date,R.id.iv_time,R.id.btn_verify, R.id.toolbar_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_date:
            case R.id.ll_appoint_date:
                //预约日期
                getDate();
                break;
            case R.id.iv_time:
            case R.id.ll_appoint_time:
                //预约时间段
                if (!isDateSelected) {
                    showToast("请先选择日期~");
                    return;
                }
                getTime();
                break;
            case R.id.btn_verify:
                //获取验证码
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("请先输入手机号码");
                    return;
                }
                getVerifyCode(etPhone.getText().toString());
                break;
            case R.id.toolbar_right_text:
                //确定
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    showToast("请先输入姓名或单位名");
                    return;
                }
                if (JudgeformatUtil.onContainsEmoji(etName.getText().toString().trim())){
                    showToast("姓名或单位名不能包含表情");
                    break;
                }
                if (TextUtils.isEmpty(etRecognizeNum.getText().toString())) {
                    showToast("请先输入身份证号码或组织机构代码");
                    return;
                }
                if (TextUtils.isEmpty(tvAppointDate.getText().toString())) {
                    showToast("请先选择预约日期");
                    return;
                }
                if (TextUtils.isEmpty(tvAppointTime.getText().toString())) {
                    showToast("请先选择预约时间段");
                    return;
                }
                // Both the typed code and the current phone must match what was stored when the
                // code was fetched. Example: a code is requested for phone A and the field is then
                // edited to B; codePhone is still A, so the booking is refused.
                if (!isVerifyGet) {
                    showToast("请先获取验证码");
                    return;
                }
                if (!etVerifyCode.getText().toString().equals(code) || !etPhone.getText().toString().equals(codePhone)) {
                    showToast("请先检查验证码是否正确");
                    return;
                }

                //开始预约
                beginYuyue(etName.getText().toString(), etRecognizeNum.getText().toString(), tvAppointDate.getText().toString(), tvAppointTime.getText().toString(), etPhone.getText().toString());

                break;
        }
    }

    /**
     * Disables the button and shows a 60-second countdown driven by mHandler. Each tick decrements
     * delayTime, updates the label and reposts itself after 1000 ms. When the count reaches 0,
     * about 60 s later, it restores the label, the background and the enabled state and stops
     * reposting.
     */
    private void startReCount() {
        btnVerify.setBackgroundResource(R.drawable.shape_cccccc_3_corner);
        btnVerify.setText("60秒");
        delayTime = 60;
        btnVerify.setEnabled(false);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                delayTime--;
                btnVerify.setText(delayTime + "秒");
                if (delayTime == 0) {
                    btnVerify.setText("获取验证码");
                    btnVerify.setEnabled(true);
                    btnVerify.setBackgroundResource(R.drawable.selector_radius_btn);
                    return;
                }
                mHandler.postDelayed(this, 1000);
            }
        }, 1000);
    }

    /**
     * The time slot is split on "~" into start and end. Example: "9:00~10:00" gives "9:00" and
     * "10:00". Slots have this form because receiveGetTimeResult joins start and end with "~". The
     * user GUID comes from Hawk, not from the form.
     */
    private void beginYuyue(String name, String recognizeNum, String appointDate, String appointTime, String phone) {
        showDialog();
        this.name = name;
        idNum = recognizeNum;
        mobile = phone;
        YuyueSubmitRequest request = new YuyueSubmitRequest();
        YuyueSubmitRequest.ParasBean parasBean = new YuyueSubmitRequest.ParasBean();
        parasBean.TaskGuid = TaskGuid;
        parasBean.UserGuid = Hawk.get("user_guid", "");
        parasBean.UserName = name;
        parasBean.Mobile = phone;
        parasBean.IdentityCardID = recognizeNum;
        String[] split = appointTime.split("~");
        parasBean.YuYueTimeStart = split[0];
        parasBean.YuYueTimeEnd = split[1];
        parasBean.YuYueDate = appointDate;
        request.setParas(parasBean);
        mGovPresenterNing.beginYuyue(request);
    }

    @Override
    public void receiveYuyueSubmitResult(YuyueSubmitResult result) {
        dismissDialog();
        if (result.getReturnInfo().getCode().equals("1") && result.getBusinessInfo().getCode().equals("1")) {
            showToast("预约成功");
            // Forwards the department, the matter and the values stored by beginYuyue, not the
            // current field contents.
            Intent intent = GovAppointSuccessActivity.newIntent(this, GovAppointSuccessActivity.class);
            intent.putExtra("apartment", whichApatment);
            intent.putExtra("mTvThing", whichThing);
            intent.putExtra("mTvName", name);
            intent.putExtra("mTvIdNum", idNum);
            intent.putExtra("mTvMobile", mobile);

            GovAppointConfirmActivity.this.startActivity(intent);
        } else {
            showToast("预约失败--" + result.getBusinessInfo().getDescription());
        }
    }

    /**
     * codePhone is set when the request is sent, before any reply, so editing the phone afterwards
     * still fails the match on submit.
     */
    private Subscription getVerifyCode(String phone) {
        GetVerifyCodeRequest request = new GetVerifyCodeRequest();
        GetVerifyCodeRequest.ParasBean parasBean = new GetVerifyCodeRequest.ParasBean();
        parasBean.phone = phone;
        request.setParas(parasBean);
        codePhone = phone;
        return mGovPresenterNing.getVerifyCode(request);
    }

    @Override
    public void receiveGetVerifyCodeResult(GetVerifyCodeResult getVerifyCodeResult) {
        isVerifyGet = true;
        if (getVerifyCodeResult.getUserArea().msg.contains("成功")) {
            showToast("发送成功");
            code = getVerifyCodeResult.getUserArea().code;
            startReCount();
        } else {
            showToast("发送失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 11111:
                    String date = data.getStringExtra("date");
                    tvAppointDate.setText(date);
                    break;
            }
        }
    }

    /**
     * Popup, list and content view are created on the first showSelectTimeWin call and reused for
     * both dates and times.
     */
    PopupWindow timePopup;
    ListView timeList;
    View contentView;

    /**
     * The popup is as wide as the screen and as tall as llContainer, so the container must already
     * be laid out when this first runs. The item listener checks isDateSelect at click time, so
     * one listener serves both modes.
     */
    private void showSelectTimeWin() {
        if (timePopup == null) {
            int popWidth = getResources().getDisplayMetrics().widthPixels;
            int popHeight = llContainer.getHeight();

            contentView = LayoutInflater.from(this).inflate(R.layout.popup_time, null);
            timePopup = new PopupWindow(contentView, popWidth, popHeight);
            timePopup.setFocusable(true);
            timeList = ((ListView) contentView.findViewById(R.id.timelist));
            timeList.setAdapter(new ListAdapter());
            timeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    timePopup.dismiss();
                    String time = dataList.get(position);
                    // Picking a date stores it for the time query, unlocks time selection and
                    // clears any earlier slot, which may not exist for the new date.
                    if (isDateSelect) {
                        tvAppointDate.setText(time);
                        YuYueDate = time;
                        //重置时间选择
                        isDateSelected = true;
                        tvAppointTime.setText("");
                    } else {
                        tvAppointTime.setText(time);
                    }

                }
            });

            contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timePopup.dismiss();
                }
            });
        }
        // Translucent black background, set on every showing, before the popup is anchored to the
        // bottom of llContainer.
        ColorDrawable bg = new ColorDrawable(0x30000000);
        timePopup.setBackgroundDrawable(bg);
        timePopup.showAtLocation(llContainer, Gravity.BOTTOM, 0, 0);

        ((BaseAdapter) timeList.getAdapter()).notifyDataSetChanged();

        ((View) contentView.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timePopup.dismiss();
            }
        });
    }

    /**
     * Date picked in the popup and sent by getTime; null until a date has been chosen.
     */
    private String YuYueDate;

    @Override
    public void onFailed(Throwable error) {
        dismissDialog();
    }

    @Override
    protected void onDestroy() {
        // Removes any pending countdown tick so it cannot touch the button after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Asks for the slots of the chosen date under this task; the answer arrives in
     * receiveGetTimeResult.
     */
    public Subscription getTime() {
        showDialog();
        GetTimeRequest request = new GetTimeRequest();
        GetTimeRequest.ParasBean bean = new GetTimeRequest.ParasBean();
        bean.TaskGuid = TaskGuid;
        bean.YuYueDate = YuYueDate;
        request.setParas(bean);
        return mGovPresenterNing.getTime(request);
    }

    @Override
    public void receiveGetTimeResult(GetTimeResult result) {
        dismissDialog();
        dataList.clear();
        for (int i = 0; i < result.getUserArea().YuYueTimeList.size(); i++) {
            String available = result.getUserArea().YuYueTimeList.get(i).YuYueTimeInfo.YuYueSum;
            int bookedCount = Integer.parseInt(result.getUserArea().YuYueTimeList.get(i).YuYueTimeInfo.YiYuYueSum);
            int availableCount = Integer.parseInt(available);
            if (bookedCount < availableCount) {
                String availableTime = result.getUserArea().YuYueTimeList.get(i).YuYueTimeInfo.YuYueTimeStart + "~" + result.getUserArea().YuYueTimeList.get(i).YuYueTimeInfo.YuYueTimeEnd;
                dataList.add(availableTime);
            }

        }
        // Time mode, so a tap in the popup fills the time field.
        isDateSelect = false;
        showSelectTimeWin();
    }

    /**
     * isDateSelect is the popup mode (true for dates, false for times); isDateSelected records
     * whether a date has been picked.
     */
    boolean isDateSelect;
    boolean isDateSelected;

    /**
     * The date request sends only ShowDays, with no task id, so the offered dates do not depend on
     * the matter.
     */
    public Subscription getDate() {
        showDialog();
        GetDateRequest request = new GetDateRequest();
        GetDateRequest.ParasBean bean = new GetDateRequest.ParasBean();
        bean.ShowDays = "5";
        request.setParas(bean);
        return mGovPresenterNing.getDate(request);
    }

    @Override
    public void receiveGetDateResult(GetDateResult result) {
        dismissDialog();
        dataList.clear();
        for (int i = 0; i < result.getUserArea().YuYueDateList.size(); i++) {
            String date = result.getUserArea().YuYueDateList.get(i).YuYueDateInfo.Date;
            dataList.add(date);
        }
        isDateSelect = true;
        showSelectTimeWin();
    }

    /**
     * Reads dataList directly, so rows and their count follow whichever callback last filled the
     * list.
     */
    private class ListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(GovAppointConfirmActivity.this).inflate(R.layout.item_list, null, false);
            }
            // Row height is set to 45 dp on every bind, for new and recycled rows alike.
            convertView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(45)));
            TextView textView = ((TextView) convertView.findViewById(R.id.text));
            textView.setText(dataList.get(position));
            return convertView;
        }
    }

    /**
     * Anchors the popup and sets its height.
     */
    @BindView(R.id.container)
    LinearLayout llContainer;
}
