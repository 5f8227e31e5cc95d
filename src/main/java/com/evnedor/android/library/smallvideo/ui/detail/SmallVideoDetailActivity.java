/*
 * Full-screen vertical feed of short videos, opened by route with a list and a start index. A
 * pager-style layout manager shows one item per page. Each time a page settles, the single shared
 * player view is moved into that page's container, given the item's URL and started, and the
 * presenter records a view and a play. Row actions store their target in shared fields
 * (currentModel, mPosition, currentView, currentTextView), which the share, submit and presenter
 * result callbacks read later. Activity lifecycle callbacks pause, resume and release the player.
 */
package com.evnedor.android.library.smallvideo.ui.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.config.ShareConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.smallvideo.DaggerSmallVideoComponent;
import com.evnedor.android.library.smallvideo.db.SmallVideoModel;
import com.evnedor.android.library.smallvideo.ui.SmallVideoNavigator;
import com.evnedor.android.library.subscription.ui.SubscriptionNavigator;
import com.evnedor.android.library.video.ui.player.DTVedioPlayer;
import com.evnedor.android.library.video.ui.player.douyin.TikTokController;
import com.evnedor.android.library.video.ui.shortvideo.detial.OnViewPagerListener;
import com.evnedor.android.library.video.ui.shortvideo.detial.ViewPagerLayoutManager;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.gyf.barlibrary.ImmersionBar;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.comment.CommentDialog;
import com.lanvelio.android.base.framework.common.umeng.ShareItem;
import com.lanvelio.android.base.framework.common.umeng.ShareManager2;
import com.lanvelio.android.base.framework.common.umeng.ShareMenuDialog;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewActivity;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.toast.ToastUtils;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/smallvideo/detail")
public class SmallVideoDetailActivity extends DefaultRecyclerviewActivity implements SmallVideoDetailContract.SmallVideoDetailView, CommentDialog.OnSubmitListener {


    /**
     * Start index supplied by the router; it is used only when it is a valid index into videoList.
     */
    @Autowired
    protected int position;


    /**
     * One player instance serves every page; playVideoAt moves it from the old page's container
     * into the new one.
     */
    private DTVedioPlayer videoPlayer;
    private TikTokController tikTokController;
    /**
     * Receives each item's PlayerModel and back-click handler in playVideoAt.
     */
    private DouYinController douYinController;
    @Autowired
    protected ArrayList<SmallVideoModel> videoList;



    /**
     * Item targeted by the last like, comment or child click; shareVideo, shareItem and onSubnit
     * read it.
     */
    private SmallVideoModel currentModel;
    private View currentView;
    /**
     * Like-count view of the last liked row; dianZan writes the new count into it.
     */
    private TextView currentTextView;
    protected CommentDialog commentDialog;
    protected ShareMenuDialog shareHelper;
    /**
     * Index of the page whose video is playing; onPageSelected and onPageRelease compare against
     * it.
     */
    private int mCurrentPosition;

    /**
     * Row index of the last like, comment or child click; it is sent with comment requests and
     * used by dianZan to find the model.
     */
    private int mPosition;

    private boolean mInitialized = false;

    @Inject
    SmallVideoDetailPresenterImpl presenter;

