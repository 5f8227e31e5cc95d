/*
 * Collects the enterprise and field details of a tobacco sale approval form, checks them,
 * validates the enterprise by name and credit code through the injected presenter, then submits
 * everything the host activity holds. Clicks toggle checkbox rows into two HashSets of integer
 * codes, switch a three-way field type that shows or hides a date range, and open one shared date
 * picker. verify copies the input into the TobaccoSellApprovalActivity host's TobaccoSaveData and
 * starts validation. enterpriseInfoValidSuccess adds the returned address and type and calls
 * submitAllInputInfo, which flattens that data into a request map. submitInputInfoSuccess posts an
 * EventBus event when the server returns ret 1.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.tobacco.bean.EnterpriseInfoValidResult;
import com.solrino.ningxiangconnect.activity.tobacco.model.TobaccoSaveData;
import com.solrino.ningxiangconnect.activity.tobacco.presenter.TobaccoSellApprovalPresenter;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.bean.CommonBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Relies on BaseFragment for showDialog and dismissDialog, and overrides its onFailed and two
 * success callbacks.
 */
public class TobaccoPersonInfoFragment extends BaseFragment {
    /**
     * Set by the Dagger component built in onActivityCreated and null until then, so no click may
     * reach verify before that call.
     */
    @Inject
    TobaccoSellApprovalPresenter presenter;
    @BindView(R.id.btn_field_owner)
    Button btnFieldOwner;
    @BindView(R.id.btn_field_rent)
    Button btnFieldRent;
    @BindView(R.id.btn_field_free)
    Button btnFieldFree;
    @BindView(R.id.ll_field_time_range)
    LinearLayout llFieldTimeRange;
    @BindView(R.id.tv_field_start_time)
    TextView tvFieldStartTime;
    @BindView(R.id.tv_field_end_time)
    TextView tvFieldEndTime;
    @BindView(R.id.cb_person_type_pt)
    CheckBox cbPersonTypePt;
    @BindView(R.id.cb_person_type_cj)
    CheckBox cbPersonTypeCj;
    @BindView(R.id.cb_person_type_dbh)
    CheckBox cbPersonTypeDbh;
    @BindView(R.id.cb_person_type_jls)
    CheckBox cbPersonTypeJls;
    @BindView(R.id.cb_person_type_xgsy)
    CheckBox cbPersonTypeXgsy;
    @BindView(R.id.cb_person_type_tkh)
    CheckBox cbPersonTypeTkh;
    @BindView(R.id.cb_person_type_qt)
    CheckBox cbPersonTypeQt;
    @BindView(R.id.cb_sell_range_yj)
    CheckBox cbSellRangeYj;
    @BindView(R.id.cb_sell_range_xj)
    CheckBox cbSellRangeXj;
    @BindView(R.id.et_uscc)
    EditText etUscc;
    @BindView(R.id.et_enterprise_name)
    EditText etEnterpriseName;
    @BindView(R.id.et_person_type_else)
    EditText etPersonTypeElse;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * views are not kept after the view is destroyed.
     */
    Unbinder unbinder;
    private Context context;
    /**
     * Tells the shared picker's listener which TextView to fill: TIME_PICK_START or TIME_PICK_END,
     * set just before each show. The initial -1 matches no case, so onTimeSelect does nothing
     * then.
     */
    private int timePickType = -1;
    private final int TIME_PICK_START = 0;
    private final int TIME_PICK_END = 1;
    /**
     * Selected field type: 1 for the owner row (the default, with no date range), 2 for rent and 3
     * for free. It is stored as its decimal string.
     */
    private int currentFieldType = 1;
    /**
     * Codes of the checked group rows: pt 1, cj 2, dbh 3, jls 4, xgsy 5, tkh 6 and qt 7. It starts
     * as {1} from initData, and code 7 also requires the free-text field.
     */
    private HashSet<Integer> personGroupTypeSet = new HashSet<>();
    /**
     * Codes of the checked sell range rows, yj as 1 and xj as 2. initData starts it as {1, 2}.
     */
    private HashSet<Integer> sellRangeTypeSet = new HashSet<>();
    private TimePickerView pvTime;
    private SimpleDateFormat simpleDateFormat;
    /**
     * Last accepted start and end dates. Each one bounds the other in onTimeSelect, and each stays
     * null until a valid pick.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Filled in verify and then given the validated address and type in
     * enterpriseInfoValidSuccess. It stays null if the host is not a TobaccoSellApprovalActivity.
     */
    private TobaccoSaveData saveData;

