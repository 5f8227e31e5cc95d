/*
 * Shows one detail record with its reply sections and a paged list of public comments, and lets
 * the user comment, like, follow and share. Dagger injects the presenter, initView wires the
 * refresh, comment and favour handlers and builds the reusable components, and initData starts an
 * auto refresh that loads the detail and the first comment page. The presenter answers through the
 * DetialView callbacks: showWenZhengDetial rebuilds the container, refreshComment replaces the
 * comment list and loadmoreComment appends to it. The comment box, the favour icon and comment
 * likes first check login and, when the framework demands it, authentication.
 */
package com.evnedor.android.library.wenzheng.ui.detial;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.wenzheng.DaggerWenZhengComponent;
import com.evnedor.android.library.wenzheng.db.WenZhengCommentModel;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.ui.common.component.AuthorReplyComponent;
import com.evnedor.android.library.wenzheng.ui.common.component.DetialComponent;
import com.evnedor.android.library.wenzheng.ui.common.component.NetizenReplyComponent;
import com.lanvelio.android.base.framework.FrameworkConfig;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.common.comment.CommentDialog;
import com.lanvelio.android.base.framework.common.umeng.ShareItem;
import com.lanvelio.android.base.framework.common.umeng.ShareManager2;
import com.lanvelio.android.base.framework.common.umeng.ShareMenuDialog;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.event.AuthenticationEvent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.toast.ToastUtils;
import com.lanvelio.android.base.framework.ui.control.view.NumImageView;
import com.lanvelio.android.base.framework.ui.control.web.ShareComponent;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.lanvelio.android.base.framework.uitl.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Registered with ARouter at this path; the "id" extra is copied into wenZhengId by the generated
 * Autowired injector.
 */
@Route(path = "/wenzheng/detial")
public class WenZhengDetialActivity extends ToolbarActivity implements AuthorReplyComponent.AuthorZanListener, NetizenReplyComponent.NetizenZanListener, WenZhengDetialContract.DetialView, CommentDialog.OnSubmitListener {
    private DetialComponent detialComponent;
    private AuthorReplyComponent authorReplyComponent;
    private NetizenReplyComponent netizenReplyComponent;
    @Inject
    protected WenZhengDetialPresenter presenter;
    private SmartRefreshLayout refreshLayout;
    protected CommentDialog commentHelper;
    protected ShareMenuDialog shareHelper;
    private NumImageView commentIcon;
    private NumImageView favoredIcon;

    @Override
    protected View createContentView() {
        return View.inflate(this, R.layout.activity_wenzheng_detial, null);
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        // The injected presenter reaches the base activity only through this list.
        return CollectionUtils.asList(presenter);
    }