    @Override
    protected void initStatusBar(boolean isReLogin) {
        // keyboardEnable makes the immersive bar adjust the layout when the soft keyboard opens,
        // for example for the comment dialog.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_small_detail;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Returning null means no divider; initView adds a decoration only when one is returned.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        ClickUtils.setOnClick(findViewById(R.id.iv_back), new ClickListener() {

            @Override
            protected void onViewClick(View v) {
                finish();
            }
        });

        // The activity is both the context and the submit listener, so submitted text arrives in
        // onSubnit.
        commentDialog = new CommentDialog(this, this);
        // The share target is currentModel, so a row must have been clicked before this menu is
        // used.
        shareHelper = new ShareMenuDialog(this, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ShareItem item = (ShareItem) baseQuickAdapter.getItem(position);
                shareItem(item);
            }
        });
        // 使用自定义的控制器
        videoPlayer = new DTVedioPlayer(this);
        douYinController = new DouYinController(videoPlayer);

        PlayerConfig playerConfig = new PlayerConfig.Builder()
                //设置视频循环播放
                .setLooping()
                .build();
        videoPlayer.setPlayerConfig(playerConfig);

        // TikTokController is the controller actually attached to the player.
        tikTokController = new TikTokController(this);
        videoPlayer.setVideoController(tikTokController);

        // one page per item; the video plays in the page that is selected
        final ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                // First layout: plays the start page that initData stored in mCurrentPosition,
                // then records a view and a play for it.
                playVideoAt(mCurrentPosition);
                presenter.addVideoView(videoList.get(mCurrentPosition).getID());
                presenter.recordPlay("", videoList.get(mCurrentPosition).getID());
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

                // Releases the player only when the page leaving the screen is the one playing;
                // otherwise the current video would stop.
                if (mCurrentPosition == position) {
                    videoPlayer.release();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Reselecting the playing page is ignored so the video does not restart or get
                // counted twice.
                if (mCurrentPosition == position) {
                    return;
                }
                playVideoAt(position);
                // Updated after playVideoAt, so a release callback for the old page still matches
                // its index.
                mCurrentPosition = position;
                presenter.addVideoView(videoList.get(mCurrentPosition).getID());
                presenter.recordPlay("", videoList.get(mCurrentPosition).getID());
            }
        });

        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            mRecyclerView.addItemDecoration(itemDecoration);
        }

        // This cast is valid because createAdapter returns a ShortVideoDetialAdapter.
        ShortVideoDetialAdapter videoDetialAdapter = (ShortVideoDetialAdapter) mAdapter;
        videoDetialAdapter.setItemListener(new ShortVideoDetialAdapter.VideoItemActionListener() {
            @Override
            public void onCommentClick(SmallVideoModel model, int position, TextView textView) {
                currentView = textView;
                currentModel = model;
                mPosition = position;
                // The row position, as text, is used as the dialog's draft id, so each row keeps
                // its own draft.
                showCommentDialog("" + position, "说点什么");
            }

            @Override
            public void onLikeClick(int position, View currentView, TextView textView) {
                mPosition = position;
                SmallVideoDetailActivity.this.currentView = currentView;
                currentTextView = textView;
                // The model is read by position so dianZan can later find the same row through
                // mPosition.
                currentModel = (SmallVideoModel) mAdapter.getItem(mPosition);
                presenter.likeVideo(position, currentModel.getID());
            }

        });

        // The list is fixed, so pull-to-refresh is switched off below; if it ran, this listener
        // would only end the animation after 1000 ms.
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mRefreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The list must be non-null and the start index in range; for example, with 3 items a
        // position of 3 is skipped and the feed stays empty.
        if (videoList != null && videoList.size() > position) {
            mAdapter.setNewData(videoList);
            mRecyclerView.scrollToPosition(position);
            mCurrentPosition = position;
        }
        // Shown even when the guard fails, so no loading or error state remains.
        mStatusLayout.showContent();
    }

    private void playVideoAt(int index) {

        Log.e("tag", "---------" + index);
        // The target page is the first attached child view; index only decides which model's URL
        // is played.
        FrameLayout itemContainer = (FrameLayout) mRecyclerView.getChildAt(0).findViewById(R.id.container);

        //移除已经在使用的videoPlayer

        ViewParent parent = videoPlayer.getParent();

        // A view can have only one parent, so the player is detached from the previous page first;
        // addView would throw otherwise.
        if (parent instanceof FrameLayout) {

            ((FrameLayout) parent).removeView(videoPlayer);
        }

        // Sets the player's placeholder scale to 9/16, the width-to-height ratio of a 9:16 frame.
        videoPlayer.setPlaceholderScale(9.0F / 16.0F);
        FrameLayout.LayoutParams paramsPlayer = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsPlayer.gravity = Gravity.CENTER;
        videoPlayer.setLayoutParams(paramsPlayer);
        //把videoPlayer添加到当前播放视频的位置
        itemContainer.addView(videoPlayer);


        // The model is taken from videoList by index; the adapter shows the same list, so page and
        // model line up.
        SmallVideoModel model = videoList.get(index);
        // 1.明确播放地址既可以播放
        PlayerModel playerModel = PlayerModel.Builder.newBuilder(11).addUrls(model.getVideoUrl()).setTitle(model.getVideoName()).build();
        // The controller's back action closes the whole screen.
        douYinController.bindData(playerModel, new ClickListener() {

            @Override
            protected void onViewClick(View v) {
                finish();
            }
        }, null);
        //准备播放
        videoPlayer.start();


    }

    @Override
    protected BaseAdapter createAdapter() {
        return new ShortVideoDetialAdapter();
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        // Registers the injected presenter with the base class's presenter lifecycle.
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Dagger fills the @Inject presenter field here; the presenter is null until this runs.
        DaggerSmallVideoComponent.builder()
                .appComponent(appComponent)
                .asynModule(new AsynModule(this))
                .build()
                .inject(this);
    }

    /**
     * Empty because the whole list arrives through the route; there is no paging.
     */
    @Override
    protected void onLoadMore(int from, int step) {
    }

    @Override
    protected void onRefresh(int from) {
    }

    /**
     * Receives clicks on the child views registered in the adapter. The row's model and position
     * are stored first, so shareVideo and later callbacks use this row.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        currentModel = (SmallVideoModel) adapter.getData().get(position);
        mPosition = position;
        int id = view.getId();
        if (id == R.id.fl_gh) {
            SubscriptionNavigator.openResUnitDetail(currentModel.getResUnitID());
        } else if (id == R.id.iv_pinlun) {
            SmallVideoNavigator.openComment(currentModel.getID(), currentModel.getVideoCommentsum());
        } else if (id == R.id.iv_share) {
            shareVideo();
        } else if (id == R.id.action_bar_edittext) {
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing with the activity keeps audio from playing in the background.
        videoPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources when the screen is destroyed.
        videoPlayer.release();
    }

    @Override
    public void onBackPressed() {
        if (videoPlayer != null) {
            videoPlayer.onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    public void dianZan(int position, boolean success) {
        if (success) {
            currentView.setEnabled(false);
            SmallVideoModel item = (SmallVideoModel) mAdapter.getData().get(mPosition);
            currentTextView.setText("" + (Integer.parseInt(item.getGoodPoint()) + 1));
            ToastUtils.show("点赞成功");

        } else {
            ToastUtils.show("点赞失败");
        }
    }

    @Override
    public void comment(int position, boolean success) {
        if (success) {
            // Success only shows a pending-review notice; the comment count shown is not changed.
            ToastUtils.show("您的评论回复正在审核中，稍候可见");

        } else {
            ToastUtils.show("评论失败");
        }
    }


    protected void shareVideo() {
        // The link is the configured base URL followed by the video ID.
        String url = ShareConstants.SMALL_VIDEO_SHARE_URL + currentModel.getID();
        ShareManager2.getInstance().dispatchShare(this, currentModel.getVideoName(), currentModel.getVideoIntro(), url, null);
    }

    protected void shareItem(ShareItem item) {
        String url = ShareConstants.SMALL_VIDEO_SHARE_URL + currentModel.getID();
        ShareManager2.getInstance().shareWithImage(this, item.getType(), currentModel.getVideoName(), currentModel.getVideoIntro(), url, null);
    }

    protected void showCommentDialog(String id, String hint) {
        // Logged-out users are sent to login and no dialog opens, so onSubnit runs only for
        // logged-in users.
        if (!AccountHelper.getInstance().isLogin()) {
            buildRoute(RouteConstants.LoginRoutes.LOGIN).navigation();
        } else {
            commentDialog.showWithDraft(id, hint);
        }
    }

    @Override
    public boolean onSubnit(String comment) {
        // Uses mPosition and currentModel as set by onCommentClick when the dialog was opened.
        presenter.submitComment(mPosition, currentModel.getID(), comment, currentModel.getVideoCommentID());
        return false;
    }
}
