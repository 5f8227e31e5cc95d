/*
 * Shows a paged list of users signed up for the activity named by the routed ID. The base
 * toolbar-recyclerview activity drives refresh and load-more, and this class turns each into a
 * presenter fetchList call with a text offset and the ID. Each BmuserModel row is drawn as a name
 * plus an avatar. presenter stays null until setupComponent has run.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.subscription.DaggerSubscriptionComponent;
import com.evnedor.android.library.subscription.db.BmuserModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 活动的已报名用户（ID活动ID），分页加载
 */
@Route(path = "/hd/signuplist")
public class SignUpListActivity extends DefaultToolbarRecyclerviewActivity
        implements SignUpListContract.SignUpListContractView {

    @Inject
    SignUpListPresenter presenter;

    /**
     * Set from the route extra named ID when ARouter injection runs; it is passed unchanged to
     * every fetch, so a null here reaches the presenter as null.
     */
    @Autowired(name = "ID")
    protected String ID;

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new BaseAdapter<BmuserModel>() {
            @Override
            protected ItemViewDelegate<BmuserModel> createItemDelegate(int viewType) {
                return new ItemViewDelegate<BmuserModel>() {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_user_ybm_adapter;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, BmuserModel model) {
                        // Both views are set on every bind because rows are recycled; the user
                        // icon value goes to ImageLoader2 for the avatar view.
                        holder.setText(R.id.tv_name, model.getUserName());
                        ImageLoader2.loadAvatar(holder.getView(R.id.iv_head), model.getUserIcon());
                    }
                };
            }
        };
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds a fresh subscription component around this activity's own AsynModule and injects
        // this activity, which is where presenter gets its value.
        DaggerSubscriptionComponent.builder().appComponent(appComponent).asynModule(new AsynModule(this)).build().inject(this);
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void initView() {
        super.initView();
        getToolbar().setTitle("已报名");
    }

    @Override
    protected void onRefresh(int page) {
        // A refresh always starts from offset "0" with true, whatever page the base class passes.
        presenter.fetchList(true, "0", ID);
    }

    @Override
    protected void onLoadMore(int page, int offset) {
        // Load-more sends the base class's offset as text with false, so an offset of 20 becomes
        // "20".
        presenter.fetchList(false, String.valueOf(offset), ID);
    }
}
