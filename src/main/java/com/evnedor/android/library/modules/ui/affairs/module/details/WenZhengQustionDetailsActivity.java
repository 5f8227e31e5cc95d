/*
 * Shows one question record that the router passes in under "model". The screen lists its title,
 * asker, department, time, type and text, a media grid, and the official reply when one exists,
 * followed by a paged list of other users' comments. setupComponent injects presenter, which
 * initView's listeners and initData both call, so injection has to happen before either runs.
 * initData fills the views from politicsInfo and starts the first comment load. The presenter
 * answers through showPoliticsCommentList and addZhengwuComment. The item count of commentAdapter
 * is the offset used to ask for the next page.
 */
package com.evnedor.android.library.modules.ui.affairs.module.details;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.config.ShareConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.modules.ModulesConfig;
import com.evnedor.android.library.modules.model.PoliticsCommentModel;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.evnedor.android.library.modules.ui.DaggerModulesUiComponent;
import com.lanvelio.android.base.framework.FrameworkConfig;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.common.image.look.ImageLookNavigator;
import com.lanvelio.android.base.framework.common.umeng.ShareContent;
import com.lanvelio.android.base.framework.common.umeng.ShareManager2;
import com.lanvelio.android.base.framework.common.umeng.ShareMenuDialog;
import com.lanvelio.android.base.framework.common.upload.MediaGridAdapter;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.event.AuthenticationEvent;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.watcher.TextChangeWatcher;
import com.lanvelio.android.base.framework.ui.control.toast.ToastUtils;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerDecoration;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/wenzheng/details")
public class WenZhengQustionDetailsActivity extends ToolbarActivity implements ZhengwuDetailsContract.ZhengwuDetailsView {
    /**
     * Built on the first share tap that finds a usable share URL, then reused for later taps. It
     * stays null while sharing is off or that URL part is empty.
     */
    private ShareMenuDialog shareHelper;

    protected SmartRefreshLayout refreshLayout;
    protected TextView titleView;
    protected TextView userView;
    protected TextView timeView;
    protected TextView typeView;
    protected TextView contentView;
    protected TextView guangangDescView;
    protected TextView guanfangContentView;
    protected RecyclerView wangyouRecycler;
    protected View guanfangLayout;
    protected View wangyouLayout;
    protected TextView editContent, commentButton;

    protected FixGridView imageGrid;

    @Inject
    protected ZhengwuDetailsPresenter presenter;

    /**
     * Its getItemCount() value becomes the drop offset for the next comment page.
     */
    protected ZhengwuCommentAdapter commentAdapter;
    /**
     * ARouter fills this from the "model" extra. Every method here dereferences it directly, so
     * the launching route has to supply it.
     */
    @Autowired(name = "model")
    protected PoliticsInfoModel politicsInfo;