    @Override
    protected void initView() {
        contentContainer = findViewById(R.id.layout_container);
        tv_title = findViewById(R.id.tv_title);
        sourceText = findViewById(R.id.tv_source);
        refreshLayout = findViewById(R.id.mSmartRefreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // REGION 加载更多操作
                if (netizenReplyComponent != null) {
                    // The offset is the number of comments already held, sent as a string; if the
                    // page size were 10 and 20 comments are loaded, index "20" is requested.
                    // Nothing is requested before the comment component exists.
                    presenter.loadComments(wenZhengId, AppConstants.CommentPageParams.PAGE_SIZE + "", netizenReplyComponent.getDataSize() + "");
                }
                // ENDREGION
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // REGION 刷新操作
                presenter.refreshDetial(wenZhengId, userId);
                presenter.loadComments(wenZhengId, AppConstants.CommentPageParams.PAGE_SIZE + "", "0");
                // ENDREGION
            }
        });

        commentEdit = findViewById(R.id.action_bar_edittext);
        commentIcon = findViewById(R.id.actionbar_comment);
        favoredIcon = findViewById(R.id.actionbar_favored);


        // The activity implements CommentDialog.OnSubmitListener, so onSubnit below handles text
        // submitted from this dialog.
        commentHelper = new CommentDialog(this, this);


        ClickUtils.setOnClick(commentEdit, new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                // There are three outcomes. With no login the login flow opens. With a login but
                // no authentication while the framework requires it, an AuthenticationEvent is
                // posted on the bus. Otherwise the comment dialog opens for wenZhengId with a hint
                // text.
                if (AccountHelper.getInstance().isLogin()) {
                    // Authentication is compared with the exact string "True", so any other value,
                    // null included, counts as not authenticated.
                    if (FrameworkConfig.needAuthentication && !"True".equals(AccountHelper.getInstance().getUser().getIsAuthentication())) {
                        RxBus.getDefault().post(new AuthenticationEvent());
                    } else {
                        commentHelper.showWithDraft(wenZhengId, "评论内容不小于2个汉字");
                    }
                } else {
                    AccountHelper.accountLogin();
                }
            }
        });

        ClickUtils.setOnClick(favoredIcon, new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                if (AccountHelper.getInstance().isLogin()) {
                    if (FrameworkConfig.needAuthentication && !"True".equals(AccountHelper.getInstance().getUser().getIsAuthentication())) {
                        RxBus.getDefault().post(new AuthenticationEvent());
                    } else {
                        // Reads the current user id instead of the cached userId field, so a login
                        // made after initData is still used.
                        presenter.favorDetial(wenZhengId, AccountHelper.getInstance().getUserId());
                    }
                } else {
                    AccountHelper.accountLogin();
                }
            }
        });


        // The components must exist before any detail arrives, because showWenZhengDetial adds them
        // to the container.
        initComponents();
    }

    /**
     * Creates the section components once. showWenZhengDetial re-adds the detail, share and
     * comment components on every load, so they are reused rather than recreated. The per-tab
     * reply components are built separately in showWenZhengDetial.
     */
    private void initComponents() {
        detialComponent = new DetialComponent(this);
        detialComponent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Hidden until showWenZhengDetial has data to show.
        detialComponent.setVisibility(View.GONE);

        authorReplyComponent = new AuthorReplyComponent(this);
        authorReplyComponent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        authorReplyComponent.setVisibility(View.GONE);
        authorReplyComponent.setListener(this);

        // Both this inline share bar and the share menu dialog route the chosen item into
        // shareArticle.
        shareComponent = new ShareComponent(this).setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                shareArticle((ShareItem) adapter.getItem(position));
            }
        });
        LinearLayout.LayoutParams shareParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 10 dp on the left, top and right and none at the bottom, converted to pixels for this
        // screen.
        shareParams.setMargins(ScreenUtils.dp2px(this, 10.0F), ScreenUtils.dp2px(this, 10.0F), ScreenUtils.dp2px(this, 10.0F), 0);
        shareComponent.setLayoutParams(shareParams);
        // Stays hidden unless a loaded detail has a status of 10 or more.
        shareComponent.setVisibility(View.GONE);

        netizenReplyComponent = new NetizenReplyComponent(this);
        netizenReplyComponent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        netizenReplyComponent.setVisibility(View.GONE);
        netizenReplyComponent.setListener(this);

    }

    private ShareComponent shareComponent;


    /**
     * Used as the key of every detail, comment, follow and count request; it stays null when the
     * launching Intent has no "id" extra.
     */
    @Autowired
    public String wenZhengId;


    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the module's Dagger component with the app component and an AsynModule for this
        // activity, then injects the presenter.
        DaggerWenZhengComponent
                .builder()
                .appComponent(appComponent)
                .asynModule(new AsynModule(this))
                .build()
                .inject(this);
    }


    /**
     * An empty string when nobody was logged in at initData; onSubnit fills it before posting a
     * comment.
     */
    private String userId;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

        mImmersionBar.reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();


        getToolbar().getLeftImage().setImageResource(R.drawable.white_back);
        getToolbar().setTitle("详情");
        getToolbar().getTitle().setTextColor(getResources().getColor(R.color.white));
        getToolbar().setBackgroundColor(getResources().getColor(R.color.theme));

        // Takes a snapshot of the login state at start. Later logins reach only the paths that
        // re-read the user id from AccountHelper.
        userId = "";
        if (AccountHelper.getInstance().isLogin())
            userId = AccountHelper.getInstance().getUserId();
        // autoRefresh fires the OnRefreshListener set in initView, which loads the detail and the
        // first comment page.
        refreshLayout.autoRefresh();

        shareHelper = createShareHelper();
    }

    protected ShareMenuDialog createShareHelper() {
        return new ShareMenuDialog(this, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                shareArticle((ShareItem) adapter.getItem(position));
            }
        });
    }

    private void shareArticle(ShareItem item) {
        // Sharing does nothing until a detail has arrived, because the link and title come from
        // detialModel.
        if (detialModel != null) {

            // The link carries the record ID and the fixed site ID from AppConstants as query
            // parameters.
            String webPageUrl = "http://share.example/Share/PoliticsNesShare.aspx?id=" + detialModel.getID() + "&stID=" + AppConstants.CommentPageParams.ST_ID;

            ShareManager2.getInstance().shareWithImage(this, item.getType(), "河池网络问政：" + detialModel.getPoliticsTitle(),
                    "察民情，集民智，解民忧，河池网络问政专区欢迎您随时随地发表问政留言！",
                    webPageUrl, null);

            // The share count request is sent right after the share starts, not on a completion
            // callback.
            presenter.countShare(detialModel.getID());
        }
    }


    private void shareDetial() {
        String webPageUrl = "http://share.example/Share/PoliticsNesShare.aspx?id=" + detialModel.getID() + "&stID=" + AppConstants.CommentPageParams.ST_ID;
        ShareManager2.getInstance().dispatchShare(this,
                "网络问政：" + detialModel.getPoliticsTitle(),
                "察民情，集民智，解民忧，河池网络问政专区欢迎您随时随地发表问政留言！",
                webPageUrl,

                null);
        presenter.countShare(detialModel.getID());
    }

    private TextView sourceText;

    @Override
    public void showWenZhengDetial(WenZhengInforModel detialModel) {

        // A null model leaves the screen unchanged.
        if (detialModel != null) {


            // Clearing first makes every load rebuild the same order: detail, one reply section
            // per tab, share bar, then comments.
            contentContainer.removeAllViews();
            contentContainer.addView(detialComponent);

            tv_title.setText(detialModel.getPoliticsTitle());


            // "1" means followed; any other value, null included, shows the unfollowed icon and
            // sets up the hint popup.
            updateFollowState("1".equals(detialModel.getFollow()));

            this.detialModel = detialModel;


            // Every detail load, each pull to refresh included, sends a read count.
            presenter.countRead(detialModel.getID());
            detialComponent.setNewData(detialModel);
            detialComponent.setVisibility(View.VISIBLE);

            if (detialModel.getTabList() != null && detialModel.getTabList().size() > 0) {
                // A fresh list replaces the previous reply components on each load that has tabs;
                // when the tab list is null or empty, the previous list is kept.
                this.authorReplyComponents = new ArrayList<>();
                for (int i = 0; i < detialModel.getTabList().size(); i++) {

                    AuthorReplyComponent authorReplyComponent = new AuthorReplyComponent(this);
                    authorReplyComponent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    authorReplyComponent.setListener(this);
                    // Each section gets its tab entry, its index i and that tab's department name.
                    authorReplyComponent.bindReply(detialModel.getTabList().get(i), i, detialModel.getTabList().get(i).getReplyDepartName());
                    authorReplyComponents.add(authorReplyComponent);
                    contentContainer.addView(authorReplyComponent);
                }

            }

            // 状态值不小于10时显示分享
            if (Integer.parseInt(detialModel.getStatus()) >= 10) {
                // getStatus must hold an integer string; otherwise parseInt throws before the
                // share and comment components are added. Once shown, the bar is never set back to
                // GONE by a later load.
                shareComponent.setVisibility(View.VISIBLE);
            }

            contentContainer.addView(shareComponent);
            // The comment list is always added last; refreshComment controls whether it is
            // visible.
            contentContainer.addView(netizenReplyComponent);

        }
    }

    /**
     * true shows the followed icon and closes any hint popup; false shows the unfollowed icon and
     * creates a new hint popup under the favour icon.
     */
    private void updateFollowState(boolean followState) {
        if (followState) {
            if (collectPopup != null)
                collectPopup.dismiss();
            this.favoredIcon.setIcon(R.drawable.icon_wenzheng_collect_1);

        } else {

            View popView = View.inflate(this, R.layout.popu_wenzheng_uncollect, null);
            // A fixed 120 by 80 pixel window; a new one is created each time the state is false.
            collectPopup = new PopupWindow(popView, 120, 80);

            collectPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Neither focusable nor touchable, so the hint takes no input away from the bar
            // beneath it.
            collectPopup.setFocusable(false);
            collectPopup.setTouchable(false);


            // The popup is only shown from this attach callback, centred under the favour icon and
            // 20 px down. With a 100 px wide icon the x offset is 50 - 120/2 = -10. The listener
            // removes itself after its first call.
            if (popView.getWindowToken() == null) {
                popView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View view) {
                        collectPopup.showAsDropDown(favoredIcon, favoredIcon.getWidth() / 2 - collectPopup.getWidth() / 2, 20);
                        view.removeOnAttachStateChangeListener(this);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                    }
                });
            }
            this.favoredIcon.setIcon(R.drawable.icon_wenzheng_collect_0);
        }
    }

    /**
     * Holds the last hint popup created; it is dismissed when the follow state becomes true.
     */
    private PopupWindow collectPopup;

    private LinearLayout contentContainer;
    private TextView tv_title;

    @Override
    public void refreshComment(List<WenZhengCommentModel> netizenCommentModelList) {
        // finishRefresh runs first so the spinner stops even when no comments came back.
        refreshLayout.finishRefresh();

        if (netizenCommentModelList != null && netizenCommentModelList.size() > 0) {
            // Load-more is switched off when the first page is null or empty and switched back on
            // when a later refresh returns rows. On an empty page the component keeps its previous
            // data but is still shown.
            refreshLayout.setEnableLoadMore(true);
            netizenReplyComponent.setNewData(netizenCommentModelList);
            netizenReplyComponent.setVisibility(View.VISIBLE);
        } else {//无数据
            refreshLayout.setEnableLoadMore(false);

            netizenReplyComponent.setVisibility(View.VISIBLE);
        }

        // The badge shows how many comments are loaded so far, not a server total.
        commentIcon.setNum(netizenReplyComponent.getDataSize());


    }


    @Override
    public void loadmoreComment(List<WenZhengCommentModel> netizenCommentModelList) {
        refreshLayout.finishLoadMore();

        // A null page only stops the load-more spinner. An empty list is still appended, and
        // load-more stays enabled.
        if (netizenCommentModelList != null) {
            netizenReplyComponent.setMoreData(netizenCommentModelList);
            netizenReplyComponent.setVisibility(View.VISIBLE);

            commentIcon.setNum(netizenReplyComponent.getDataSize());
        }
    }


    @Override
    public void addZan(boolean bIsSuccess, boolean good, int position) {
        if (bIsSuccess) {
            // Marks the row at the position the like was requested for; a failed like changes
            // nothing and shows no message.
            netizenReplyComponent.updateZan(position, true);
            Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void addAuthorZan(boolean bIsSuccess, boolean good, int position) {
        if (bIsSuccess) {
            // position is used both to pick the tab's component and as the position inside it.
            // This relies on authorReplyComponents having been built by showWenZhengDetial.
            authorReplyComponents.get(position).addZan(position, true);

            Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void insertContent(boolean bIsSuccess, boolean audit, String msg) {
        // On success a toast appears only when the comment awaits moderation, and the list is not
        // reloaded here. On failure the server message is shown if it is non-empty.
        if (bIsSuccess) {
            if (audit) {
                Toast.makeText(this, "评论成功待审核", Toast.LENGTH_SHORT).show();
            }
        } else {

            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void payAttentionToPolitics(boolean bIsSuccess, boolean good, String msg) {

        if (bIsSuccess) {
            // good is the new follow state: true after following and false after unfollowing.
            updateFollowState(good);
            if (good) {
                Toast.makeText(this, "关注成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "取消关注", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The results of the read and share counters arrive here and are not used.
     */
    @Override
    public void addReadNum(boolean bIsSuccess, boolean good, String replJson) {

    }

    @Override
    public void addShareNum(boolean bIsSuccess, boolean good, String replJson) {

    }


    @Override
    public void zan(BaseQuickAdapter adapter, int position) {
        if (AccountHelper.getInstance().isLogin()) {
            if (FrameworkConfig.needAuthentication && !"True".equals(AccountHelper.getInstance().getUser().getIsAuthentication())) {
                RxBus.getDefault().post(new AuthenticationEvent());
            } else {
                // The comment ID comes from the adapter's data at the tapped position, and the
                // position is passed on so addZan can update that row.
                String id = ((WenZhengCommentModel) adapter.getData().get(position)).getID();

                presenter.zanComment(id, position);
            }
        } else {
            AccountHelper.accountLogin();
        }

    }

    @Override
    public void authorZan(String replyId, int position) {
        // Passes the reply ID straight to the presenter; addAuthorZan receives the same position
        // back.
        presenter.zanAuthorComment(replyId, position);

    }

    /**
     * Returns true only when a request was sent. Empty text, or text whose weighted length is
     * under 4, shows a toast and returns false. userId is taken from the account if it was empty
     * at start.
     */
    @Override
    public boolean onSubnit(String contentDescription) {
        //验证内容是否规范

        if (TextUtils.isEmpty(contentDescription)) {
            ToastUtils.show("请输入内容");
            return false;
        } else if (checkContentLength(contentDescription)) {
            if (TextUtils.isEmpty(userId))
                userId = AccountHelper.getInstance().getUserId();
            presenter.insertComment(contentDescription, wenZhengId, userId);
            return true;
        } else {
            ToastUtils.show("输入的内容过短");
        }
        return false;
    }

    /**
     * Computes a weighted length: chars accepted by isChinese or isEmojiCharacter count 2 and all
     * others count 1, and a total of at least 4 passes. Two Chinese characters give 2+2 and pass,
     * "abc" gives 3 and fails, and "ab中" gives 1+1+2 and passes.
     */
    private boolean checkContentLength(String contentDescription) {
        char[] chars = contentDescription.toCharArray();
        int count = 0;
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (isEmojiCharacter(c) || isChinese(c)) {
                count += 2;
            } else {
                count++;
            }
        }

        return count >= 4;
    }

    public static boolean isChinese(char c) {
        Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(c);
        // Matches by Unicode block, so general punctuation, CJK symbols and punctuation, and
        // half/full-width forms count alongside ideographs.
        return unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || unicodeBlock == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || unicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || unicodeBlock == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    /**
     * For a char this matches NUL, tab, line feed, carriage return and 0xE000 through 0xFFFD. An
     * emoji stored as a surrogate pair falls outside these, so each of its two chars counts 1.
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }


    /**
     * The last detail shown. It stays null until the first load, and shareArticle checks it before
     * sharing.
     */
    private WenZhengInforModel detialModel;
    private final int tabCount = 4;
    /**
     * Holds one reply component per tab from the last detail that had tabs; addAuthorZan indexes
     * into it.
     */
    private List<AuthorReplyComponent> authorReplyComponents;
    private TextView commentEdit;
}
