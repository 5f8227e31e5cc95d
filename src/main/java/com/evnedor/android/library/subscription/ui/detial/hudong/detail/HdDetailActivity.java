/*
 * Shows the detail screen of one activity, reached through the "/hd/detail" route with an "ID"
 * extra, and drives it through an injected presenter behind the HdDetailContract view interface.
 * initView binds views and click handlers, and initData (through retry) asks the presenter for the
 * detail, the signed-up users and a related activity list. The results come back through the
 * on*Loaded callbacks, which fill the adapters and text views. detailModel and contact are set
 * only once onDetailLoaded gets a non-null detail, and share, the phone button, commit and the
 * follow callbacks read them afterwards. Sign-up goes from presenter.signUp to a dialog whose
 * listener calls submitSignUp, and commit handles the outcome.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.config.ShareConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.subscription.DaggerSubscriptionComponent;
import com.evnedor.android.library.subscription.SubscriptionCache;
import com.evnedor.android.library.subscription.event.SignUpSuccessEvent;
import com.evnedor.android.library.subscription.db.BmuserModel;
import com.evnedor.android.library.subscription.db.HdDetailModel;
import com.evnedor.android.library.subscription.db.HdHuodongModel;
import com.evnedor.android.library.subscription.db.HudongModel;
import com.evnedor.android.library.subscription.ui.SubscriptionNavigator;
import com.evnedor.android.library.subscription.ui.dialog.SignUpDialog;
import com.evnedor.android.library.video.ui.VideoFragmentFactory;
import com.evnedor.android.library.video.ui.player.VideoPlayerFragment;
import com.gyf.barlibrary.BarHide;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.common.umeng.ShareManager2;
import com.lanvelio.android.base.framework.common.umeng.ShareMenuDialog;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.toast.ToastUtils;
import com.lanvelio.android.base.framework.ui.control.view.FixImageView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.lanvelio.android.base.framework.uitl.ScreenUtils;

import io.reactivex.functions.Consumer;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The caller must put the activity ID in the "ID" extra, which the ARouter injector copies into
 * the ID field.
 */
@Route(path = "/hd/detail")
public class HdDetailActivity extends StatusToolbarActivity implements HdDetailContract.HdDetailView {

    private ShareMenuDialog shareHelper;
    private BaseAdapter hdAdapter;
    private FixImageView headImage;
    private TextView contentText;
    /**
     * Last non-null related-activity list, passed on to the sign-up success screen by commit; it
     * is still null there if that list never arrived.
     */
    private List<HudongModel> hudongList;
    private TextView timeText;
    private TextView addressText;
    private TextView quotaText;
    private TextView countText;
    private RecyclerView bmRecycler;
    private TextView bmCountText;
    private TextView feeText;
    private LinearLayout containerLayout;
    private TextView followText;
    private TextView nameText;
    private LinearLayout moreWqhdLayout;

    private RecyclerView wqhdRecycler;
    private BaseAdapter wqhdAdapter;

    private BaseAdapter bmUserAdapter;
    private TextView moreBmText;
    private TextView moreHdText;

    private RecyclerView hdRecycler;

    /**
     * Kept while open so repeated sign-up taps reuse one dialog; commit dismisses it and clears
     * the field, so the next showSignUpDialog builds a new one.
     */
    SignUpDialog signUpDialog;

    /**
     * Null until onDetailLoaded receives a detail; share returns early while it is null, but the
     * click handlers, commit and the follow callbacks expect it to be set.
     */
    private HdDetailModel detailModel;

    /**
     * Activity ID from the "ID" intent extra, used for the detail, sign-up-user and sign-up
     * requests, the full user list link, and as the second argument of loadHudongList.
     */
    @Autowired
    protected String ID;
    /**
     * Phone number from the last loaded detail; null until then, which the phone button checks
     * before dialing.
     */
    private String contact;

