/*
 * Shows one item's detail screen: author, time, styled text, a grid of images and video covers,
 * and a paged list of comments below. The item comes in through the intent as model and isAccept.
 * The injected presenter is driven by clicks and refresh gestures, and its results return through
 * the View2 callbacks, which update the model, the adapter and the toolbar views. Each action that
 * sends a request, apart from loading comments, first checks login. Static flags choose which
 * toolbar actions appear. On exit, the model, with any like changes, is posted on RxBus.
 */
package com.evnedor.android.library.baoliao.ui.details;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.baoliao.DaggerBaoliaoComponent;
import com.evnedor.android.library.baoliao.model.BaoliaoCommentModel;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.baoliao.ui.BaoliaoGridAdapter;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.config.ShareConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.lanvelio.android.base.framework.FrameworkConfig;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.common.umeng.ShareContent;
import com.lanvelio.android.base.framework.common.umeng.ShareManager2;
import com.lanvelio.android.base.framework.common.umeng.ShareMenuDialog;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.event.AuthenticationEvent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.toast.ToastUtils;
import com.lanvelio.android.base.framework.ui.control.view.NumImageView;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.lanvelio.android.base.framework.uitl.NameUtils;
import com.lanvelio.android.base.framework.uitl.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 爆料 评论详情
 */
