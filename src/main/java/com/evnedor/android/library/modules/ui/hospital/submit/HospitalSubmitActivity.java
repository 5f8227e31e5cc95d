/*
 * Shows a booking form for one doctor's time slot and submits it through the presenter. The route
 * fields carry the hospital, doctor, date, shift flag and slot model, and setupComponent supplies
 * the presenter through Dagger. initView binds the views, keeps submit enabled only while name,
 * phone and date are filled, and renders the slot summary. A click sends the form values and slot
 * ids to presenter.submit, and the outcome comes back through hospitalAddOrder as a result dialog.
 */
package com.evnedor.android.library.modules.ui.hospital.submit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.modules.model.HospitalDoctorTimeModel;
import com.evnedor.android.library.modules.model.HospitalOrderModel;
import com.evnedor.android.library.modules.ui.DaggerModulesUiComponent;
import com.evnedor.android.library.modules.ui.hospital.doctor.DoctorListActivity;
import com.evnedor.android.library.modules.ui.hospital.doctor.time.DoctorTimeActivity;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.activity.ActivityStack;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.dialog.DialogBuilder;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.watcher.TextChangeWatcher;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.lanvelio.android.base.framework.uitl.StringUtils;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/hospital/submit")
public class HospitalSubmitActivity extends ToolbarActivity implements HospitalSubmitContract.SubmitView {
    /**
     * Stays null until setupComponent has run the component's inject.
     */
    @Inject
    protected HospitalSubmitPresenter presenter;

    /**
     * The only one of the three route ids that initView forwards to submit.
     */
    @Autowired
    protected String hospitalId;
    @Autowired
    protected String deptId;
    @Autowired
    protected String doctorId;

    protected EditText nameEdit;
    protected EditText phoneEdit;
    protected EditText dateEdit;
    protected EditText idCardEdit;
    protected EditText hospitalCardEdit;
    protected TextView nameText;
    protected TextView jobText;
    protected TextView timeText;
    protected TextView timeRangeText;
    protected TextView countText;
    protected Button submitButton;
    protected RadioButton boyRadio;
    protected RadioButton girlRadio;

    /**
     * doctorName and doctorTitle are shown unchanged in nameText and jobText.
     */
    @Autowired
    protected String doctorName;
    @Autowired
    protected String doctorTitle;
    @Autowired
    protected String regDate;
    @Autowired
    protected String regWeekDay;
    /**
     * "1", "2" and "3" pick the morning, afternoon and evening labels, and any other non-empty
     * value picks daytime. Null or empty leaves the label blank.
     */
    @Autowired
    protected String timeFlag;
    /**
     * 约挂详情时间项
     */
    @Autowired(name = "model")
    protected HospitalDoctorTimeModel scheduleModel;

    @Override
    protected View createContentView() {
        return View.inflate(this, R.layout.activity_hospital_submit, null);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected List<BasePresenter> getPresenters() {
        // Hands the injected presenter to the base class as a single-element list.
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the module component from the app component plus an AsynModule bound to this
        // activity, then fills the @Inject presenter field.
        DaggerModulesUiComponent.builder()
                .appComponent(appComponent)
                .asynModule(new AsynModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        getToolbar().setTitle("挂号信息");
        nameEdit = findViewById(R.id.edit_name);
        phoneEdit = findViewById(R.id.edit_phone);
        dateEdit = findViewById(R.id.edit_date);
        idCardEdit = findViewById(R.id.edit_idcard);
        hospitalCardEdit = findViewById(R.id.edit_hospialcard);
        nameText = findViewById(R.id.text_name);
        jobText = findViewById(R.id.text_job);
        timeText = findViewById(R.id.text_time);
        timeRangeText = findViewById(R.id.texttime_range);
        countText = findViewById(R.id.text_count);
        submitButton = findViewById(R.id.btn_submit);
        boyRadio = findViewById(R.id.radioButton_boy);
        girlRadio = findViewById(R.id.radioButton_gril);
        // Because boy starts checked, sexCode is "AD01" unless the user picks the other button.
        boyRadio.setChecked(true);

        // Watches only name, phone and date. The ID card and hospital card fields can stay empty
        // and the button is still enabled.
        ClickUtils.watchEmpty(new TextChangeWatcher.OnChangeListener() {
            @Override
            public void onChange(boolean hasEmpty) {
                submitButton.setEnabled(!hasEmpty);
            }

        }, nameEdit, phoneEdit, dateEdit);

        // 提交
        ClickUtils.setOnClick(submitButton, new ClickListener() {

            @Override
            protected void onViewClick(View v) {
                // Any state other than boy checked, including neither button, maps to "AD02".
                String sexCode = boyRadio.isChecked() ? "AD01" : "AD02";

                // Requires a non-null scheduleModel. The rostered and shift ids come from the slot
                // model, not from the route strings.
                presenter.submit(hospitalId, scheduleModel.getRosteredId(), scheduleModel.getShiftId(),
                        nameEdit.getText().toString(), sexCode, phoneEdit.getText().toString(),
                        dateEdit.getText().toString(), idCardEdit.getText().toString(),
                        hospitalCardEdit.getText().toString());

            }
        });
        nameText.setText(doctorName);
        jobText.setText(doctorTitle);

        String timeStr = "";
        if (!"".equals(timeFlag) && timeFlag != null) {
            switch (timeFlag) {
                case "1":
                    timeStr = "上午";
                    break;
                case "2":
                    timeStr = "下午";
                    break;
                case "3":
                    timeStr = "晚上";
                    break;
                default:
                    timeStr = "白天";
                    break;
            }
        }
        // The remaining count decides the availability label. For example, "3" parses to 3, which
        // is greater than 0 and gives "有号"; "0" gives "无号".
        String availability = StringUtils.parseInt(scheduleModel.getRegLeaveCount()) > 0 ? "有号" : "无号";
        // Produces the date, the weekday in parentheses, the shift label and the availability,
        // separated by double spaces. A blank shift label leaves four spaces between the last two
        // parts.
        timeText.setText(regDate + "(" + regWeekDay + ")  " + timeStr + "  " + availability);
        timeRangeText.setText(scheduleModel.getStartTime() + " ~ " + scheduleModel.getEndTime());
        countText.setText("余号：" + StringUtils.parseInt(scheduleModel.getRegLeaveCount()));
    }

    @Override
    public void hospitalAddOrder(HospitalOrderModel model) {
        // Null means the request failed with an error, because the presenter's onCallError passes
        // null. The dialog shows a generic failure message.
        if (model == null) {
            DialogBuilder
                    .with(this)
                    .title("预约结果")
                    .message("预约挂号失败")
                    .positiveButton("关闭", null)
                    .show();
        } else if ("success".equals(model.getResultCode())) {//成功
            DialogBuilder
                    .with(this)
                    .title("预约结果")
                    .message("预约挂号成功")
                    .positiveButton("关闭", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            ActivityStack.getInstance().finishActivityByClass(DoctorTimeActivity.class);
                            ActivityStack.getInstance().finishActivityByClass(DoctorListActivity.class);
                            finish();
                        }
                    })
                    .show();
        } else {
            DialogBuilder
                    .with(this)
                    .title("预约结果")
                    .message(TextUtils.isEmpty(model.getResultDesc()) ? "预约挂号失败" : model.getResultDesc())
                    .positiveButton("关闭", null)
                    .show();
        }
    }
}
