/*
 * Lists the questions the current user follows, using the same paged list base as the user's own
 * questions. refreshData and loadMoreData pass the user id, then the offset and page size as text,
 * to GuanZhuPresenter. A tap opens the question's detail page by its ID. The adapter is built for
 * ViewHolderFactory.TYPE_INFO rows.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.wenzheng.DaggerWenZhengComponent;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.ui.WenZhengNavigator;
import com.evnedor.android.library.wenzheng.ui.common.ViewHolderFactory;
import com.evnedor.android.library.wenzheng.ui.common.component.WenZhengMineGuanZhuAdapter;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 我关注的问政
 */
public class MineWenZhengGuanZhuFragment extends DefaultRecyclerviewFragment implements GuanZhuContract.GuanZhuContractView {

    @Inject
    protected GuanZhuPresenter guanZhuPresenter;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Dagger injects guanZhuPresenter here, and getPresenters then hands it to the base
        // fragment.
        DaggerWenZhengComponent.builder().appComponent(appComponent).asynModule(new AsynModule(this)).build().inject(this);
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(guanZhuPresenter);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new WenZhengMineGuanZhuAdapter(ViewHolderFactory.TYPE_INFO);
    }

    @Override
    protected int getPageSize() {
        return AppConstants.CommentPageParams.PAGE_SIZE;
    }

    @Override
    protected void refreshData(int pageSize) {
        // The argument order differs from DealPresenter.loadDeals: here the user id comes first,
        // then the offset and size.
        guanZhuPresenter.loadFollows(AccountHelper.getInstance().getUserId(), "0", "" + pageSize);
    }

    @Override
    protected void loadMoreData(int pageSize, int offset) {
        guanZhuPresenter.loadFollows(AccountHelper.getInstance().getUserId(), "" + offset, "" + pageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter's getItem yields null for a position outside its data, so this check
        // stops such a tap from navigating.
        WenZhengInforModel model = (WenZhengInforModel) adapter.getItem(position);
        if (model != null) {
            WenZhengNavigator.openInfoDetail(model.getID());
        }
    }
}
