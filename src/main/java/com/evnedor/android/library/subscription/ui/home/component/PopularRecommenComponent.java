/*
 * Vertical list of recommended units with a follow button on each row, backed by GzAdapter.
 * Tapping a row opens the unit detail. Tapping tv_gz first checks login: a logged-out user is
 * routed to the login page through ARouter, and otherwise the unit ID and row position go to the
 * FollowClickListener. notifyItemChanged lets the owner rebind a single row by position.
 */
package com.evnedor.android.library.subscription.ui.home.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.evnedor.android.library.subscription.ui.SubscriptionNavigator;
import com.evnedor.android.library.subscription.ui.home.GzAdapter;
import com.lanvelio.android.base.framework.R;

import java.util.List;

public class PopularRecommenComponent extends LinearLayout {

    private GzAdapter recommendAdapter;
    private FollowClickListener followClickListener;

    public interface FollowClickListener {
        public void onFollowClick(String id, int position);
    }

    public PopularRecommenComponent(Context context) {
        super(context);
        init(context);
    }
    /**
     * Optional; with no listener set, follow taps from a logged-in user do nothing.
     */
    public void setOnGuZhuGhClick(FollowClickListener followClickListener) {
        this.followClickListener = followClickListener;
    }

    private void init(Context context) {
        this.setOrientation(VERTICAL);
        inflate(context, R.layout.component_subscription_recommen, this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        recommendAdapter = new GzAdapter();
        recyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResUnitListBean resultResUnitListBeans = (ResUnitListBean) adapter.getData().get(position);
                SubscriptionNavigator.openSubscriptionDetail(resultResUnitListBeans.getID());
            }
        });
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_gz child view is handled; child clicks on any other view id are
                // ignored.
                if (view.getId() == R.id.tv_gz) {

                    // The login check runs before the listener, so the listener only receives taps
                    // from logged-in users.
                    if (!AccountHelper.getInstance().isLogin()) {
                        ARouter.getInstance().build(RouteConstants.LoginRoutes.LOGIN).navigation();
                        return;
                    }

                    ResUnitListBean resultResUnitListBeans = (ResUnitListBean) adapter.getData().get(position);
                    if (followClickListener != null) {
                        followClickListener.onFollowClick(resultResUnitListBeans.getID(),
                                position);
                    }
                }
            }
        });
    }

    public void setNewData(List<ResUnitListBean> data) {
        recommendAdapter.setNewData(data);
    }

    /**
     * Takes an adapter position, the same kind of value passed to onFollowClick, and rebinds only
     * that row.
     */
    public void notifyItemChanged(int position) {
        recommendAdapter.notifyItemChanged(position);
    }


}
