package com.evnedor.android.library.wenzheng.ui.wode2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengMineAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;

import java.util.List;

/**
 * @title : 我的问政
 */
@Route(path = "/wenzheng/wode3")
public class WoDeWenZhengActivity3 extends
        ToolbarActivity {


    @Override
    protected View createContentView() {
        return View.inflate(this, R.layout.activity_wodewenzheng3, null);
    }

    @Override
    protected void initView() {
        getToolbar().setTitle("我的问政");
        // The result of navigation() is cast to BaseFragment, so this route must resolve to a
        // BaseFragment. The user's own list type is passed to it as "type".
        loadFragment(R.id.frame, (BaseFragment) buildRoute("/wenzheng/wode/fragment").withInt("type", WenZhengMineAdapter.TYPE_MINE).navigation());
    }

    @Override
    protected void initData(@Nullable Bundle savedState) {

    }

    @Override
    protected List<BasePresenter> getPresenters() {
        // This screen has no presenters of its own, so it returns null rather than a list.
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }
}
