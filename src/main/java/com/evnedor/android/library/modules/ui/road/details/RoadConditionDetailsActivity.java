/*
 * Shows one road condition: a video player fragment, a description, a news list and a paged
 * comment list that supports likes, new comments and replies. The presenter comes from the Dagger
 * component and the model from the intent extra. initView wires the views and listeners, and
 * initData mounts the player and starts the news request and the first comment page. The presenter
 * answers through the TrafficView callbacks, which fill the lists or show a message, and
 * pendingZanItems makes repeated taps on a like send only one request.
 */
package com.evnedor.android.library.modules.ui.road.details;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.modules.model.RoadConditionDetailsModel;
import com.evnedor.android.library.modules.model.TrafficCommentModel;
import com.evnedor.android.library.modules.ui.DaggerModulesUiComponent;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.comment.CommentDialog;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.component.ComponentHandler;
import com.lanvelio.android.base.framework.data.component.ComponentRegistry;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.BaseActivity;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.watcher.TextChangeWatcher;
import com.lanvelio.android.base.framework.ui.control.toast.ToastUtils;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.lanvelio.android.base.framework.uitl.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/roadcondition/details")
public class RoadConditionDetailsActivity extends BaseActivity
    implements TrafficContract.TrafficView, CommentDialog.OnSubmitListener {

  protected TextView descText;
  protected RecyclerView policeList;
  protected RecyclerView commentList;
  protected SmartRefreshLayout refreshLayout;
  protected TrafficCommentAdapter commentAdapter;
  @Inject protected TrafficCommentPresenter presenter;
  @Autowired protected RoadConditionDetailsModel model;
  protected EditText contentEdit;
  protected Button commentButton;
  protected BaseFragment playerFragment;
  /**
   * Set by the edit-icon handler just before the reply dialog is shown; it stays null until the
   * first edit tap.
   */
  private String currentCommentId;
  /**
   * Created on the first edit tap and reused after that, with this activity as its submit
   * listener.
   */
  protected CommentDialog replyDialog;

  /**
   * Comments with a like request in flight. An item is added just before praiseComment and removed
   * in addTrafficZan whatever the result, so a double tap sends no second request. contains
   * compares entries with the model's equals.
   */
  private List<TrafficCommentModel> pendingZanItems = new ArrayList<TrafficCommentModel>();

  @Override
  protected List<BasePresenter> getPresenters() {
    return CollectionUtils.asList(presenter);
  }

  @Override
  protected void initContentView() {
    // Passes the full-screen flag as both the value and the mask, which hides the status bar for
    // this window.
    getWindow()
        .setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.activity_road_condition_details);
  }

  @Override
  protected void initView() {

    descText = (TextView) findViewById(R.id.text_desc);
    policeList = (RecyclerView) findViewById(R.id.RecyclerView_police);
    commentList = (RecyclerView) findViewById(R.id.RecyclerView_comment);
    // model is read straight away, so it must already be filled from the intent when initView
    // runs.
    descText.setText(model.getReMark());

    refreshLayout = (SmartRefreshLayout) findViewById(R.id.SmartRefreshLayout);
    refreshLayout.setEnableLoadMore(true);
    refreshLayout.setOnRefreshLoadMoreListener(
        new OnRefreshLoadMoreListener() {
          @Override
          public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Load-more asks for PAGE_SIZE items and skips as many as the adapter already holds.
            // For example, with a page size of 10 and 10 rows shown, skip is "10"; the presenter
            // treats only "0" as a refresh, so this page is appended.
            presenter.loadComments(
                model.getID(),
                String.valueOf(AppConstants.CommentPageParams.PAGE_SIZE),
                String.valueOf(commentAdapter.getItemCount()));
          }
          @Override
          public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // A skip of "0" makes the presenter report isRefresh true, so the result replaces the
            // list instead of being appended.
            presenter.loadComments(
                model.getID(), String.valueOf(AppConstants.CommentPageParams.PAGE_SIZE), String.valueOf(0));
          }
        });
    policeList.setLayoutManager(new LinearLayoutManagerWrapper(this));
    commentAdapter = new TrafficCommentAdapter();
    commentList.setAdapter(commentAdapter);
    commentList.setLayoutManager(new LinearLayoutManagerWrapper(this));
    commentList.addItemDecoration(new DividerDecoration(this));
    commentList.setNestedScrollingEnabled(false);
    commentAdapter.setOnItemChildClickListener(
        new BaseQuickAdapter.OnItemChildClickListener() {
          @Override
          public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // This local model hides the activity's model field; inside this handler it is the
            // tapped comment.
            TrafficCommentModel model = commentAdapter.getItem(position);
            if (model == null) {
              return;
            }

            if (view.getId() == R.id.item_zan_image) {
              if (checkLogin()) {
                // A like is sent only when the user is logged in, the comment is not liked yet,
                // and no request for it is pending.
                if (!model.isZan() && !pendingZanItems.contains(model)) {
                  pendingZanItems.add(model);
                  presenter.praiseComment(model);
                }
              }
            } else if (view.getId() == R.id.item_edit) {
              if (checkLogin()) {
                // The target comment is stored before the dialog opens, because the dialog's
                // submit reaches onSubnit with the text only.
                currentCommentId = model.getID();
                if (replyDialog == null) {
                  replyDialog = new CommentDialog(RoadConditionDetailsActivity.this, RoadConditionDetailsActivity.this);
                }
                // Prevents show from being called again on a dialog that is already on screen.
                if (!replyDialog.isShowing()) {
                  replyDialog.show();
                }
              }
            }
          }
        });
    contentEdit = (EditText) findViewById(R.id.edit_content);
    commentButton = (Button) findViewById(R.id.btn_comment);
    // Each change the watcher reports toggles the button, so it is enabled only while the edit box
    // holds text.
    ClickUtils.watchEmpty(
        new TextChangeWatcher.OnChangeListener() {
          @Override
          public void onChange(boolean empty) {
            commentButton.setEnabled(!empty);
          }
        },
        contentEdit);
    ClickUtils.setOnClick(
        commentButton,
        new ClickListener() {
          @Override
          protected void onViewClick(View v) {
            if (checkLogin()) {
              // The text is sent exactly as typed, and the edit box is not cleared here; the
              // outcome comes back through addTrafficCommit.
              presenter.submitComment(model.getID(), contentEdit.getText().toString());
            }
          }
        });
  }

  @Override
  protected void setupComponent(AppComponent appComponent) {
    // Builds the UI component from the app component plus an AsynModule tied to this activity,
    // then injects this activity's presenter field.
    DaggerModulesUiComponent.builder()
        .appComponent(appComponent)
        .asynModule(new AsynModule(this))
        .build()
        .inject(this);
  }

  protected void onNetworkChanged(boolean networkConnected) {}

  @Override
  protected void initData(@Nullable Bundle savedInstanceState) {
    List<String> urls = new ArrayList<>();
    urls.add(model.getM3u8Url());

    // The player fragment is created through the route, with a PlayerModel carrying the traffic
    // name as title and the model's m3u8 URL, and the navigation result is cast to BaseFragment.
    playerFragment = (BaseFragment) buildRoute(RouteConstants.PlayerRoutes.PLAYER)
                .withSerializable(
                    "model",
                    PlayerModel.Builder.newBuilder(1)
                        .setTitle(model.getTrafficName())
                        .addUrls(model.getM3u8Url())
                        .setSize(1)
                        .build()).navigation();
    loadFragment(R.id.frame, playerFragment);
    // Both requests start here; results come back through showTrafficNews and showTrafficComments.
    presenter.loadNews(model.getID());
    presenter.loadComments(
        model.getID(), String.valueOf(AppConstants.CommentPageParams.PAGE_SIZE), String.valueOf(0));
  }

  @Override
  public void onBackPressed() {
    // The player fragment gets the back press first; the activity closes only when there is no
    // fragment or the fragment does not consume the event.
    if (playerFragment == null || !playerFragment.onBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public void showTrafficNews(boolean isSuccess, String json) {
    // On failure nothing changes, and the news list keeps whatever adapter it already has.
    if (isSuccess) {
      // the news list adapter comes from a provider registered under this key
      ComponentHandler cache = ComponentRegistry.getInstance().find("NEWS_LIST_ADAPTER");
      if (cache != null) {
        // The raw JSON goes to the handler under the key "data", and the "adapter" entry of its
        // result map becomes the news list adapter. A missing handler or adapter leaves the list
        // untouched.
        BaseAdapter adapter = (BaseAdapter) cache.request(RequestParams.of("data", json).getParamMap()).get("adapter");
        if (adapter != null) {
          policeList.setAdapter(adapter);
        }
      }
    }
  }

  @Override
  public void showTrafficComments(boolean isSuccess, boolean isRefresh, List<TrafficCommentModel> comments) {
    // A successful refresh replaces the data; a load-more appends only a non-empty page.
    if (isRefresh) {
      // finishRefresh is called on both outcomes, so the indicator always stops; a failed refresh
      // keeps the old rows.
      refreshLayout.finishRefresh();
      if (isSuccess) {
        commentAdapter.setNewData(comments);
      }
    } else {
      // A failed load-more arrives with null comments, so like an empty last page it only stops
      // the footer.
      refreshLayout.finishLoadMore();
      if (comments != null && !comments.isEmpty()) {
        commentAdapter.addData(comments);
      }
    }
  }

  @Override
  public void addTrafficZan(boolean isSuccess, TrafficCommentModel model) {
    // On success the like is applied locally: the flag is set and the count is parsed and raised
    // by one, so "7" becomes "8". Only that row is then redrawn.
    if (isSuccess) {
      model.setZan(true);
      model.setGetGoodPoint(
          "" + (StringUtils.parseInt(model.getGetGoodPoint()) + 1));
      // The row position is looked up again when the answer arrives, because the list may have
      // changed since the tap.
      commentAdapter.notifyItemChanged(commentAdapter.getData().indexOf(model));
    }
    // The pending entry is removed on both success and failure, so the user can retry a failed
    // like by tapping again.
    pendingZanItems.remove(model);
  }

  @Override
  public void addTrafficCommit(boolean isSuccess) {
    // A message appears only on success; a failed comment shows nothing.
    if (isSuccess) {
      ToastUtils.show("\u8bc4\u8bba\u6210\u529f\uff0c\u8bf7\u7b49\u5f85\u7ba1\u7406\u5458\u5ba1\u6838");
    }
  }

  @Override
  public void replyTrafficComment(boolean isSuccess) {
    // As with new comments, only a successful reply shows a message.
    if (isSuccess) {
      ToastUtils.show("\u56de\u590d\u6210\u529f\uff0c\u8bf7\u7b49\u5f85\u7ba1\u7406\u5458\u5ba1\u6838");
    }
  }

  /**
   * Returns true when the user is logged in. Otherwise it opens the login route and returns false,
   * the caller drops the action, and the user must repeat it after logging in.
   */
  protected boolean checkLogin() {
    if (AccountHelper.getInstance().isLogin()) {
      return true;
    }
    buildRoute(RouteConstants.LoginRoutes.LOGIN)
        .navigation();
    return false;
  }

  @Override
  public boolean onSubnit(String content) {
    // Sends the dialog text as a reply to currentCommentId, the comment whose edit icon was last tapped.
    presenter.replyComment(currentCommentId, content);
    return true;
  }
}
