/*
 * Shows a paged list of BaoliaoModel items and handles taps on rows and on each row's share,
 * comment and like controls. Page requests are built here from the routed typeId and stationId
 * plus the top and dtop values from the base class, then sent through the injected presenter.
 * Likes use a single pending slot. A tap records the item in pendingZanModel and calls add or
 * remove on the presenter. addZan or deleteZan then updates that item's flag and count on success
 * and clears the slot either way, so a second like tap is ignored until the first one answers.
 * Items edited elsewhere come back as events and replace the matching list entry.
 */
package com.evnedor.android.library.baoliao.ui.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.baoliao.DaggerBaoliaoComponent;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.baoliao.ui.BaoliaoNavigator;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.config.ShareConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.umeng.ShareContent;
import com.lanvelio.android.base.framework.common.umeng.ShareManager2;
import com.lanvelio.android.base.framework.common.umeng.ShareMenuDialog;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.toast.ToastUtils;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.lanvelio.android.base.framework.uitl.StringUtils;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

/**
 * 爆料内容列表
 */
@Route(path = "/baoliao/list")
public class BaoliaoListFragment extends DefaultRecyclerviewFragment implements BaoliaoListContract.View2 {


    /**
     * This is set by injection in setupComponent and listed in getPresenters for the base
     * fragment.
     */
    @Inject
    protected NewsListPresenter presenter;

    /**
     * Filled from the route arguments typeId and stid, and sent as ClassID and stid in every page
     * request.
     */
    @Autowired
    protected String typeId;
    @Autowired(name = "stid")
    protected String stationId;

    protected ShareMenuDialog shareHelper;
    /**
     * Holds the item whose like request is in flight, or null when none is. Only one like request
     * runs at a time.
     */
    protected BaoliaoModel pendingZanModel;

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void refreshData(int top) {
        // top becomes a string by concatenation, so 20 becomes "20". A refresh sends no dtop,
        // unlike loadMoreData.
        RequestParams requestParams = RequestParams.create().putString("ClassID", typeId).putString("stid", stationId).putString("top", "" + top).putString("sign", AppConstants.CommentPageParams.SIGN);
        presenter.loadList(requestParams);
    }

    @Override
    protected void loadMoreData(int top, int dtop) {
        // Uses the same keys as refreshData, plus dtop taken from the base class.
        RequestParams requestParams = RequestParams.create().putString("ClassID", typeId).putString("stid", stationId).putString("dtop", "" + dtop).putString("top", "" + top).putString("sign", AppConstants.CommentPageParams.SIGN);
        presenter.loadMoreList(requestParams);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Built without the all flag, so every row uses view type 0.
        return new BaoliaoListAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.bailiao_decoration));
        return decoration;
    }


    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Passes this fragment to AsynModule and fills presenter. The presenter is null until this
        // runs, so it must come before any load.
        DaggerBaoliaoComponent.builder().appComponent(appComponent).asynModule(new AsynModule(this)).build().inject(this);
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        super.initData(view, savedInstanceState);

        subscribeEvent(BaoliaoModel.class, new Consumer<BaoliaoModel>() {
            @Override
            public void accept(BaoliaoModel model) throws Exception {
                if (model != null) {
                    // Finds the stale entry by BaoliaoModel equality. An event for a model not in
                    // the list gives index -1 and is ignored.
                    int index = mAdapter.getData().indexOf(model);
                    if (index >= 0) {
                        mAdapter.setData(index, model);
                    }
                }
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        BaoliaoModel item = (BaoliaoModel) adapter.getItem(position);
        BaoliaoNavigator.openAcceptForResult(getActivity(), item);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        final BaoliaoModel item = (BaoliaoModel) adapter.getItem(position);
        if (item == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.item_layout_share) {
            shareItem(item);
        } else if (id == R.id.item_layout_comment) {
            BaoliaoNavigator.openAcceptForResult(getActivity(), item);
        } else if (id == R.id.item_layout_zan) {
            // A logged-out user is sent to login and no request is made; pendingZanModel stays as
            // it was.
            if (!AccountHelper.getInstance().isLogin()) {
                ARouter.getInstance().build(RouteConstants.LoginRoutes.LOGIN).navigation();
                return;
            }

            // Taps are ignored while an earlier like request has not answered.
            if (pendingZanModel != null) {
                return;
            }
            pendingZanModel = item;
            // "1" means already liked, so it sends a removal. Any other value, including null,
            // sends an add.
            if (!"1".equals(item.getIsExsitPoint())) {
                presenter.addRevelationPoint(item.getID());
            } else {
                presenter.removeRevelationPoint(item.getID());
            }
        }
    }

    private void shareItem(BaoliaoModel item) {
        // Only the first comma-separated URL is used as the logo: "a.jpg,b.jpg" gives "a.jpg". An
        // empty or null value gives null.
        String logo = TextUtils.isEmpty(item.getPicSmallUrl()) ? null : item.getPicSmallUrl().split(",")[0];
        // The revelation text serves as both title and description. The link is SHARE_URL with the
        // item ID appended.
        ShareManager2.getInstance().dispatchShare(
                getActivity(),
                item.getRevelationContent(),
                item.getRevelationContent(),
                ShareConstants.SHARE_URL + item.getID(),
                logo);
    }

    /**
     * Builds the same share content as shareItem, but wrapped in a ShareMenuDialog that is
     * returned to the caller.
     */
    protected ShareMenuDialog createShareHelper(BaoliaoModel item) {

        String logo = TextUtils.isEmpty(item.getPicSmallUrl()) ? null : item.getPicSmallUrl().split(",")[0];
        ShareContent content = ShareManager2.createShareContentWithImage(
                ShareConstants.SHARE_URL + item.getID(),
                item.getRevelationContent(),
                item.getRevelationContent(),
                logo);
        return new ShareMenuDialog(getActivity(), content);
    }


    @Override
    public void addZan(boolean result) {
        if (result) {
            ToastUtils.show("已点赞");
            if (pendingZanModel != null) {
                pendingZanModel.setIsExsitPoint("1");
                // The count is parsed with StringUtils.parseInt and incremented, so "12" becomes
                // "13".
                pendingZanModel.setGoodPoint("" + (StringUtils.parseInt(pendingZanModel.getGoodPoint()) + 1));
                // The row position is looked up again by equality instead of being stored at tap
                // time.
                mAdapter.notifyItemChanged(mAdapter.getData().indexOf(pendingZanModel));
            }
        }

        // The slot is cleared on success and on failure, so the next like tap is accepted.
        pendingZanModel = null;
    }

    @Override
    public void deleteZan(boolean result) {
        if (result) {
            ToastUtils.show("已取消");
            if (pendingZanModel != null) {
                pendingZanModel.setIsExsitPoint("0");
                // The count is decremented the same way, so "13" becomes "12".
                pendingZanModel.setGoodPoint("" + (StringUtils.parseInt(pendingZanModel.getGoodPoint()) - 1));
                mAdapter.notifyItemChanged(mAdapter.getData().indexOf(pendingZanModel));
            }
        }
        // The slot is cleared whatever the result, matching addZan.
        pendingZanModel = null;
    }
}
