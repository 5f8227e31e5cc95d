/*
 * Shows a news item's title, time and paged comment list, and each comment can carry a reply list
 * that expands in place. Route extras fill the news model, and initView fills any gaps and wires
 * the bottom action bar. initData then builds the list and makes the first request through retry.
 * The CommentPresenter does the loading, liking and posting, and calls back into the View2
 * methods, which update the adapter, the refresh layout and the status layout. New comments and
 * replies share one CommentDialog whose key tells onSubnit which to send, and the current news
 * model is posted on RxBus when the screen exits.
 */
package com.evnedor.android.library.news.ui.details.comment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.news.DaggerNewsAppComponent;
import com.evnedor.android.library.news.model.NewsCommentModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsFragmentFactory;
import com.lanvelio.android.base.framework.FrameworkConfig;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.event.AuthenticationEvent;
import com.lanvelio.android.base.framework.common.comment.CommentDialog;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.event.data.ResourceEvent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusActivity;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.toast.ToastUtils;
import com.lanvelio.android.base.framework.ui.control.view.NumImageView;
import com.lanvelio.android.base.framework.ui.control.view.Toolbar;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.lanvelio.android.base.framework.uitl.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/*
新闻评论界面，评论下可展开回复列表
 */
@Route(path = "/news/details/comment1")
public class NewsCommentActivity1 extends StatusActivity implements CommentContract.View2, CommentDialog.OnSubmitListener {

    /**
     * Set by DaggerNewsAppComponent through inject(this) in setupComponent; every load, like and
     * submit on this screen goes through it.
     */
    @Inject
    protected CommentPresenter presenter;

    /**
     * Filled from the "model" extra and may be null, in which case initView builds a minimal model
     * from ID and ResourceType.
     */
    @Autowired(name = "model")
    protected NewsListModel newsModel;
    @Autowired
    protected String ID;
    @Autowired
    protected String ResourceType;
    /**
     * Read from the "forapp" extra and sent with each comment list request.
     */
    @Autowired(name = "forapp")
    protected String fromApp;

    protected TextView titleView;
    protected TextView descView;

    protected NumImageView commentView;
    protected NumImageView likeView;
    protected NumImageView favoredView;

