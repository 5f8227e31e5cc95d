/*
 * Shows an empty content area under a toolbar titled for choosing a doctor; it has no presenter
 * and injects nothing.
 */
package com.evnedor.android.library.modules.ui.hospital.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;

import java.util.Collections;
import java.util.List;

/**
 * 挂号第一步：医生列表。此版本没有列出医生的接口，页面只有标题；预约成功后由提交页关闭
 */
public class DoctorListActivity extends ToolbarActivity {

    @Override
    protected View createContentView() {
        return new FrameLayout(this);
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        // No presenters are handed to the base activity.
        return Collections.emptyList();
    }

    /**
     * Left empty because nothing on this page needs injection.
     */
    @Override
    protected void setupComponent(AppComponent appComponent) {
    }

    @Override
    protected void initView() {
        getToolbar().setTitle("选择医生");
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
    }
}