    public static TobaccoPersonInfoFragment newInstance() {
        return new TobaccoPersonInfoFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_tobacco_person_info, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Builds the Dagger component with a NetModule holding the context and this fragment, then
        // injects presenter.
        DaggerNetComponent.builder().netModule(new NetModule(getContext(), this)).build().inject(this);
        initData();
        initTimePickView();
    }

    /**
     * One picker serves both date fields. Its listener reads timePickType to choose the field and
     * checks the pick against the other stored date.
     */
    private void initTimePickView() {
        // Picks are shown as year-month-day text. verify later reads that text back as the rent
        // start and end times.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (timePickType) {
                    case TIME_PICK_END:
                        // A pick earlier than startDate is refused: the end text is cleared,
                        // endDate is not updated and a toast is shown. before() is strict, so with
                        // the start on day 10, picking day 9 is refused and picking day 10 is
                        // accepted.
                        if (startDate != null && date.before(startDate)) {
                            tvFieldEndTime.setText("");
                            ToastUtil.showToast("结束时间不能早于开始时间");
                            return;
                        } else {
                            tvFieldEndTime.setText(simpleDateFormat.format(date));
                            endDate = date;
                        }
                        break;
                    case TIME_PICK_START:
                        // Mirror of the end check: a start later than endDate clears the start
                        // text and is not stored. after() is strict, so the same day is allowed.
                        if (endDate != null && date.after(endDate)) {
                            tvFieldStartTime.setText("");
                            ToastUtil.showToast("开始时间不能晚于结束时间");
                            return;
                        } else {
                            tvFieldStartTime.setText(simpleDateFormat.format(date));
                            startDate = date;
                        }
                        break;
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setRangDate(new GregorianCalendar(Locale.CHINA),null)
                .setOutSideCancelable(true)
                .build();
    }

