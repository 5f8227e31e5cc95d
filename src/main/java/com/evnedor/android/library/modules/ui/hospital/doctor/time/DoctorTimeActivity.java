/*
 * Reads the doctor's time slots from the intent and shows one text row per slot in a plain
 * ListView. A click forwards the original extras plus the chosen slot to the booking submit route.
 */
package com.evnedor.android.library.modules.ui.hospital.doctor.time;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.modules.model.HospitalDoctorTimeModel;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 挂号第二步：医生的出诊时间。时间项由参数"data"给出，点一项把医生信息与该时间项交给挂号信息页；预约成功后由提交页关闭
 */
public class DoctorTimeActivity extends ToolbarActivity {

    /**
     * Assigned in createContentView, which must run before initData uses it.
     */
    private ListView listView;

    @Override
    protected View createContentView() {
        listView = new ListView(this);
        return listView;
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return Collections.emptyList();
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
    }

    @Override
    protected void initView() {
        getToolbar().setTitle("出诊时间");
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        final ArrayList<HospitalDoctorTimeModel> slots = getIntent().getParcelableArrayListExtra("data");
        // Without a "data" list the page stays empty and clicks are never wired.
        if (slots == null) {
            return;
        }
        List<String> rows = new ArrayList<>();
        for (HospitalDoctorTimeModel slot : slots) {
            // Builds the row text, e.g. start 09:00, end 10:00 and 5 left give "09:00 ~ 10:00
            // 余号：5". The rows keep the slot order, so a clicked position indexes slots directly.
            rows.add(slot.getStartTime() + " ~ " + slot.getEndTime() + "  余号：" + slot.getRegLeaveCount());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getExtras is non-null here because the "data" extra was found. Removing it drops
                // the slot list, so only the doctor fields and the chosen slot travel on.
                Bundle doctor = getIntent().getExtras();
                doctor.remove("data");
                ARouter.getInstance().build("/modules/hospital/submit").with(doctor)
                        .withParcelable("model", slots.get(position)).navigation();
            }
        });
    }
}
