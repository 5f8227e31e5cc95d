/*
 * Shows a three-tab management screen for handled items, together with a toolbar selector for the
 * responsible unit. The unit list comes from the injected "object" extra, parsed as JSON into
 * WenZhengPoliticalModel entries. When there is more than one unit, a synthetic "all units" entry
 * is placed at index 0. The starting unit is restored from a per-user preference and otherwise
 * defaults from the list. Each tab is a routed fragment whose type is "1", "2" or "3". Picking a
 * unit updates PoliticsInfoID, refreshes the toolbar text and posts a PoliticsChangeEvent on
 * RxBus, which the fragments react to.
 */
package com.evnedor.android.library.wenzheng.ui.manage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.config.ShareConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.wenzheng.event.PoliticsChangeEvent;
import com.evnedor.android.library.wenzheng.db.WenZhengPoliticalModel;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.dialog.BottomMenu;
import com.lanvelio.android.base.framework.ui.control.dialog.DialogFactory;
import com.lanvelio.android.base.framework.uitl.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/wenzheng/manage")
public class ManageWenZhengActivity extends ToolbarActivity {

    protected SlidingTabLayout tabLayout;

    /**
     * getPageTitle indexes this array by pager position, so it must keep the same length and order
     * as the fragments list built in initData (types 1, 2, 3).
     */
    private String[] pageTitles = new String[]{"所有问政", "待受理问政", "待答复问政"};
    protected ViewPager mViewPager;
    protected List<BaseFragment> fragments;
    private TextView rightText;
    @Autowired
    public Object object;
    /**
     * Stays null when no "object" extra arrived. The popup menu uses each entry's list index as
     * its item id, so the order of this list matters.
     */
    public List<WenZhengPoliticalModel> politicalModels;
    /**
     * Starts as the route extra. initData then overwrites it with the saved or default unit, and
     * menu selections change it again.
     */
    @Autowired
    public String PoliticsInfoID;
    protected TextView managerText;

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected View createContentView() {
        return View.inflate(this, R.layout.activity_wenzheng_manage, null);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

        getToolbar().setBackgroundColor(getResources().getColor(R.color.white));

        // Gives the status bar a white background with dark icons so that it matches the white
        // toolbar set just above.
        mImmersionBar.reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(ShareConstants.FLYME_STATUS_BAR_FONT_COLOR)
                .init();

        tabLayout = (SlidingTabLayout) findViewById(R.id.TabLayout);
        this.mViewPager = (ViewPager) findViewById(R.id.ViewPager);
        managerText = (TextView) findViewById(R.id.tv_manager);
        ClickUtils.setOnClick(managerText, new ClickListener() {
            @Override
            protected void onViewClick(View v) {

            }
        });
        if (object != null) {
            // Only works when object.toString() yields JSON array text. The list is parsed fresh
            // each time initData runs.
            politicalModels = JSONObject.parseArray(object.toString(), WenZhengPoliticalModel.class);
        }

        // Lists with a single unit are left as they are. With more than one, a synthetic entry is
        // inserted that carries the incoming PoliticsInfoID. For example, three parsed units
        // become four, with the synthetic entry at index 0.
        if (politicalModels != null && politicalModels.size() > 1) {
            WenZhengPoliticalModel model = new WenZhengPoliticalModel();
            model.setResponsibleUnitID(PoliticsInfoID);
            model.setResUnitName("全部单位");
            politicalModels.add(0, model);
        }

        getToolbar().setTitle("管理平台");
        getToolbar().getTitle().setTextColor(getResources().getColor(R.color.wenzheng_tap_blue));
        getToolbar().setRightVisibility(true, false, true);
        rightText = getToolbar().getRightText();
        rightText.setEllipsize(TextUtils.TruncateAt.END);
        rightText.setTextSize(10);
        rightText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_wenzheng_manage_right_text));
        rightText.setVisibility(View.VISIBLE);

        // The last chosen unit is stored per user as "name_id"
        String savedUnit = PreferenceUtils.getPreferences().getString(AccountHelper.getInstance().getUserId() + "_authorVame_authorId", "");
        // Both the stored name and the stored id must be free of underscores. Otherwise the split
        // gives more than two parts and the saved value is ignored. For example, "UnitA_42" shows
        // "UnitA" and sets the id to "42".
        String[] split = savedUnit.split("_");
        if (!TextUtils.isEmpty(savedUnit) && null != split && split.length == 2) {
            rightText.setText(split[0]);
            PoliticsInfoID = split[1];
        } else if (politicalModels != null && politicalModels.size() > 0) {
            // With more than one entry, index 0 is the synthetic "all units" entry inserted above,
            // so index 1 is the first real unit and becomes the default. A one-unit list uses
            // index 0.
            if (politicalModels.size() > 1) {
                rightText.setText(politicalModels.get(1).getResUnitName());
                PoliticsInfoID = politicalModels.get(1).getResponsibleUnitID();
            } else {
                rightText.setText(politicalModels.get(0).getResUnitName());
                PoliticsInfoID = politicalModels.get(0).getResponsibleUnitID();
            }
        }

        ClickUtils.setOnClick(rightText, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                // The popup is only offered when at least one unit was parsed.
                if (politicalModels != null && politicalModels.size() > 0) {
                    showPoliticalMenu();

                }

            }
        });

        // Without a pager, the fragments and tabs are never built. The toolbar selector still
        // works, but nothing listens to it here.
        if (mViewPager == null) {
            return;
        }
        // The limit of 3 is at least the page count, so all three fragments stay alive and each
        // one keeps its PoliticsChangeEvent subscription.
        mViewPager.setOffscreenPageLimit(3);
        fragments = new ArrayList<>();
        // These fragments are built after PoliticsInfoID has been resolved, so each receives the
        // current unit id along with its type. All three come from the same route and differ only
        // in the "type" argument.
        fragments.add((BaseFragment) buildRoute("/wenzheng/manage/fragment")
                .withString("type", "1").withString("PoliticsInfoID", PoliticsInfoID).navigation());
        fragments.add((BaseFragment) buildRoute("/wenzheng/manage/fragment")
                .withString("type", "2").withString("PoliticsInfoID", PoliticsInfoID).navigation());
        fragments.add((BaseFragment) buildRoute("/wenzheng/manage/fragment")
                .withString("type", "3").withString("PoliticsInfoID", PoliticsInfoID).navigation());

        // The adapter hands back the prebuilt instances from fragments instead of creating them
        // lazily.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles[position];
            }
        });

        // This is bound after the adapter is set, so the tab labels come from getPageTitle.
        tabLayout.setViewPager(mViewPager);

    }

    /**
     * Anchors a popup to the toolbar text, inflates R.menu.main and appends one item per unit,
     * using the unit's list index as the item id. onMenuItemClick maps the id back with
     * politicalModels.get.
     */
    private void showPoliticalMenu() {
        PopupMenu popup = new PopupMenu(this, rightText);
        //Inflating the Popup using xml file
        popup.getMenuInflater()
                .inflate(R.menu.main, popup.getMenu());

        Menu menu = popup.getMenu();
        for (int i = 0; i < politicalModels.size(); i++) {
            menu.add(1, i, 1, politicalModels.get(i).getResUnitName());

        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                WenZhengPoliticalModel model = politicalModels.get(itemId);
                PoliticsInfoID = model.getResponsibleUnitID();
                rightText.setText(model.getResUnitName());
                // Posting the event lets each subscribed fragment store the new id and reload.
                // Storing "name_id" under the user-specific key lets the next initData restore
                // this choice.
                RxBus.getDefault().post(new PoliticsChangeEvent(PoliticsInfoID));
                String savedUnit=model.getResUnitName() + "_" + model.getResponsibleUnitID();
                // commit() writes the preference synchronously, before the handler returns.
                PreferenceUtils.getPreferences().edit().putString(AccountHelper.getInstance().getUserId() + "_authorVame_authorId", savedUnit).commit();

                return false;

            }
        });

        popup.show();
    }

    /**
     * Offers the same choices as a bottom sheet. It updates PoliticsInfoID and the given text view
     * and posts the event, but it does not write the preference.
     */
    private void showUnitMenu(TextView rightText) {
        BottomMenu menu = DialogFactory.createBottomMenu(mContext);

        for (WenZhengPoliticalModel unitModel : politicalModels) {

            menu.addItem(unitModel.getResUnitName(), BottomMenu.MenuColor.Black, new BottomMenu.OnMenuClickListener() {

                @Override
                public void onClick(View view) {
                    PoliticsInfoID = unitModel.getResponsibleUnitID();
                    rightText.setText(unitModel.getResUnitName());
                    RxBus.getDefault().post(new PoliticsChangeEvent(PoliticsInfoID));
                }
            });
        }
        menu.show();
    }

    /**
     * Returning true makes the options menu displayable. Unlike the popup, these items use the
     * unit's numeric ID, not its list index.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        if (politicalModels != null) {
            for (WenZhengPoliticalModel model : politicalModels) {
                // Item IDs are the units' ID strings parsed as integers. onOptionsItemSelected matches
                // them back by comparing strings. Units without a numeric ID get no item.
                try {
                    menu.add(1, Integer.valueOf(model.getID()), 1, model.getResUnitName());
                } catch (NumberFormatException e) {
                    continue;
                }

            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Matching is done by turning the item id back into a string and comparing it with
        // model.getID(). The first match sets PoliticsInfoID and posts the change event. The
        // toolbar text and the saved preference are left untouched.
        for (WenZhengPoliticalModel model : politicalModels) {
            if (("" + item.getItemId()).equals(model.getID())) {
                PoliticsInfoID = model.getResponsibleUnitID();
                RxBus.getDefault().post(new PoliticsChangeEvent(PoliticsInfoID));
                break;
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
