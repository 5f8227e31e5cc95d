/*
 * Shows the screen after a successful sign-up: the organiser's card with a follow toggle, a pay
 * button, a ticket link, a share bar and a horizontal list of further activities. Route extras
 * land in the @Autowired fields, setupComponent fills presenter, and initView reads those fields
 * to build the views. The follow and pay clicks go to SignUpSuccessPresenter, which answers
 * through payOrder, cancel and add; those callbacks re-enable the pay button or redraw the follow
 * button from SubscriptionCache.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.config.ShareConstants;
import com.evnedor.android.library.subscription.DaggerSubscriptionComponent;
import com.evnedor.android.library.subscription.SubscriptionCache;
import com.evnedor.android.library.subscription.db.HdHuodongModel;
import com.evnedor.android.library.subscription.db.HudongModel;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.evnedor.android.library.subscription.ui.SubscriptionNavigator;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.common.umeng.ShareItem;
import com.lanvelio.android.base.framework.common.umeng.ShareManager2;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.toast.ToastUtils;
import com.lanvelio.android.base.framework.ui.control.view.FixImageView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.ui.control.web.ShareComponent;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.lanvelio.android.base.framework.uitl.ScreenUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 报名成功
 */
@Route(path = "/hd/signupsuccess")
public class SignUpSuccessActivity extends ToolbarActivity
        implements SignUpSuccessContract.SignUpSuccessContractView {

    /**
     * Set by setupComponent through the Dagger component; the follow and pay click handlers call
     * it.
     */
    @Inject
    SignUpSuccessPresenter presenter;

    @Override
    protected void initData(@Nullable Bundle bundle) {
    }

    @Override
    protected View createContentView() {
        return View.inflate(this, R.layout.activity_sign_up_success, null);
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    private RecyclerView hdRecyclerView;
    private BaseAdapter hdAdapter;

    /**
     * Used as the id both for the ticket link and for the pay request.
     */
    @Autowired(name = "ID")
    protected String ID;
    /**
     * May be null; initView fills the adapter only when it is present.
     */
    @Autowired(name = "list")
    protected ArrayList<HudongModel> hudongList;
    private RelativeLayout followContainer;

    /**
     * hdModel must be non-null here, since its name and status are read directly; resUnit may be
     * null, and then the card text, follow button and both card click handlers are left unbound.
     */
    @Override
    protected void initView() {
        getToolbar().setTitle(hdModel.getProspectiveName());
        ll_root =  (LinearLayout) findViewById(R.id.ll_root);
        nameText = (TextView) findViewById(R.id.tv_name);
        contentText = (TextView) findViewById(R.id.tv_content);
        followText = (TextView) findViewById(R.id.tv_gz);
        headImage = (FixImageView) findViewById(R.id.img_head);
        addIcon = (ImageView) findViewById(R.id.iv_add);
        followLayout = (LinearLayout) findViewById(R.id.ll_gz);
        moreButton = (TextView) findViewById(R.id.tv_more_hd);
        hdRecyclerView = (RecyclerView) findViewById(R.id.rv_hd);
        followContainer = (RelativeLayout) findViewById(R.id.rl_gz);
        ShareComponent shareComponent = new ShareComponent(mContext);
        // The share bar is inserted at index 3 of ll_root, so that layout must already hold at
        // least three children when this runs.
        ll_root.addView(shareComponent.setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShareItem item = (ShareItem) adapter.getItem(position);
                shareItem(item);
            }
        }), 3);
        if (resUnit != null) {
            nameText.setText(resUnit.getResUnitName());
            contentText.setText(resUnit.getDescription());
            ImageLoader2.load(headImage, resUnit.getPicUrl());
            // The button's look comes from SubscriptionCache rather than from resUnit, so it
            // reflects the cache at the moment the screen is built.
            if (SubscriptionCache.isGuanzhu(resUnit.getID())) {
                followText.setText("已关注");
                followLayout.setBackgroundResource(R.drawable.bg_gh_btn2);
                addIcon.setVisibility(View.GONE);
            } else {
                followText.setText("关注");
                followLayout.setBackgroundResource(R.drawable.bg_gh_btn1);
                addIcon.setVisibility(View.VISIBLE);
            }
            // Tapping the card area opens the resource unit's detail page, apart from the follow
            // toggle.
            ClickUtils.setOnClick(followContainer, new ClickListener() {
                @Override
                protected void onViewClick(View view) {
                    SubscriptionNavigator.openResUnitDetail(resUnit.getID());
                }
            });
            ClickUtils.setOnClick(followText, new ClickListener() {
                @Override
                protected void onViewClick(View view) {
                    // The current label picks the action: the followed label 已关注 leads to cancel,
                    // any other text to addFollow. curpos is 0 because it is only echoed back to
                    // cancel and add, which ignore it.
                    if (followText.getText().toString().equals("已关注")) {
                        presenter.cancel(resUnit.getID(), 0);
                    } else {
                        presenter.addFollow(resUnit.getID(), 0);
                    }
                }
            });
        }
        // Opens the ticket page for the ID extra.
        ClickUtils.setOnClick(findViewById(R.id.tv_ckdzq), new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                SubscriptionNavigator.navigateToTicket(ID);
            }
        });
        payText = (TextView) findViewById(R.id.tv_ljzf);
        // A status of "0" hides the pay button and any other value shows it; the status must be
        // non-null, since equals is called on it.
        if(hdModel.getProspectiveStatus().equals("0")){
            payText.setVisibility(View.GONE);
        }else{
            payText.setVisibility(View.VISIBLE);
        }
        ClickUtils.setOnClick(findViewById(R.id.tv_ljzf), new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                // Paying starts only while the label reads 立即支付; once payOrder sets it to 已支付,
                // further taps do nothing. The button stays disabled until payOrder answers, which
                // blocks a second request in the meantime. The type "2" is passed as given.
                if (payText.getText().toString().equals("立即支付")) {
                    payText.setEnabled(false);
                    presenter.pay(ID, hdModel.getMoney(), "2");
                }
            }
        });
        hdRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        hdRecyclerView.setNestedScrollingEnabled(false);
        hdAdapter = new BaseAdapter<HudongModel>() {
            @Override
            protected ItemViewDelegate<HudongModel> createItemDelegate(int viewType) {
                return new ItemViewDelegate<HudongModel>() {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_hudong_adapter4;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, HudongModel item) {
                        // Each card's width is the first value from ScreenUtils.getScreenSize
                        // divided by 3 in integer arithmetic: 1080 gives 360, and 1081 also gives
                        // 360.
                        holder.itemView.setLayoutParams(new LinearLayout.LayoutParams((ScreenUtils.getScreenSize(mContext)[0] / 3), ViewGroup.LayoutParams.WRAP_CONTENT));
                        holder.setText(R.id.tv_title, item.getActivityName())
                                .setText(R.id.tv_count, item.getMoney());
                        // The hudong drawable serves as the placeholder for the activity logo.
                        ImageLoader2.loadWithPlaceholder(holder.getView(R.id.item_icon), item.getActivityLogo(), R.drawable.hudong);
                    }
                };
            }
        };
        hdRecyclerView.setAdapter(hdAdapter);
        // Without the list extra the adapter stays empty.
        if (hudongList != null) {
            hdAdapter.setNewData(hudongList);
        }
        hdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is looked up in the adapter's data by position, and its ID opens
                // that activity's detail page.
                HudongModel item = (HudongModel) adapter.getData().get(position);
                SubscriptionNavigator.toHdDetail(item.getID());
            }
        });

    }


    private TextView moreButton;
    private TextView payText;
    private ImageView addIcon;
    private LinearLayout followLayout;

    private LinearLayout ll_root;
    private TextView nameText;
    private TextView contentText;
    private TextView followText;
    private FixImageView headImage;

    /**
     * Required: initView, the pay click and shareItem all read it directly.
     */
    @Autowired(name = "mModel")
    protected HdHuodongModel hdModel;

    /**
     * Optional; when null the follow section is not bound and shareItem uses the activity-only
     * share URL.
     */
    @Autowired(name = "data")
    protected ResUnitListBean resUnit;

    /**
     * Builds the subscription component with this activity given to AsynModule and injects into
     * it, which is what sets presenter.
     */
    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerSubscriptionComponent.builder()
                .appComponent(appComponent)
                .asynModule(new AsynModule(this))
                .build()
                .inject(this);
    }


    /**
     * Re-enables the pay button whatever the outcome. On success the label becomes 已支付, which
     * stops the click handler from paying again; on failure the presenter's message is shown if it
     * has one, otherwise a generic failure toast.
     */
    @Override
    public void payOrder(boolean isSuc, String message) {
        payText.setEnabled(true);
        if (isSuc) {
            ToastUtils.show("支付成功");
            payText.setText("已支付");
        } else {
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.show(message);
            } else {
                ToastUtils.show("支付失败");
            }
        }
    }

    /**
     * The share URL fills {0} with hdModel's ID and {1} with resUnit's ID. When resUnit is
     * absent, which initView allows, the activity's own share URL is used.
     */
    protected void shareItem(ShareItem item) {
        String url = resUnit == null ? MessageFormat.format(ShareConstants.HD_DETAIL_SHARE_URL, hdModel.getID())
                : MessageFormat.format(ShareConstants.HUDONG_SHARE_URL, hdModel.getID(), resUnit.getID());
        ShareManager2.getInstance().shareWithImage(this, item.getType(), hdModel.getProspectiveName(),
                ShareConstants.SHARE_DESCRIPTION, url, null);
    }


    /**
     * curpos is not used here. resUnit is non-null whenever this runs, because the follow click
     * that leads here is bound only when resUnit exists. After a successful cancel the button is
     * redrawn from SubscriptionCache by the same rule as in initView.
     */
    @Override
    public void cancel(boolean isSuc, int curpos) {
        if (isSuc) {
            ToastUtils.showSuccess("取消关注成功");
            if (SubscriptionCache.isGuanzhu(resUnit.getID())) {
                followText.setText("已关注");
                followLayout.setBackgroundResource(R.drawable.bg_gh_btn2);
                addIcon.setVisibility(View.GONE);
            } else {
                followText.setText("关注");
                followLayout.setBackgroundResource(R.drawable.bg_gh_btn1);
                addIcon.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showError("取消关注失败");
        }
    }

    /**
     * Mirrors cancel: success shows a toast and redraws the button from SubscriptionCache; failure
     * only shows an error toast and leaves the button as it was.
     */
    @Override
    public void add(boolean isSuc, int curpos) {
        if (isSuc) {
            ToastUtils.showSuccess("关注成功");
            if (SubscriptionCache.isGuanzhu(resUnit.getID())) {
                followText.setText("已关注");
                followLayout.setBackgroundResource(R.drawable.bg_gh_btn2);
                addIcon.setVisibility(View.GONE);
            } else {
                followText.setText("关注");
                followLayout.setBackgroundResource(R.drawable.bg_gh_btn1);
                addIcon.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showError("关注失败");
        }
    }
}