    protected VideoPlayerFragment playerFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hd_detail;
    }

    private RelativeLayout commentLayout;
    private TextView remarkText;

    @Inject
    HdDetailPresenter presenter;

    @Override
    protected void retry() {
        presenter.loadDetail(ID);
        presenter.loadBmuser(ID);
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void initView() {
        super.initView();
        getToolbar().setRightImage(R.drawable.icon_head_share);
        getToolbar().setRightListener(new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                share();
            }
        });

        containerLayout = findViewById(R.id.layout_container);
        timeText = findViewById(R.id.tv_time);
        addressText = findViewById(R.id.tv_addr);
        quotaText = findViewById(R.id.tv_minge);
        countText = findViewById(R.id.tv_minge_count);
        feeText = findViewById(R.id.tv_feiyong);
        nameText = findViewById(R.id.tv_name);
        contentText = findViewById(R.id.tv_content);
        followText = findViewById(R.id.tv_gz);
        headImage = findViewById(R.id.img_head);
        addIcon = findViewById(R.id.iv_add);
        followLayout = (LinearLayout) findViewById(R.id.ll_gz);

        commentLayout = findViewById(R.id.rl_commot);

        remarkText = findViewById(R.id.tv_xgjs);

        wqhdRecycler = findViewById(R.id.rv_wqhd);
        moreWqhdLayout = findViewById(R.id.ll_more_wqhd);
        bmCountText = findViewById(R.id.tv_bm_count);
        moreBmText = findViewById(R.id.tv_more_bm);
        bmRecycler = findViewById(R.id.rv_bm);

        ClickUtils.setOnClick(moreBmText, new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                SubscriptionNavigator.toBmuserList(ID);
            }
        });

        moreHdText = findViewById(R.id.tv_more_hd);
        hdRecycler = findViewById(R.id.rv_hd);

        // The phone button does nothing until onDetailLoaded has stored a non-empty contact.
        ClickUtils.setOnClick(findViewById(R.id.tv_lxt), new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                if (TextUtils.isEmpty(contact)) return;
                callPhone(contact);
            }
        });

        // Sign-up starts on the presenter side; the view side continues in onSignUpOptionsLoaded,
        // which opens the option dialog.
        ClickUtils.setOnClick(findViewById(R.id.tv_wybm), new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                presenter.signUp(ID);
            }
        });

        initRecyclerViews();
    }

    /**
     * Sets up three lists, past activities vertically and signed-up users and related activities
     * horizontally, each with nested scrolling turned off.
     */
    private void initRecyclerViews() {
        wqhdRecycler.setLayoutManager(new LinearLayoutManager(this));
        wqhdRecycler.setNestedScrollingEnabled(false);
        wqhdAdapter = new BaseAdapter<HudongModel>() {
            @Override
            protected ItemViewDelegate<HudongModel> createItemDelegate(int viewType) {
                return new ItemViewDelegate<HudongModel>() {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_hudong_adapter3;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, HudongModel model) {
                        ImageLoader2.load(holder.getView(R.id.item_icon), model.getActivityLogo());
                    }
                };
            }
        };
        wqhdRecycler.setAdapter(wqhdAdapter);
        // Tapping a past activity opens another detail screen for that item's ID through the same
        // route.
        wqhdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HudongModel model = (HudongModel) adapter.getData().get(position);
                SubscriptionNavigator.toHdDetail(model.getID());
            }
        });

        bmRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bmRecycler.setNestedScrollingEnabled(false);
        bmUserAdapter = new BaseAdapter<BmuserModel>() {
            @Override
            protected ItemViewDelegate<BmuserModel> createItemDelegate(int viewType) {
                return new ItemViewDelegate<BmuserModel>() {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_user_ybm_adapter;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, BmuserModel model) {
                        holder.setText(R.id.tv_name, model.getUserName());
                        ImageLoader2.loadAvatar(holder.getView(R.id.iv_head), model.getUserIcon());
                    }
                };
            }
        };

        bmRecycler.setAdapter(bmUserAdapter);
        hdRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        hdRecycler.setNestedScrollingEnabled(false);
        hdAdapter = new BaseAdapter<HudongModel>() {
            @Override
            protected ItemViewDelegate<HudongModel> createItemDelegate(int viewType) {
                return new ItemViewDelegate<HudongModel>() {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_hudong_adapter4;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, HudongModel model) {
                        // Each item is one third of the first value from
                        // ScreenUtils.getScreenSize, by integer division, e.g. 1080 gives 360 and
                        // 1081 also gives 360; height follows the content.
                        holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenSize(mContext)[0] / 3, ViewGroup.LayoutParams.WRAP_CONTENT));
                        holder.setText(R.id.tv_title, model.getActivityName()).setText(R.id.tv_count, model.getMoney());
                        ImageLoader2.loadWithPlaceholder(holder.getView(R.id.item_icon), model.getActivityLogo(), R.drawable.hudong);
                    }
                };
            }
        };

        hdRecycler.setAdapter(hdAdapter);
        hdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HudongModel model = (HudongModel) adapter.getData().get(position);
                SubscriptionNavigator.toHdDetail(model.getID());
            }
        });

    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerSubscriptionComponent.builder().appComponent(appComponent).asynModule(new AsynModule(this)).build().inject(this);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        retry();
        presenter.loadHudongList("", ID);
    }

    @Override
    public void onDetailLoaded(HdDetailModel detail) {
        if (detail != null) {
            detailModel = detail;
            getToolbar().setTitle(detail.getActivityName());
            mStatusLayout.showContent();

            // Builds a new player fragment on each load, using the logo as thumbnail plus the
            // video and video image URLs, and places it in the frame container.
            playerFragment = VideoFragmentFactory.createPlayerFragment(PlayerModel.Builder.newBuilder(11)
                    .setThumb(detail.getActivityLogo())
                    .setSize(1)
                    .addUrls(detail.getVideoUrl(), detail.getVideoImageUrl())
                    .build());

            loadFragment(R.id.frame, playerFragment);
            timeText.setText("活动时间：" + detail.getActivityTime());
            addressText.setText("活动地点：" + detail.getActiveAddress());

            ClickUtils.setOnClick(findViewById(R.id.ll_location), new ClickListener() {
                @Override
                protected void onViewClick(View view) {
                    // Nothing is done for the location, with or without coordinates
                    if (!TextUtils.isEmpty(detailModel.getLatitude()) && !TextUtils.isEmpty(detailModel.getLongitude()) && !detailModel.getLatitude().equals("0")
                            && !detailModel.getLongitude().equals("0")) {
                        return;
                    }
                }
            });

            // The limit shown is the sum of the two quota strings, e.g. "20" and "5" show 名额限制：25;
            // if either is not an integer the stack trace is printed and the view keeps its
            // previous text.
            try {
                quotaText.setText("名额限制：" + (Integer.parseInt(detail.getActivityQuota()) + Integer.parseInt(detail.getActivityPaymentQuota())));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            countText.setText(detail.getCOUNT() + "人已报名");
            feeText.setText("费  用：" + detail.getMoney() + "扣币");
            bmCountText.setText("已报名(" + detail.getCOUNT() + ")");
            // The publisher section and follow button are filled only when the detail carries a
            // resource unit; without one the follow button gets no listener and checkFollowStatus
            // is not called.
            if (detail.getResUnitList() != null) {
                nameText.setText(detail.getResUnitList().getResUnitName());
                contentText.setText(detail.getResUnitList().getDescription());
                ImageLoader2.loadAvatar(headImage, detail.getResUnitList().getPicUrl());
                // The first follow state comes from the local SubscriptionCache, before the
                // presenter's status check returns.
                if (SubscriptionCache.isGuanzhu(detail.getResUnitList().getID())) {
                    followText.setText("已关注");
                    followLayout.setBackgroundResource(R.drawable.bg_gh_btn2);
                    addIcon.setVisibility(View.GONE);
                } else {
                    followText.setText("关注");
                    followLayout.setBackgroundResource(R.drawable.bg_gh_btn1);
                    addIcon.setVisibility(View.VISIBLE);
                }

                ClickUtils.setOnClick(commentLayout, new ClickListener() {
                    @Override
                    protected void onViewClick(View view) {
                        SubscriptionNavigator.openResUnitDetail(detail.getResUnitList().getID());
                    }
                });

                // Chooses cancel or follow from the label on screen, not from the cache, so the
                // label set here and in add or cancel decides which request is sent.
                ClickUtils.setOnClick(followText, new ClickListener() {
                    @Override
                    protected void onViewClick(View view) {
                        if (followText.getText().toString().equals("已关注")) {
                            presenter.cancel(detailModel.getResUnitList().getID(), 0);
                        } else {
                            presenter.follow(detailModel.getResUnitList().getID(), 0);
                        }
                    }
                });
                presenter.checkFollowStatus(detail.getResUnitList().getID());
            }

            // The remark is HTML and is rendered only when non-empty; otherwise the view keeps its
            // layout text.
            if (!TextUtils.isEmpty(detail.getReMark())) {
                remarkText.setText(Html.fromHtml(detail.getReMark()));
            }

            // The past-activities section is revealed only for a non-empty list; a null or empty
            // list leaves it as the layout defines.
            if (detail.getProspectiveActivityList() != null && detail.getProspectiveActivityList().size() > 0) {
                moreWqhdLayout.setVisibility(View.VISIBLE);
                wqhdRecycler.setVisibility(View.VISIBLE);
                wqhdAdapter.setNewData(detail.getProspectiveActivityList());
            }
            contact = detail.getContact();
        } else {
            mStatusLayout.showError();
        }
    }

    @Override
    public void onBmuserLoaded(List<BmuserModel> list) {
        if (list != null) {
            if (list.size() >= 10) {
                List<BmuserModel> firstTen = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    firstTen.add(list.get(i));
                }
                bmUserAdapter.setNewData(firstTen);
            } else
                bmUserAdapter.setNewData(list);
        }
    }

    @Override
    public void onHudongListLoaded(List<HudongModel> hudongList) {
        if (hudongList != null) {
            this.hudongList = hudongList;
            moreHdText.setVisibility(View.VISIBLE);
            hdAdapter.setNewData(hudongList);
        }
    }

    @Override
    public void onSignUpOptionsLoaded(List<HdHuodongModel> modelList) {
        if (modelList != null) {
            showSignUpDialog(modelList);
        }
    }

    @Override
    public void commit(HdHuodongModel model, boolean succeed, String message) {
        if (signUpDialog != null) {
            signUpDialog.dismiss();
            signUpDialog = null;
        }
        if (succeed) {
            ToastUtils.show("报名成功");
            SubscriptionNavigator.toSignUpSuccess(model, detailModel.getResUnitList(), message, hudongList);
            RxBus.getDefault().post(new SignUpSuccessEvent());
            finish();
        } else {
            if (TextUtils.isEmpty(message)) {
                ToastUtils.show("报名失败");
            } else {
                ToastUtils.show(message);
            }
        }
    }

    /**
     * Plus icon and background of the follow button, bound in initView and restyled each time the
     * follow state is redrawn.
     */
    private ImageView addIcon;
    private LinearLayout followLayout;

    /**
     * Creates the dialog and its listener only when none is held, then shows it and hands it the
     * options after showing.
     */
    private void showSignUpDialog(final List<HdHuodongModel> modelList) {
        if (signUpDialog == null) {
            signUpDialog = new SignUpDialog(this);
            signUpDialog.setListener(new SignUpDialog.SignUpListener() {
                @Override
                public void onSignUp(HdHuodongModel model, String companyName, String phone) {
                    // Logged-out users are sent to the login route instead of submitting, and an
                    // option whose status string is "已结束" is refused with a toast.
                    if (AccountHelper.getInstance().isLogin()) {
                        if (!model.getActivityStatus().equals("已结束")) {
                            presenter.submitSignUp(model, companyName, phone);
                        } else {
                            ToastUtils.show("课程已结束");
                        }
                    } else {
                        buildRoute(RouteConstants.LoginRoutes.LOGIN).navigation();
                    }
                }
            });
        }
        signUpDialog.show();
        signUpDialog.setData(modelList);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mImmersionBar.reset().hideBar(BarHide.FLAG_HIDE_BAR).init();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mImmersionBar.reset();
            initStatusBar(false);
        }
    }

    /**
     * Does nothing until a detail has loaded; the link is ShareConstants.HD_DETAIL_SHARE_URL
     * formatted with the detail ID as its first MessageFormat argument, and the activity name
     * serves as both title and text.
     */
    protected void share() {
        if (detailModel == null) return;

        ShareManager2.getInstance()
                .dispatchShare(this, detailModel.getActivityName(), detailModel.getActivityName(), MessageFormat.format(ShareConstants.HD_DETAIL_SHARE_URL, detailModel.getID()), null);

    }


    /**
     * Requests CALL_PHONE at runtime and opens the dialer filled with "tel:" plus the number only
     * if it is granted; a refusal does nothing.
     */
    public void callPhone(final String phoneNum) {
        requestPermission(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
            @SuppressLint("MissingPermission")
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phoneNum));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void cancel(boolean succeed, int index) {
        if (succeed) {
            ToastUtils.showSuccess("取消关注成功");
            if (SubscriptionCache.isGuanzhu(detailModel.getResUnitList().getID())) {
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

    @Override
    public void add(boolean succeed, int index) {
        if (succeed) {
            ToastUtils.showSuccess("关注成功");
            if (SubscriptionCache.isGuanzhu(detailModel.getResUnitList().getID())) {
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