    @Override
    protected View createContentView() {
        return View.inflate(this,R.layout.layout_wenzheng_qustion_details,null);
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        // The list is built from the field's current value, so presenter must already be injected
        // when this runs.
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and an AsynModule bound to this
        // activity. It then injects presenter through the generated members injector.
        DaggerModulesUiComponent.builder().appComponent(appComponent).asynModule(new AsynModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        refreshLayout =  findViewById(R.id.SmartRefreshLayout);
        titleView =  findViewById(R.id.text_title);
        userView =  findViewById(R.id.text_user);
        timeView =  findViewById(R.id.text_time);
        typeView =  findViewById(R.id.text_type);
        contentView =  findViewById(R.id.text_content);

        guangangDescView =  findViewById(R.id.text_guangang_desc);

        editContent =  findViewById(R.id.edit_content);
        commentButton =  findViewById(R.id.btn_comment);
        imageGrid =  findViewById(R.id.text_FixGridView);

        guanfangContentView =  findViewById(R.id.text_guanfang_content);
        wangyouRecycler =  findViewById(R.id.RecyclerView_wangyou);

        guanfangLayout =  findViewById(R.id.layout_guanfang);
        wangyouLayout =  findViewById(R.id.layout_wangyou);

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Asks for the page that follows the rows already shown. With 20 comments loaded,
                // drop is "20". Because that is not "0", the presenter reports the reply as a
                // load-more and the rows are appended.
                presenter.loadCommentList(politicsInfo.getID(), String.valueOf(AppConstants.CommentPageParams.PAGE_SIZE),String.valueOf(commentAdapter.getItemCount()));
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Offset "0" restarts from the first comment. The presenter treats "0" as a
                // refresh, so a successful reply replaces the whole list.
                presenter.loadCommentList(politicsInfo.getID(), String.valueOf(AppConstants.CommentPageParams.PAGE_SIZE),"0");
            }
        });

        commentAdapter = new ZhengwuCommentAdapter();
        wangyouRecycler.setAdapter(commentAdapter);
        wangyouRecycler.setLayoutManager(new LinearLayoutManagerWrapper(this));
        wangyouRecycler.addItemDecoration(new DividerDecoration(this));

        // Keeps the send button enabled only while the comment field holds text.
        ClickUtils.watchEmpty(new TextChangeWatcher.OnChangeListener() {
            @Override
            public void onChange(boolean empty) {
                commentButton.setEnabled(!empty);
            }
        },editContent);
        ClickUtils.setOnClick(commentButton, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                // Login is checked first. The authentication check runs only when
                // FrameworkConfig.needAuthentication is set. IsAuthentication must be exactly
                // "True"; any other value, including null, posts the event and sends nothing.
                if (AccountHelper.getInstance().isLogin()) {
                    if (FrameworkConfig.needAuthentication) {
                        if (!"True".equals(AccountHelper.getInstance().getUser().getIsAuthentication())) {
                            RxBus.getDefault().post(new AuthenticationEvent());
                            return;
                        }
                    }
                    // Sends the typed text as a top-level comment, with an empty pid and "0" as
                    // the like count. The result comes back through addZhengwuComment.
                    presenter.addComment(politicsInfo.getID(), "", editContent.getText().toString(), "0");
                } else {
                    // When the user is not logged in, this opens the login route instead of
                    // sending.
                    buildRoute(RouteConstants.LoginRoutes.LOGIN).navigation();
                }
            }
        });
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        getToolbar().setTitle("问政详情");
        // The share button is added only when sharing is enabled for modules.
        if (ModulesConfig.shareEnabled) {
            getToolbar().setRightImage(R.drawable.icon_share);
            getToolbar().setRightListener(new ClickListener() {
                @Override
                protected void onViewClick(View v) {
                    if (shareHelper == null) {
                        // The dialog is built only if the share URL still has text once the base
                        // URL is removed from it. Otherwise nothing is shown, and the check runs
                        // again on the next tap.
                        if (!TextUtils.isEmpty(ShareConstants.politicsShareUrl.replace(ShareConstants.baseUrl, ""))) {
                            shareHelper = buildShareHelper(politicsInfo);
                        }
                    }
                    if (shareHelper != null) {
                        shareHelper.show();
                    }
                }
            });
        }

        titleView.setText(politicsInfo.getPoliticsTitle());
        // The fixed anonymous label replaces the real name only when IsNoName is exactly "True".
        // Any other value, including null, shows the real name.
        userView.setText(("True".equals(politicsInfo.getIsNoName()) ? "匿名用户" : politicsInfo.getUserRealName()) + " 对 " + politicsInfo.getReplyDepartment() + " 提问");
        timeView.setText("时间：" + politicsInfo.getCreateTime());
        typeView.setText("问政类型：" + politicsInfo.getPoliticsTypeCombine());
        contentView.setText(politicsInfo.getPoliticsContent());

        // Picture items are collected first and video items after them, all in one list for the
        // grid.
        List<MediaGridAdapter.MediaItem> images = new ArrayList<>();
        String pictures = politicsInfo.getPicUrl();
        String[] picturesArray;
        String videoPictures;
        String[] videosArray, videoPicArray;

        if (!TextUtils.isEmpty(pictures)) {
            // Each comma-separated picture URL becomes one image item, and the number of pictures
            // has no limit. For example, "a.jpg,b.jpg" gives two items.
            picturesArray = pictures.split(",");
            if (picturesArray.length > 0) {
                for (int i = 0; i < picturesArray.length; i++) {
                    images.add(new MediaGridAdapter.MediaItem(picturesArray[i], politicsInfo));
                }
            }
        }

        videoPictures = politicsInfo.getVideoImageUrl();
        // Videos are added only when both the cover list and the video URL list are non-empty.
        if (!(TextUtils.isEmpty(videoPictures)) && !(TextUtils.isEmpty(politicsInfo.getVideoUrl()))) {
            videoPicArray = videoPictures.split(",");
            videosArray = politicsInfo.getVideoUrl().split(",");

            if (videoPicArray.length > 0) {
                // Covers and video URLs are paired by index. Adding stops once the grid holds
                // three items or either list runs out. With two pictures, covers "c1,c2" and
                // videos "v1,v2", only c1 with v1 is added, for three items. With four pictures,
                // no video is added at all.
                for (int i = 0; images.size() < 3 && i < videoPicArray.length && i < videosArray.length; i++) {
                    images.add(new MediaGridAdapter.MediaItem(videoPicArray[i], videosArray[i], politicsInfo));
                }
            }
        }

        if (images.size() > 0) {
            // The grid has at most three columns. One item gives one column, and five items give
            // three.
            imageGrid.setNumColumns(Math.min(images.size(),3));
            MediaGridAdapter mediaAdapter = new MediaGridAdapter(images);
            mediaAdapter.setEditable(false);
            imageGrid.setAdapter(mediaAdapter);
            imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads the tapped item back from the grid's own adapter. Its data is the
                    // politicsInfo stored when the item was built, and it supplies the title.
                    MediaGridAdapter mediaAdapter = (MediaGridAdapter) parent.getAdapter();
                    MediaGridAdapter.MediaItem item = (MediaGridAdapter.MediaItem) mediaAdapter.getItem(position);
                    PoliticsInfoModel model = (PoliticsInfoModel) item.data;
                    if (!item.isVideo) {
                        // A picture opens the image viewer at the tapped URL, with the adapter's
                        // image URL list to page through.
                        ImageLookNavigator.launchAtImageWithContent(item.imageUrl, mediaAdapter.getImageUrls(), model.getPoliticsTitle());
                    } else {
                        // A video opens the player route with a PlayerModel that holds this item's
                        // video URL and the question title.
                        PlayerModel playerModel = PlayerModel.Builder.newBuilder(11).addUrls(item.videoUrl).setTitle(model.getPoliticsTitle()).build();
                        ARouter.getInstance().build(RouteConstants.PlayerRoutes.PLAYER).withSerializable("model", playerModel).navigation();
                    }
                }
            });
        } else {
            // With no media, both the adapter and the click listener are cleared, so the grid
            // shows nothing.
            imageGrid.setAdapter(null);
            imageGrid.setOnItemClickListener(null);
        }

        // The official reply block shows only when IsReply is exactly "True". Otherwise the block
        // and its text are both hidden.
        if ("True".equals(politicsInfo.getIsReply())) {
            guanfangLayout.setVisibility(View.VISIBLE);
            guanfangContentView.setVisibility(View.VISIBLE);
            guanfangContentView.setText(politicsInfo.getReply());
            guangangDescView.setText(politicsInfo.getReplyDepartment() + " " + politicsInfo.getReplyTime());
        } else {
            guanfangLayout.setVisibility(View.GONE);
            guanfangContentView.setVisibility(View.GONE);
        }

        // Loads the first page with the same request that a pull-to-refresh sends.
        presenter.loadCommentList(politicsInfo.getID(), String.valueOf(AppConstants.CommentPageParams.PAGE_SIZE),"0");
    }


    /**
     * The share link is the politics share URL with the record's ID appended. The title and
     * content become the share text, and null is passed in the image argument.
     */
    protected ShareMenuDialog buildShareHelper(PoliticsInfoModel data) {
        ShareContent shareContent = ShareManager2.createShareContentWithImage(ShareConstants.politicsShareUrl + data.getID(),
                data.getPoliticsTitle(), data.getPoliticsContent(), null);
        return new ShareMenuDialog(this, shareContent);
    }

    @Override
    public void showPoliticsCommentList(boolean succeed, String content, boolean isRefresh, List<PoliticsCommentModel> models) {
        // A page is applied only when the call succeeded and returned at least one comment. A
        // refresh replaces the list and a load-more appends to it.
        if (succeed && models != null && models.size() > 0) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
                commentAdapter.setNewData(models);
            } else {
                refreshLayout.finishLoadMore();
                commentAdapter.addData(models);
            }
        } else {
            // A failed or empty reply only stops the spinner. A refresh that returns nothing
            // therefore leaves the earlier comments on screen.
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void addZhengwuComment(boolean succeed) {
        if (succeed) {
            // True arrives only when the server result was 1. The toast says the comment awaits
            // review, and the list is not reloaded here.
            ToastUtils.showSuccess("评论成功，请等待管理员审核");
        } else {
            ToastUtils.showError("评论失败");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
