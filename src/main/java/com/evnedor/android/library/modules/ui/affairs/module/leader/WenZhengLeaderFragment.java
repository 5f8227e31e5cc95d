/*
 * Shows the leader list as a refreshable recycler screen, reachable by its route path, and opens a
 * leader's web page when one is tapped. setupComponent injects the presenter. Each refresh asks
 * that presenter to load every leader, and the presenter pushes the whole result back to the view
 * in one refresh call.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.modules.model.PoliticsLeaderModel;
import com.evnedor.android.library.modules.ui.DaggerModulesUiComponent;
import com.evnedor.android.library.modules.ui.WebPageLauncher;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerDecoration;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/wenzheng/tab/leader")
public class WenZhengLeaderFragment extends DefaultRecyclerviewFragment implements WenZhengLeaderAdapter.OnLeaderClickListener {

    /**
     * Every refresh reloads the whole list, whatever the page number, because loadLeaders takes no
     * paging argument.
     */
    @Override
    protected void refreshData(int page) {
        presenter.loadLeaders();
    }

    @Override
    protected void loadMoreData(int page, int size) {

    }

    @Override
    protected int getPageSize() {
        // Fixed page size reported to the base fragment; loadLeaders sends no size, so this value
        // does not limit what the request returns.
        return 1000;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The fragment itself is the click listener, so a tap in any row's grid arrives in
        // onLeaderClick.
        return new WenZhengLeaderAdapter(this);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration(getContext());
    }

    @Inject
    protected WenZhengLeaderPresenter presenter;

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Fills the presenter field; getPresenters and refreshData both read it, so this has to
        // run before either is used.
        DaggerModulesUiComponent.builder()
                .appComponent(appComponent)
                .asynModule(new AsynModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onLeaderClick(PoliticsLeaderModel model) {
        // Hands the tapped leader's model to WebPageLauncher to open that leader's page.
        WebPageLauncher.openLeader(model);
    }
}