    /**
     * Stores the activity as context and seeds the default selections: group code 1 and both sell
     * range codes, 1 and 2.
     */
    private void initData() {
        context = getActivity();
        personGroupTypeSet.add(1);
        sellRangeTypeSet.add(1);
        sellRangeTypeSet.add(2);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One click handler for every row, both date fields and the next button, dispatched on the
     * view id.
     */
    @OnClick({R.id.ll_person_type_pt,R.id.ll_person_type_cj,R.id.ll_person_type_dbh,
              R.id.ll_person_type_jls,R.id.ll_person_type_xgsy,R.id.ll_person_type_tkh,
              R.id.ll_person_type_qt,R.id.ll_sell_range_yj, R.id.ll_sell_range_xj,
              R.id.ll_field_owner,R.id.ll_field_rent,R.id.ll_field_free,
              R.id.tv_field_start_time,R.id.tv_field_end_time,R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Next runs verify, which starts the validate-then-submit chain.
            case R.id.tv_next:
                verify();
                break;
            case R.id.ll_field_owner:
                // Each field row is guarded, so clicking the row already selected does nothing.
                // The selected row's button is the only one enabled. The date range is hidden for
                // owner (1) and shown for rent (2) and free (3).
                if (currentFieldType != 1) {
                    currentFieldType = 1;
                    btnFieldOwner.setEnabled(true);
                    btnFieldRent.setEnabled(false);
                    btnFieldFree.setEnabled(false);
                    llFieldTimeRange.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_field_rent:
                if (currentFieldType != 2) {
                    currentFieldType = 2;
                    btnFieldOwner.setEnabled(false);
                    btnFieldRent.setEnabled(true);
                    btnFieldFree.setEnabled(false);
                    llFieldTimeRange.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_field_free:
                if (currentFieldType != 3) {
                    currentFieldType = 3;
                    btnFieldOwner.setEnabled(false);
                    btnFieldRent.setEnabled(false);
                    btnFieldFree.setEnabled(true);
                    llFieldTimeRange.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_field_start_time:
                // Sets timePickType before show so the shared listener routes the result. The
                // picker always opens on the current date, not on the field's current value.
                if (pvTime != null) {
                    timePickType = TIME_PICK_START;
                    pvTime.setDate(Calendar.getInstance());
                    pvTime.show();
                }
                break;
            case R.id.tv_field_end_time:
                if (pvTime != null) {
                    timePickType = TIME_PICK_END;
                    pvTime.setDate(Calendar.getInstance());
                    pvTime.show();
                }
                break;
            // Each checkbox row flips its box and adds or removes its code in personGroupTypeSet.
            // verify reads the set, not the boxes.
            case R.id.ll_person_type_pt:
                if (cbPersonTypePt.isChecked()) {
                    cbPersonTypePt.setChecked(false);
                    personGroupTypeSet.remove(1);
                } else {
                    cbPersonTypePt.setChecked(true);
                    personGroupTypeSet.add(1);
                }
                break;
            case R.id.ll_person_type_xgsy:
                if (cbPersonTypeXgsy.isChecked()) {
                    cbPersonTypeXgsy.setChecked(false);
                    personGroupTypeSet.remove(5);
                } else {
                    cbPersonTypeXgsy.setChecked(true);
                    personGroupTypeSet.add(5);
                }
                break;
            case R.id.ll_person_type_cj:
                if (cbPersonTypeCj.isChecked()) {
                    cbPersonTypeCj.setChecked(false);
                    personGroupTypeSet.remove(2);
                } else {
                    cbPersonTypeCj.setChecked(true);
                    personGroupTypeSet.add(2);
                }
                break;
            case R.id.ll_person_type_jls:
                if (cbPersonTypeJls.isChecked()) {
                    cbPersonTypeJls.setChecked(false);
                    personGroupTypeSet.remove(4);
                } else {
                    cbPersonTypeJls.setChecked(true);
                    personGroupTypeSet.add(4);
                }
                break;
            case R.id.ll_person_type_dbh:
                if (cbPersonTypeDbh.isChecked()) {
                    cbPersonTypeDbh.setChecked(false);
                    personGroupTypeSet.remove(3);
                } else {
                    cbPersonTypeDbh.setChecked(true);
                    personGroupTypeSet.add(3);
                }
                break;
            case R.id.ll_person_type_tkh:
                if (cbPersonTypeTkh.isChecked()) {
                    cbPersonTypeTkh.setChecked(false);
                    personGroupTypeSet.remove(6);
                } else {
                    cbPersonTypeTkh.setChecked(true);
                    personGroupTypeSet.add(6);
                }
                break;
            case R.id.ll_person_type_qt:
                // Unchecking qt also clears and disables the free-text field, so no leftover text
                // is saved. Checking it enables the field, and verify then requires text there.
                if (cbPersonTypeQt.isChecked()) {
                    cbPersonTypeQt.setChecked(false);
                    personGroupTypeSet.remove(7);
                    etPersonTypeElse.setText("");
                    etPersonTypeElse.setEnabled(false);
                } else {
                    cbPersonTypeQt.setChecked(true);
                    personGroupTypeSet.add(7);
                    etPersonTypeElse.setEnabled(true);
                }
                break;
            // Sell range rows work the same way on sellRangeTypeSet, with yj as 1 and xj as 2.
            case R.id.ll_sell_range_yj:
                if (cbSellRangeYj.isChecked()) {
                    cbSellRangeYj.setChecked(false);
                    sellRangeTypeSet.remove(1);
                } else {
                    cbSellRangeYj.setChecked(true);
                    sellRangeTypeSet.add(1);
                }
                break;
            case R.id.ll_sell_range_xj:
                if (cbSellRangeXj.isChecked()) {
                    cbSellRangeXj.setChecked(false);
                    sellRangeTypeSet.remove(2);
                } else {
                    cbSellRangeXj.setChecked(true);
                    sellRangeTypeSet.add(2);
                }
                break;
        }
    }

    /**
     * 参数校验
     */
    private void verify() {
        // Checks stop at the first failure with a toast, in this order: credit code, name, both
        // dates unless the type is owner, at least one group, text for group 7, and at least one
        // sell range.
        String uscc = etUscc.getText().toString().trim();
        String enterpriseName = etEnterpriseName.getText().toString().trim();
        String persionTypeElse = etPersonTypeElse.getText().toString().trim();
        String startTime = tvFieldStartTime.getText().toString().trim();
        String endTime = tvFieldEndTime.getText().toString().trim();
        StringBuilder personGroupTypeBuilder = new StringBuilder();
        StringBuilder sellRageBuilder = new StringBuilder();
        String personGroupTypeStr = "";
        String sellRageStr = "";
        if (TextUtils.isEmpty(uscc)) {
            ToastUtil.showToast("统一社会信用代码不能为空");
            return;
        }
        if (TextUtils.isEmpty(enterpriseName)) {
            ToastUtil.showToast("企业名称不能为空");
            return;
        }
        // Both dates are needed for rent and free. For owner, leftover date text is not checked,
        // but it is still copied into saveData below.
        if (currentFieldType != 1) {
            if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                ToastUtil.showToast("请选择租赁的时间范围");
                return;
            }
        }
        if (personGroupTypeSet.size() == 0) {
            ToastUtil.showToast("请选择群体类型");
            return;
        }
        if (personGroupTypeSet.contains(7)) {
            if (TextUtils.isEmpty(persionTypeElse)) {
                ToastUtil.showToast("请填写其他群体类型名称");
                return;
            }
        }
        if (sellRangeTypeSet.size() == 0) {
            ToastUtil.showToast("请选择销售许可范围");
            return;
        }
        // Appends each code and a ';', then drops the trailing one. The order follows HashSet
        // iteration, which that class does not guarantee, so {1, 5, 7} gives a string such as
        // "1;5;7".
        Iterator<Integer> iterator = personGroupTypeSet.iterator();
        while (iterator.hasNext()) {
            Integer next = iterator.next();
            personGroupTypeBuilder.append(next);
            personGroupTypeBuilder.append(";");
        }
        // Always true here, because both sets were checked to be non-empty above.
        if (personGroupTypeBuilder.length() > 0) {
            personGroupTypeBuilder.deleteCharAt(personGroupTypeBuilder.length() - 1);
            personGroupTypeStr = personGroupTypeBuilder.toString();
        }
        iterator = sellRangeTypeSet.iterator();
        while (iterator.hasNext()) {
            Integer next = iterator.next();
            sellRageBuilder.append(next);
            sellRageBuilder.append(";");
        }
        if (sellRageBuilder.length() > 0) {
            sellRageBuilder.deleteCharAt(sellRageBuilder.length() - 1);
            sellRageStr = sellRageBuilder.toString();
        }
        // Writes into the object the activity returns, so any fields on it that are not set below
        // keep their values. A new TobaccoSaveData is made only when the activity returns null.
        // For any other host, nothing is saved, but validation still runs.
        FragmentActivity activity = getActivity();
        if (activity instanceof TobaccoSellApprovalActivity) {
            saveData = ((TobaccoSellApprovalActivity) activity).getSaveData();
            if (saveData == null) {
                saveData = new TobaccoSaveData();
            }
            saveData.setUscc(uscc);
            saveData.setEnterpriseName(enterpriseName);
            // "10" is the same value submitAllInputInfo sends as ApplerType.
            saveData.setPersonType("10");
            saveData.setPersonGroupType(personGroupTypeStr);
            saveData.setTobaccoSellRange(sellRageStr);
            // Stored as "1" to "3", which submitAllInputInfo compares against "2" and "3".
            saveData.setFieldType("" + currentFieldType);
            saveData.setFieldRentStartTime(startTime);
            saveData.setFieldRentEndTime(endTime);
            saveData.setPersonGroupTypeElse(persionTypeElse);
        }
        // onFailed and enterpriseInfoValidSuccess each dismiss this dialog first.
        showDialog("营业执照信息验证中...");
        presenter.enterpriseInfoValid(enterpriseName, uscc);
    }

    @Override
    public void onFailed(Throwable e) {
        // Shows the same network error toast whatever e holds; e is not read.
        dismissDialog();
        ToastUtil.showToast("网络请求失败，请稍后重试");

    }

    /**
     * 营业执照验证结果处理
     * @param result
     */
    @Override
    public void enterpriseInfoValidSuccess(EnterpriseInfoValidResult result) {
        dismissDialog();
        // Submission continues only when ret is 1, data is non-null and isExist is 1. Every other
        // case falls through to the error toast below.
        if (result.getRet() == 1) {
            EnterpriseInfoValidResult.DataBean data = result.getData();
            if (data != null) {
                int isExist = data.getIsExist();
                //存在是为1
                if (isExist == 1) {
                    // saveData is the field set in verify, so the address from getDom and the type
                    // from getEnttype are stored only when verify found a
                    // TobaccoSellApprovalActivity host.
                    if (saveData != null) {
                        saveData.setEnterpriseRegAddr(data.getDom());
                        saveData.setEnterpriseType(data.getEnttype());
                    }
                    // The return skips the error toast.
                    submitAllInputInfo();
                    return;
                }
            }
        }
        ToastUtil.showToast("营业执照信息有误，请查验后再提交");
    }

    /**
     * 提交收集的所有信息
     */
    private void submitAllInputInfo() {
        FragmentActivity activity = getActivity();
        // Reads the data again from the activity into a local that hides the field. When the
        // activity returns the object verify filled, that object already carries the validated
        // address and type.
        TobaccoSaveData saveData = null;
        if (activity instanceof TobaccoSellApprovalActivity) {
            saveData = ((TobaccoSellApprovalActivity) activity).getSaveData();
        }
        HashMap<String, Object> params = new HashMap<>();
        if (saveData != null) {
            // The keys are the request's field names and must stay as written. Several values go
            // out under two keys, e.g. the enterprise name as ApplerName and qymc, the credit code
            // as CertNum and tyshxym, and the registered address as Address and jydz.
            params.put("ProjectGuid", saveData.getProjectGuid());
            params.put("ApplerType", "10");
            // Falls back to an empty string when Hawk holds no user_guid.
            params.put("UserGuid", Hawk.get("user_guid", ""));
            params.put("ApplerName", saveData.getEnterpriseName());
            params.put("ContactPerson", saveData.getProposerName());
            params.put("ContactPhone", saveData.getPhoneMust());
            params.put("CertNum", saveData.getUscc());
            params.put("Address", saveData.getEnterpriseRegAddr());
            params.put("qyxdz", saveData.getLivingAddress());
            params.put("bydh", saveData.getPhoneOptional());
            params.put("dxjshm", saveData.getPhoneForSms());
            params.put("wssdfs", saveData.getPostType());
            // yjdz is sent only for post type "1", while wsqtbz is sent for every type.
            if ("1".equals(saveData.getPostType())) {
                params.put("yjdz", saveData.getPostAddress());
            }
            params.put("wsqtbz", saveData.getPostTypeElseDesc());
            params.put("qymc", saveData.getEnterpriseName());
            params.put("tyshxym", saveData.getUscc());
            params.put("jydz", saveData.getEnterpriseRegAddr());
            params.put("fr", saveData.getProposerName());
            params.put("frsfz", saveData.getProposerId());
            params.put("qylx", saveData.getEnterpriseType());
            params.put("zjdjdz", saveData.getIdCardAddress());
            String fieldType = saveData.getFieldType();
            params.put("cdgs", fieldType);
            // Rent dates are sent only for field types "2" and "3", so owner requests leave them
            // out even if dates were stored.
            if ("2".equals(fieldType) || "3".equals(fieldType)) {
                params.put("zlqxbegin", saveData.getFieldRentStartTime());
                params.put("zlqxend", saveData.getFieldRentEndTime());
            }
            params.put("qtlx", saveData.getPersonGroupType());
            params.put("qtlxqtbz", saveData.getPersonGroupTypeElse());
            params.put("xkfw", saveData.getTobaccoSellRange());
            // These Hawk reads fall back to 0 and an empty string when nothing is stored. Both
            // values are still sent as customerId and token.
            int user_id = Hawk.get("user_id", 0);
            String token = Hawk.get("token", "");
            params.put("customerId", user_id);
            params.put("token", token);
        }
        showDialog("办件基本信息提交中...");
        presenter.submitAllInputInfo(params);
    }

    /**
     * 提交所有基本信息成功
     * @param bean
     */
    @Override
    public void submitInputInfoSuccess(CommonBean bean) {
        dismissDialog();
        // Only ret 1 advances, by posting the plain String "event_tobacco_step_next" on the
        // default EventBus, so a subscriber must match that exact string. Any other ret shows only
        // a toast.
        if (bean.getRet() == 1) {
            //进入下一流程
            EventBus.getDefault().post("event_tobacco_step_next");
        } else {
            ToastUtil.showToast("办件基本信息提交失败，请查验后重新提交");
        }
    }

}