@Route(path = "/baoliao/details")
public class BaoliaoDetailsActivity extends StatusToolbarActivity implements
        BaseQuickAdapter.OnItemChildClickListener,
        CommentDialog.CommentSubmitListener,
        BaoliaoDetailsContract.View2, com.lanvelio.android.base.framework.common.comment.CommentDialog.OnSubmitListener {
    /**
     * These flags are static, so a value set on the class applies to every details screen that
     * reads it afterwards; initView and initData read them, and no instance keeps its own copy.
     */
    public static boolean showZan = false;
    public static boolean showShare = true;
    public static boolean showReport = false;
    public static boolean showType = true;
    /**
     * Upper bound on grid columns: initData uses min(item count, this value), so 1 image gives 1
     * column and 5 items give 2.
     */
    public static int imageNumColumns = 2;
    /**
     * Must be in the launching intent: initView and initData dereference it with no null check, so
     * a missing "model" extra throws NullPointerException.
     */
    @Autowired
    protected BaoliaoModel model;
    /**
     * When false, the comment bar and the toolbar's right items are hidden at the end of initView.
     */
    @Autowired
    protected boolean isAccept;
    /**
     * Null until setupComponent has run inject(this).
     */
    @Inject
    protected BaoliaoCommentPresenter presenter;
    //View
    protected SmartRefreshLayout refreshLayout;
    protected NumImageView zanView;
    protected ImageView icon;
    protected TextView nameView;
    protected TextView timeView;
    protected TextView contentView;
    protected FixGridView imageGrid;
    protected RecyclerView recyclerView;
    protected BaseAdapter<BaoliaoCommentModel> commentAdapter;
    protected com.lanvelio.android.base.framework.common.comment.CommentDialog commentDialog;
    private String pendingTargetId;
    /**
     * Created on the first report click and reused afterwards.
     */
    protected ReportDialog reportDialog;
    protected ShareMenuDialog shareInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baoliao_details;
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the module's component on top of the app component, with an AsynModule bound to
        // this activity; inject(this) is what fills presenter.
        DaggerBaoliaoComponent.builder().appComponent(appComponent).asynModule(new AsynModule(this))
                .build().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // A null or empty title falls back to the generic title.
        if (TextUtils.isEmpty(model.getRevelationTitle())) {
            getToolbar().setTitle("详情");
        } else {
            getToolbar().setTitle(model.getRevelationTitle());
        }
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.SmartRefreshLayout);
        // Load-more stays off until refreshBaoliaoCommentList receives a non-empty page.
        refreshLayout.setEnableLoadMore(false);
        icon = (ImageView) findViewById(R.id.item_icon);
        nameView = (TextView) findViewById(R.id.item_name);
        timeView = (TextView) findViewById(R.id.item_time);
        contentView = (TextView) findViewById(R.id.item_content);
        imageGrid = (FixGridView) findViewById(R.id.item_grid);
        recyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this));
        recyclerView.addItemDecoration(new DividerDecoration(this));
        commentAdapter = createCommentAdapter();
        commentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(commentAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        // The activity is both the context and the submit listener, so submitted text arrives in
        // onSubnit.
        commentDialog = new com.lanvelio.android.base.framework.common.comment.CommentDialog(this, this);
        //分享按钮
        View view = findViewById(R.id.actionbar_share);
        if (showShare) {
            view.setVisibility(View.VISIBLE);
            ClickUtils.setOnClick(view, new ClickListener() {
                @Override
                protected void onViewClick(View v) {
                    // The raw content is kept if HTML parsing throws. The plain text is used as
                    // both share title and description, and the link is the share base URL
                    // followed by the item ID.
                    String contentStr = model.getRevelationContent();
                    try {
                        contentStr = Html.fromHtml(model.getRevelationContent()).toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ShareManager2.createShareContentWithImage(ShareConstants.BAOLIAO_SHARE_URL + model.getID(), contentStr, contentStr, null);
                    ShareManager2.getInstance().dispatchShare(BaoliaoDetailsActivity.this, contentStr, contentStr, ShareConstants.BAOLIAO_SHARE_URL + model.getID(), null);
                }
            });
        } else {
            view.setVisibility(View.GONE);
        }
        //举报
        if (showReport) {
            getToolbar().setRightText("举报");
            getToolbar().setRightListener(new ClickListener() {
                @Override
                protected void onViewClick(View v) {
                    showReportDialog();
                }
            });
        }
        //点赞
        zanView = (NumImageView) findViewById(R.id.actionbar_like);
        if (showZan) {
            zanView.setVisibility(View.VISIBLE);
            ClickUtils.setOnClick(zanView, new ClickListener() {
                @Override
                protected void onViewClick(View v) {
                    // Login is checked before the like state is read, so a logged-out click only
                    // opens the login route.
                    if (!AccountHelper.getInstance().isLogin()) {
                        buildRoute(RouteConstants.LoginRoutes.LOGIN)
                                .navigation();
                        return;
                    }
                    // Only "1" means the current user has already liked; any other value, null
                    // included, counts as not liked, so the click adds a point.
                    if (!"1".equals(model.getIsExsitPoint())) {
                        presenter.addRevelationPoint(model.getID());
                    } else {
                        presenter.removeRevelationPoint(model.getID());
                    }
                }
            });
            // The count string is parsed for display; addZan and deleteZan keep it in step
            // afterwards.
            zanView.setNum(StringUtils.parseInt(model.getGoodPoint()));
            zanView.getImageView().setSelected("1".equals(model.getIsExsitPoint()));
        } else {
            zanView.setVisibility(View.GONE);
        }
        //评论按钮
        TextView editText = (TextView) findViewById(R.id.action_bar_edittext);
        ClickUtils.setOnClick(editText, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                // A top-level comment uses the item's own ID as target; onSubnit tells this case
                // apart from a reply by comparing the key against that ID.
                showCommentDialog(model.getID(), "说点什么");
            }
        });
        // Runs after the report and like setup, so when isAccept is false it hides the right
        // toolbar items set up above, along with the container holding the comment bar.
        if (!isAccept) {
            getToolbar().setRightVisibility(false, false, false);
            ((ViewGroup) editText.getParent()).setVisibility(View.GONE);
        }
    }

    /**
     * 分享
     */
    protected ShareMenuDialog buildShareInfo(BaoliaoModel item) {
        // Strips HTML the same way as the share button, falling back to raw content on an
        // exception; each call builds a new dialog.
        String contentStr = item.getRevelationContent();
        try {
            contentStr = Html.fromHtml(item.getRevelationContent()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ShareContent shareData = ShareManager2.createShareContentWithImage(ShareConstants.BAOLIAO_SHARE_URL + item.getID(), contentStr, contentStr, null);
        return new ShareMenuDialog(this, shareData);
    }

    @Override
    protected void retry() {

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Content is shown at once because the item's fields come from the intent; comments load
        // separately below.
        mStatusLayout.showContent();
        ImageLoader2.loadAvatar(icon, model.getUserIcon());
        // Without a nickname, the formatted phone number is shown instead.
        nameView.setText(TextUtils.isEmpty(model.getUserNickName()) ? NameUtils.formatName(model.getUserPhone()) :
                model.getUserNickName());
        timeView.setText(model.getCreateTime());
        if (showType){
            String type = model.getClassName();
            String contentStr = model.getRevelationContent();
            try {
                contentStr = Html.fromHtml(model.getRevelationContent()).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The type is followed by one space and the text, and only the first type.length()
            // characters get the theme color; for type "Traffic" and text "jam", characters 0 to 6
            // are colored.
            SpannableStringBuilder builder = new SpannableStringBuilder(type + " " + contentStr);
            ForegroundColorSpan themeSpan = new ForegroundColorSpan(getResources().getColor(R.color.theme));
            builder.setSpan(themeSpan, 0, type.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //使用SpannableStringBuilder设字符颜色
            contentView.setText(builder);
        }else {
            String contentStr = model.getRevelationContent();
            try {
                contentStr = Html.fromHtml(model.getRevelationContent()).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            contentView.setText(contentStr);
        }
        List<BaoliaoGridAdapter.BaoliaoItem> imgs = new ArrayList<>();
        //图片列表
        String picUrls = model.getPicUrl();
        if (!TextUtils.isEmpty(picUrls)) {
            // Split on commas; a string of only commas yields an empty array, which the length
            // check skips.
            String[] urls = picUrls.split(",");
            if (urls.length > 0) {
                for (int i = 0; i < urls.length; i++) {
                    imgs.add(new BaoliaoGridAdapter.BaoliaoItem(BaoliaoGridAdapter.TYPE_IMAGE, urls[i], model));
                }
            }
        }
        //视频封面
        String videoUrls = model.getVideoImageUrl();
        if (!TextUtils.isEmpty(videoUrls)) {
            if (!TextUtils.isEmpty(model.getVideoUrl())) {
                // Cover i is paired with video i, and the loop stops at the shorter list, so 3
                // covers and 2 videos give 2 video items, added after all images.
                String[] videoImages = videoUrls.split(",");
                String[] videos = model.getVideoUrl().split(",");
                if (videoImages.length > 0) {
                    for (int i = 0; i < videoImages.length && i < videos.length; i++) {
                        imgs.add(new BaoliaoGridAdapter.BaoliaoItem(BaoliaoGridAdapter.TYPE_VIDEO
                                , videoImages[i], videos[i], model));
                    }
                }
            }

        }
        // With no items, the adapter and click listener are cleared so nothing from an earlier
        // bind stays.
        if (imgs.size() > 0) {
            imageGrid.setNumColumns(Math.min(imgs.size(), imageNumColumns));
            imageGrid.setAdapter(new BaoliaoGridAdapter(imgs));
            imageGrid.setOnItemClickListener(BaoliaoGridAdapter.createItemClickListener());
        } else {
            imageGrid.setAdapter(null);
            imageGrid.setOnItemClickListener(null);
        }
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset is the adapter's current item count, so with 20 rows shown the next
                // request asks from "20".
                presenter.loadComments(model.getID(), String.valueOf(AppConstants.CommentPageParams.PAGE_SIZE), String.valueOf(commentAdapter.getItemCount()));
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always starts again from offset "0". The result replaces the list in
                // refreshBaoliaoCommentList.
                presenter.loadComments(model.getID(), String.valueOf(AppConstants.CommentPageParams.PAGE_SIZE), "0");
            }
        });
        // The first load uses the same request as pull-to-refresh.
        presenter.loadComments(model.getID(), String.valueOf(AppConstants.CommentPageParams.PAGE_SIZE), "0");
    }

    /**
     * 评论适配器
     */
    protected BaseAdapter<BaoliaoCommentModel> createCommentAdapter() {
        BaoliaoCommentAdapter adapter = new BaoliaoCommentAdapter();
        // A like on a nested reply needs the same login as a like on a comment.
        adapter.setReplyListener(new BaoliaoCommentAdapter.ReplyListener() {
            @Override
            public void onReply(BaoliaoCommentModel parentComment, BaoliaoCommentModel comment) {
                if (!AccountHelper.getInstance().isLogin()) {
                    buildRoute(RouteConstants.LoginRoutes.LOGIN)
                            .navigation();
                    return;
                }
                presenter.zanComment(comment);
            }
        });
        return adapter;
    }

    /**
     * Checks run in order: comments allowed on the item, then login, then optional authentication.
     * The dialog opens only if all of them pass.
     */
    protected void showCommentDialog(String targetId, String hint) {
        // Only the exact, case-sensitive string "True" allows comments.
        if (!"True".equals(model.getIsComment())) {
            ToastUtils.show("该爆料不可评论");
            return;
        }
        if (!AccountHelper.getInstance().isLogin()) {
            buildRoute(RouteConstants.LoginRoutes.LOGIN)
                    .navigation();
            return;
        }

        // Authentication is required only when the framework flag is set; otherwise the check is
        // skipped. When it fails, an AuthenticationEvent is posted and the dialog stays closed.
        if (FrameworkConfig.needAuthentication) {
            if (!"True".equals(AccountHelper.getInstance().getUser().getIsAuthentication())) {
                RxBus.getDefault().post(new AuthenticationEvent());
                return;
            }
        }
        commentDialog.showWithDraft(targetId, hint);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Login is checked before the clicked view is looked at, so even expanding or collapsing
        // replies needs login.
        if (!AccountHelper.getInstance().isLogin()) {
            buildRoute(RouteConstants.LoginRoutes.LOGIN)
                    .navigation();
            return;
        }
        BaoliaoCommentModel item = commentAdapter.getItem(position);
        // Positions with no item are ignored.
        if (item == null) return;
        if (view.getId() == R.id.item_zan_image) {
            presenter.zanComment(item);
        } else if (view.getId() == R.id.item_edit) {
            // Reply hint name: nickname, then user name, then the anonymous placeholder.
            String name = TextUtils.isEmpty(item.getUserNickName()) ? item.getUserName() : item.getUserNickName();
            name = TextUtils.isEmpty(name) ? "匿名用户" : name;
            showCommentDialog(item.getID(), "回复 " + name);
        } else if (view.getId() == R.id.item_sublist_hint) {
            // Flips the row's expand flag and redraws only that row.
            item.setExpandAllSubList(!item.isExpandAllSubList());
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void refreshBaoliaoCommentList(List<BaoliaoCommentModel> items) {
        // Refresh is finished before the null check, so the spinner stops even when no list
        // arrives.
        refreshLayout.finishRefresh();
        if (items == null) return;
        commentAdapter.setNewData(items);
        // An empty first page leaves load-more off; any non-empty page turns it on.
        refreshLayout.setEnableLoadMore(!items.isEmpty());
    }

    @Override
    public void appendBaoliaoCommentList(List<BaoliaoCommentModel> items) {
        // Load-more is finished before the null check, so the footer stops on a null result too.
        refreshLayout.finishLoadMore();
        if (items == null) return;
        commentAdapter.addData(items);
    }

    @Override
    public void addBaoliaoComment(boolean success) {
        // Success only shows a notice that the comment awaits approval; the list is not reloaded.
        if (success) {
            ToastUtils.show("评论成功，请等待管理员审核");
        } else {
            ToastUtils.showError("评论失败");
        }
    }

    @Override
    public void dingRevelationComment(boolean success, BaoliaoCommentModel revelationComment) {
        // The liked flag never goes back to false here. The count goes up by one only on success,
        // for example "5" becomes "6".
        revelationComment.setGoodPoint(revelationComment.isGoodPoint() || success);
        if (success) {
            revelationComment.setGetGoodPoint("" + (StringUtils.parseInt(revelationComment.getGetGoodPoint()) + 1));
            ToastUtils.showSuccess("已点赞");
        }
        // The row is found by looking up the same comment object in the adapter data. A reply is
        // not in it but drawn inside its parent's row, so then every row is redrawn.
        int index = commentAdapter.getData().indexOf(revelationComment);
        if (index >= 0) {
            commentAdapter.notifyItemChanged(index);
        } else {
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onSubnit(String content) {
        // With no key, the submission is refused and false is returned.
        if (commentDialog.getKey() == null) return false;
        // A key equal to the item ID posts a top-level comment with a null parent. Any other key
        // is the parent comment, sent after the item ID. The last argument is passed as "0" in
        // both cases.
        if (commentDialog.getKey().equals(model.getID())) {
            presenter.submitComment(commentDialog.getKey(), null, content, "0");
        } else {
            presenter.submitComment(model.getID(), commentDialog.getKey(), content, "0");
        }
        return true;
    }

    protected void showReportDialog() {
        if (!AccountHelper.getInstance().isLogin()) {
            buildRoute(RouteConstants.LoginRoutes.LOGIN)
                    .navigation();
            return;
        }
        if (reportDialog == null) {
            reportDialog = new ReportDialog(this, new ReportDialog.ReportListener() {
                @Override
                public void onReport(int index, boolean isAnonymous, String reason) {
                    // Report type is the fixed "1"; the chosen index goes as a decimal string and
                    // anonymity as "True" or "False".
                    presenter.reportRevelation("1"
                            , "" + index
                            , model.getID()
                            , isAnonymous ? "True" : "False"
                            , reason);
                }
            });
        }
        reportDialog.show();
    }

    @Override
    public void addZan(boolean success) {
        if (success) {
            // The count is kept as a string: "12" becomes "13", and the item is marked as liked by
            // the user.
            model.setGoodPoint("" + (StringUtils.parseInt(model.getGoodPoint()) + 1));
            model.setIsExsitPoint("1");
            zanView.getImageView().setSelected(true);
            zanView.setNum(StringUtils.parseInt(model.getGoodPoint()));
            ToastUtils.showSuccess("已点赞");
        }
    }

    @Override
    public void deleteZan(boolean success) {
        if (success) {
            model.setIsExsitPoint("0");
            // The count is clamped at zero, so "0" gives -1 and then 0.
            int num = StringUtils.parseInt(model.getGoodPoint()) - 1;
            num = num < 0 ? 0 : num;
            model.setGoodPoint("" + num);
            zanView.getImageView().setSelected(false);
            zanView.setNum(num);
            ToastUtils.showSuccess("已取消");
        }
    }

    @Override
    public void report(boolean success) {
        if (success) {
            ToastUtils.showSuccess("举报成功");
        } else {
            ToastUtils.showError("举报失败");
        }
    }

    @Override
    public void exitActivity(boolean toMain) {
        // The model is posted before the base exit, so subscribers receive the like state as
        // changed on this screen.
        RxBus.getDefault().post(model);
        super.exitActivity(toMain);
    }
}
