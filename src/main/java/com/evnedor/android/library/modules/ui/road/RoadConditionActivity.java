/*
 * Loads road conditions and shows them in two tabs, a list and a map, switched by a segmented tab
 * control. initView binds the tab control, makes the back button finish the activity and fills the
 * tab titles. initData asks the presenter to load, and the presenter replies through
 * showRoadConditions. On success the models are copied once into an ArrayList and passed to both
 * routed fragments under the key "data", which are then attached to the frame with the titles. On
 * failure the empty state is shown.
 */
package com.evnedor.android.library.modules.ui.road;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.modules.model.RoadConditionModel;
import com.evnedor.android.library.modules.ui.DaggerModulesUiComponent;
import com.evnedor.android.library.config.RouteConstants;
import com.flyco.tablayout.SegmentTabLayout;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusActivity;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/roadcondition")
public class RoadConditionActivity extends StatusActivity implements RoadConditionContract.RoadConditionView {
    /**
     * Set in setupComponent. retry and initData both call it, so injection must come first.
     */
    @Inject
    protected RoadConditionPresenter presenter;

    protected SegmentTabLayout tabLayout;

    protected String[] titles;

    @Override
    protected int getRootLayoutId() {
        return R.layout.activity_road_condition;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_frame;
    }

    @Override
    protected void retry() {
        // Reloads, and a new result rebuilds both tab fragments in showRoadConditions.
        presenter.loadRoadConditions();
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void initView() {
        // tabLayout is used by showRoadConditions, so it must be bound before a result arrives.
        tabLayout = (SegmentTabLayout) findViewById(R.id.SegmentTabLayout);
        ClickUtils
                .setOnClick(findViewById(R.id.image_back), new ClickListener() {
                    @Override
                    protected void onViewClick(View v) {
                        finish();
                    }
                });

        // Tab titles in fragment order: 0 is the list, 1 is the map. They must match the order of
        // the fragments added in showRoadConditions.
        titles = new String[2];
        titles[0] = "列表";
        titles[1] = "地图";
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the module UI component on top of the app component and injects the presenter,
        // with an AsynModule bound to this activity.
        DaggerModulesUiComponent.builder()
                .appComponent(appComponent)
                .asynModule(new AsynModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        presenter.loadRoadConditions();
    }

    @Override
    public void showRoadConditions(boolean success, List<RoadConditionModel> models) {
        if (success) {
            mStatusLayout.showContent();

            // A single ArrayList copy, because withParcelableArrayList takes an ArrayList. Both
            // fragments receive this same list under the key "data".
            ArrayList<RoadConditionModel> data = new ArrayList<>(models);
            ArrayList<Fragment> fragments = new ArrayList<>();
            // On a fragment route, ARouter's navigation returns the fragment instance with the
            // given arguments, which is cast to Fragment here.
            fragments.add((Fragment) buildRoute(RouteConstants.Modules.ROAD_CONDITION_LIST)
                    .withParcelableArrayList(
                            "data",
                            data
                    )
                    .navigation());
            fragments.add((Fragment) buildRoute(RouteConstants.Modules.ROAD_CONDITION_MAP)
                    .withParcelableArrayList(
                            "data",
                            data
                    )
                    .navigation());
            // Titles and fragments are paired by index and hosted in R.id.frame. Both arrays must
            // have the same length and order.
            tabLayout.setTabData(
                    titles,
                    this,
                    R.id.frame,
                    fragments
            );
            // The screen opens on the list tab, index 0.
            tabLayout.setCurrentTab(0);
        } else {
            // Shows no message, because the presenter passes none on failure.
            mStatusLayout.showEmpty();
        }
    }
}