    /**
     * True only when the layout has actionbar_comment; it decides whether the bottom bar buttons
     * get wired.
     */
    protected boolean hasCommentAction; // 是否有底部评论操作栏

    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView mRecyclerView;
    protected NewsCommentAdapter commentAdapter;
    /**
     * One dialog serves both top-level comments and replies; the key it was opened with decides
     * which in onSubnit.
     */
    protected CommentDialog inputHelper;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_details_comment;
    }

    @Override
    protected int getRootLayoutId() {
        return R.layout.root_layout_toolbar_news_comment;
    }

    /**
     * Inflated into layout_content_container by initView, so overriding this swaps the header
     * content.
     */
    protected int getContentLayout() {
        return R.layout.layout_news_comment1;
    }

    /**
     * Restarts from the first page: start index "0" with the configured page size. initData also
     * calls this to make the first request.
     */
    @Override
    protected void retry() {
        loadComments(String.valueOf(AppConstants.CommentPageParams.PAGE_SIZE), "0");
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(new CommentPresenter[]{presenter});
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerNewsAppComponent.builder().appComponent(appComponent).asynModule(new AsynModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        // Falls back to a default source value when the route passes no "forapp" extra.
        if (fromApp == null) fromApp = "2";
        // Whichever source the route supplied wins. With no model, one is built from the raw ID
        // and type. Otherwise ID and ResourceType are copied from the model, so the bus filter
        // below compares against the model's GUID.
        if (newsModel == null) {
            newsModel = new NewsListModel();
            newsModel.setResourceGUID(ID);
            newsModel.setResourceType(ResourceType);
        } else {
            ID = newsModel.getResourceGUID();
            ResourceType = newsModel.getResourceType();
        }

        LinearLayout container = findViewById(R.id.layout_content_container);
        View content = LayoutInflater.from(this).inflate(getContentLayout(), container, false);
        // Index 0 puts the inflated content ahead of whatever the container already holds.
        container.addView(content, 0);

        inputHelper = new CommentDialog(this, this);
        commentView = findViewById(R.id.actionbar_comment);
        likeView = findViewById(R.id.actionbar_like);
        favoredView = findViewById(R.id.actionbar_favored);
        // Layouts without the bottom bar skip setupActionButtons; updateCounts null-checks each
        // view for the same reason.
        hasCommentAction = commentView != null;

        if (hasCommentAction) {
            setupActionButtons();
        }

        // Announces the viewed resource on the bus before this screen starts listening for model
        // updates.
        RxBus.getDefault().post(new ResourceEvent(newsModel.getResourceGUID()));
        subscribeEvent(NewsListModel.class, new Consumer<NewsListModel>() {
            @Override
            public void accept(NewsListModel news) throws Exception {
                // 保证当前的新闻id和修改的新闻id一致
                if (TextUtils.equals(news.getResourceGUID(), ID)) {
                    // The incoming object replaces the held model, so later likes and the exit
                    // post start from its counts.
                    NewsCommentActivity1.this.newsModel = news;
                    updateCounts(NewsCommentActivity1.this.newsModel.getCommentNum(),
                            NewsCommentActivity1.this.newsModel.getGetGoodPoint());
                }
            }
        });
    }

    /**
     * Counts arrive as strings and are parsed with StringUtils.parseInt. The selected states for
     * like and favour come from the presenter, not from the model.
     */
    protected void updateCounts(String commentCount, String likeCount) {
        if (commentView != null) {
            commentView.setNum(StringUtils.parseInt(commentCount));
        }
        if (likeView != null) {
            likeView.setNum(StringUtils.parseInt(likeCount));
        }
        if (likeView != null) {
            likeView.getImageView().setSelected(presenter.isNewsZan(newsModel.getResourceGUID()));
        }
        if (favoredView != null) {
            favoredView.getImageView().setSelected(presenter.isNewsCollected(newsModel.getResourceGUID()));
        }
    }

    /**
     * Runs only when commentView exists, and then uses likeView and favoredView without checks, so
     * a layout with the bar must provide all three.
     */
    private void setupActionButtons() {
        ClickUtils.setOnClick(commentView, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                NewsFragmentFactory.openComment(newsModel);
            }
        });
        ClickUtils.setOnClick(likeView, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                // A selected like icon means the news is already liked, so a second tap does
                // nothing. A logged-out user is sent to login instead of liking.
                if (likeView.getImageView().isSelected()) return;
                if (!AccountHelper.getInstance().isLogin()) {
                    buildRoute(RouteConstants.LoginRoutes.LOGIN).navigation();
                    return;
                }

                presenter.zanNews(newsModel.getResourceGUID());
            }
        });
        // The bottom input opens the dialog keyed by the news GUID, which onSubnit reads as a
        // top-level comment. initData also sets a listener on this view, with a longer hint.
        TextView comment = findViewById(R.id.action_bar_edittext);
        ClickUtils.setOnClick(comment, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                startComment(newsModel.getResourceGUID(), "说点什么");
            }
        });

        likeView.setIcon(R.drawable.bg_action_like);
        favoredView.setIcon(R.drawable.bg_action_favor);
        // Seeds the counts from the route model before any bus update arrives.
        updateCounts(newsModel.getCommentNum(), newsModel.getGetGoodPoint());
    }

    /**
     * Checks run in this order: login first, then authentication when FrameworkConfig.needAuthentication
     * is set. Only a user whose getIsAuthentication() is exactly "True" reaches the dialog.
     * resourceId becomes the dialog key, which onSubnit uses to tell a comment from a reply.
     */
    protected void startComment(String resourceId, String hint) {

        if (!AccountHelper.getInstance().isLogin()) {
            buildRoute(RouteConstants.LoginRoutes.LOGIN).navigation();
            return;
        }

        if (FrameworkConfig.needAuthentication
                && !"True".equals(AccountHelper.getInstance().getUser().getIsAuthentication())) {
            RxBus.getDefault().post(new AuthenticationEvent());
            return;
        }
        inputHelper.showWithDraft(resourceId, hint);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title count is read once here; later count changes reach only the action bar views.
        toolbar.setTitle("评论(" + StringUtils.parseInt(newsModel.getCommentNum()) + ")");
        toolbar.setLeftImage(AppConstants.Drawables.TOOLBAR_LEFT_ICON);
        toolbar.setLeftListener(new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                finish();
            }
        });
        titleView = findViewById(R.id.text_title);
        descView = findViewById(R.id.text_des);

        titleView.setText(newsModel.getTitle());
        descView.setText(newsModel.getCreateTime());

        refreshLayout = findViewById(R.id.SmartRefreshLayout);
        mRecyclerView = findViewById(R.id.RecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this));
        mRecyclerView.addItemDecoration(new DividerDecoration(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        // Load-more stays off until a refresh returns a full page.
        refreshLayout.setEnableLoadMore(false);
        // Like taps on reply rows arrive here together with their parent comment, and the login
        // check runs before the presenter call.
        commentAdapter = new NewsCommentAdapter(new NewsCommentAdapter.CommentZanListener() {
            @Override
            public void onZan(NewsCommentModel parentComment, NewsCommentModel comment) {
                if (!AccountHelper.getInstance().isLogin()) {
                    buildRoute(RouteConstants.LoginRoutes.LOGIN).navigation();
                    return;
                }

                presenter.zanComment(parentComment, comment);
            }
        });
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Login is required for every child action, including expanding replies.
                if (!AccountHelper.getInstance().isLogin()) {
                    buildRoute(RouteConstants.LoginRoutes.LOGIN).navigation();
                    return;
                }
                NewsCommentModel model = (NewsCommentModel) adapter.getItem(position);
                if (model == null) return;
                if (view.getId() == R.id.item_zan_image) {
                    // A top-level like passes no parent, so refreshItem later finds the row by the
                    // comment itself.
                    presenter.zanComment(null, model);
                } else if (view.getId() == R.id.item_edit) {
                    // The reply hint prefers the nickname, then the user name, then 匿名用户. The
                    // dialog key becomes the comment ID, which onSubnit treats as a reply target.
                    String name = TextUtils.isEmpty(model.getUserNickName()) ?
                            model.getUserName() : model.getUserNickName();
                    if (TextUtils.isEmpty(name)) name = "匿名用户";
                    startComment(model.getID(), "回复 " + name);
                } else if (view.getId() == R.id.item_sublist_hint) {
                    // Flips the model's expand flag and redraws that row; the adapter reads the
                    // flag to show either three replies or all of them.
                    model.setExpandAllSubList(!model.isExpandAllSubList());
                    adapter.notifyItemChanged(position);
                }
            }
        });
        mRecyclerView.setAdapter(commentAdapter);
        ClickUtils.setOnClick(findViewById(R.id.action_bar_edittext), new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                startComment(newsModel.getResourceGUID(), "说点什么...");
            }
        });
        // Paging is offset based. Load-more uses the adapter's item count as the start index, so
        // 20 loaded rows give start "20", while refresh starts again at "0".
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                loadComments(String.valueOf(AppConstants.CommentPageParams.PAGE_SIZE),
                        String.valueOf(commentAdapter.getItemCount()));
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                loadComments(String.valueOf(AppConstants.CommentPageParams.PAGE_SIZE), "0");
            }
        });

        retry();
    }

    protected void loadComments(String pageSize, String startIndex) {
        // The news GUID and fromApp go with every page request, and the result comes back through
        // onNewsCommentListLoaded.
        presenter.loadCommentList(newsModel.getResourceGUID(), fromApp, pageSize, startIndex);
    }


    @Override
    public void addNewsZan(Boolean zan) {
        // On success the like count is raised locally, for example "12" becomes "13", and written
        // back into newsModel so the exit post carries it.
        if (zan) {
            int likeCount = StringUtils.parseInt(newsModel.getGetGoodPoint()) + 1;
            newsModel.setGetGoodPoint(likeCount + "");
            likeView.getImageView().setSelected(true);
            likeView.setNum(likeCount);
        } else {
            ToastUtils.showError("点赞失败");
        }
    }

    @Override
    public void addCommentZan(Boolean zan, NewsCommentModel parent, NewsCommentModel comment) {
        if (zan) {
            comment.setGetGoodPoint((StringUtils.parseInt(comment.getGetGoodPoint()) + 1) + "");
            comment.setGoodPoint(true);
        } else {
            ToastUtils.showError("点赞失败");
        }
        commentAdapter.refreshItem(parent, comment);
    }


    @Override
    public void onNewsCommentListLoaded(boolean success, boolean isRefresh, List<NewsCommentModel> list) {
        if (isRefresh) {
            refreshComments(success, commentAdapter, list, AppConstants.CommentPageParams.PAGE_SIZE);
        } else {
            appendComments(success, commentAdapter, list, AppConstants.CommentPageParams.PAGE_SIZE);
        }
    }

    @Override
    public void addNewsComment(boolean commented) {
        if (commented) {
            ToastUtils.showSuccess("评论成功，请等待管理员审核");
        } else {
            ToastUtils.showError("评论失败");
        }
    }

    /**
     * Replaces the list with a fresh first page. Load-more comes back on only when a full page
     * arrived: with pageSize 10, 10 items enable it and 7 disable it. A failed refresh keeps
     * existing rows and shows the empty state only when there are none.
     */
    protected <T> void refreshComments(boolean success,
                                     BaseAdapter<T> adapter,
                                     List<T> data,
                                     int pageSize) {
        refreshLayout.finishRefresh();
        if (success) {
            if (data == null || data.isEmpty()) {
                // 没有数据
                refreshLayout.setEnableLoadMore(false);
                mStatusLayout.showEmpty();
            } else {
                mStatusLayout.showContent();
                adapter.setNewData(data);
                refreshLayout.setEnableLoadMore(data.size() >= pageSize);
            }
        } else {
            if (adapter.getItemCount() == 0) {
                mStatusLayout.showEmpty();
            }
            refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Appends a further page under the same full-page rule. While the adapter is still empty, it
     * sets the status layout: empty for no data, content for the first rows, error for a failure.
     */
    protected <T> void appendComments(boolean success,
                                      BaseAdapter<T> adapter,
                                      List<T> data,
                                      int pageSize) {
        refreshLayout.finishLoadMore();
        if (success) {
            if (data == null || data.isEmpty()) {
                // 没有数据
                refreshLayout.setEnableLoadMore(false);
                if (adapter.getItemCount() == 0) {
                    // 初始化加载，显示无数据
                    mStatusLayout.showEmpty();
                }
            } else {
                if (adapter.getItemCount() == 0) {
                    // 首次加载，直接显示数据
                    mStatusLayout.showContent();
                }
                adapter.addData(data);
                refreshLayout.setEnableLoadMore(data.size() >= pageSize);
            }
        } else {
            if (adapter.getItemCount() == 0) {
                // 首次加载失败
                mStatusLayout.showError();
            }
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void exitActivity(boolean finding) {
        // Posts the current model, including any locally raised like count, before the base class
        // leaves the screen.
        RxBus.getDefault().post(newsModel);
        super.exitActivity(finding);
    }

    @Override
    public boolean onSubnit(String content) {
        if (newsModel.getResourceGUID().equals(inputHelper.getKey())) {
            // 评论
            presenter.addComment(inputHelper.getKey(), content);
        } else {
            // 回复
            presenter.replyComment(newsModel.getResourceGUID(), inputHelper.getKey(), content);
        }
        return true;
    }
}
