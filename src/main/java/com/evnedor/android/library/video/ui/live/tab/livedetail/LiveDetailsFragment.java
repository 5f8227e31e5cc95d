/*
 * Shows one live channel's details as a header above a list of LiveCommentAdapter rows, adding
 * likes for the channel and for single comments plus replies on top of the inherited image-text
 * list. User actions go to the injected LiveDetailsPresenter, whose callbacks onCommentSent,
 * addZan and onCommentZaned update toasts, the header and rows; a successful channel like also
 * posts LiveZanEvent on RxBus. Replies flow through a CommentDialog: replyToComment picks the
 * target id and onSubnit sends the submitted text for it. liveChannel must be set from the route
 * arguments before initView runs.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.config.ShareConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.subscription.util.EncodeUtils;
import com.evnedor.android.library.video.DaggerVideoComponent;
import com.evnedor.android.library.video.event.LiveZanEvent;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.model.LiveImageTextModel;
import com.evnedor.android.library.video.ui.live.tab.imagetext.LiveImageTextFragment;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.common.comment.CommentDialog;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.common.umeng.ShareManager2;
import com.lanvelio.android.base.framework.common.umeng.ShareMenuDialog;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.toast.ToastUtils;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemSpaceDecoration;
import com.lanvelio.android.base.framework.uitl.StringUtils;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/video/live/detailf")
public class LiveDetailsFragment extends LiveImageTextFragment implements LiveDetailsContract.View2, CommentDialog
        .OnSubmitListener {
    protected ShareMenuDialog shareHelper;
    protected CommentDialog commentHelper;
    /**
     * Filled by LiveDetailsFragment$$ARouter$$Autowired from the "model" argument; every header
     * and share step reads it directly.
     */
    @Autowired
    protected LiveChannelModel liveChannel;
    @Inject
    LiveDetailsPresenter presenter;
    /**
     * Set only in initView when the channel has a non-empty like list; addZan reads it to rebuild
     * the summary.
     */
    String[] goodUserNames;
    // Unsent comment text per reply target
    protected HashMap<String, String> commentDrafts;
    /**
     * Id of the item the dialog is currently replying to; null until replyToComment first runs,
     * and onSubnit refuses to send while it is null.
     */
    protected String currentReplyId;

    private ImageView zanIcon;
    private TextView zanCount;
    private TextView zanDesc;

    @Override
    protected BaseQuickAdapter createListAdapter() {
        return createAdapter();
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        // Appends to the list from the parent so the inherited presenters and this one are all
        // returned together.
        List<BasePresenter> presenters = super.getPresenters();
        presenters.add(presenter);
        return presenters;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // The parent's setup runs first; the component built from the app component then fills
        // this fragment's @Inject members, including presenter.
        super.setupComponent(appComponent);
        DaggerVideoComponent
                .builder()
                .baseModule(appComponent)
                .frameworkModule(new AsynModule(this))
                .build()
                .injectLiveDetailsFragment(this);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        // Inflated with the recycler view as parent but not attached, then handed to the adapter
        // as a header; the header shifts data rows by getHeaderLayoutCount, which onCommentZaned
        // accounts for.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_details_header, mRecyclerView,
                false);

        mAdapter.setHeaderView(header);

        ImageLoader2.load(header.findViewById(R.id.image_icon), liveChannel.getLiveImageUrl());
        ((TextView) header.findViewById(R.id.text_title)).setText(liveChannel.getLiveChannelName());
        ((TextView) header.findViewById(R.id.text_name)).setText(getText(R.string.app_name));
        ((TextView) header.findViewById(R.id.tv_time)).setText(String.format("浏览 %s  %s", liveChannel
                .getReadNo(), liveChannel.getLiveEndDate()));
        ((TextView) header.findViewById(R.id.text_content)).setText(liveChannel.getLiveIntroduce());

        zanCount = (TextView) header.findViewById(R.id.item_zan_count);
        // The like count is the parsed getGoodPoint value, formatted as a plain integer.
        zanCount.setText(String.format("%d", StringUtils.parseInt(liveChannel.getGetGoodPoint())));
        zanIcon = (ImageView) header.findViewById(R.id.item_zan_icon);

        // Only the exact string "1" counts as already liked; any other value, null included, shows
        // the unselected icon and grey count.
        if ("1".equals(liveChannel.getIsZaned())) {
            zanIcon.setSelected(true);
            zanCount.setTextColor(Color.parseColor("#e84a47"));
        } else {
            zanIcon.setSelected(false);
            zanCount.setTextColor(Color.parseColor("#797979"));
        }

        ClickUtils.setOnClick(zanIcon, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                presenter.praiseLive(liveChannel.getID());
            }
        });

        zanDesc = (TextView) header.findViewById(R.id.text_zan_desc);
        String goodUsers = liveChannel.getGoodUsers();

        if (!TextUtils.isEmpty(goodUsers)) {
            // Same summary rule as LiveCommentAdapter: more than three names show the first three
            // plus the total, otherwise the raw string, and an empty or comma-only value shows
            // "暂无".
            goodUserNames = goodUsers.split(",");
            if (goodUserNames.length != 0) {
                if (goodUserNames.length > 3) {
                    zanDesc.setText(goodUserNames[0] + "," + goodUserNames[1] + "," + goodUserNames[2]
                            + "等" + goodUserNames
                            .length + "人赞过");
                } else {
                    zanDesc.setText(goodUsers);
                }
            } else {
                zanDesc.setText("暂无");
            }
        } else {
            zanDesc.setText("暂无");
        }

        ClickUtils.setOnClick(header.findViewById(R.id.layout_share), new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                // The share url is LIVE_SHARE_URL filled with the channel id, the first non-empty
                // of RTMP url, video url and live link (or an empty string), then the image url
                // and program name, each encoded.
                ShareManager2.getInstance().dispatchShare(getActivity(),
                        "" + liveChannel.getLiveChannelName(), getResources().getString(R.string.app_name) + ",无论" +
                                "身在" +
                                "何处，同样感受精彩", MessageFormat.format(ShareConstants.LIVE_SHARE_URL,
                                liveChannel.getID(),
                                !TextUtils.isEmpty(liveChannel.getLiveRTMPUrl()) ? EncodeUtils
                                        .encode(liveChannel.getLiveRTMPUrl()) : !TextUtils.isEmpty(liveChannel
                                        .getVideoUrl()) ? EncodeUtils
                                        .encode(liveChannel.getVideoUrl()) : !TextUtils.isEmpty
                                        (liveChannel.getLiveLink()) ? EncodeUtils
                                        .encode(liveChannel
                                                .getLiveLink()) : ""
                                , EncodeUtils.encode(liveChannel
                                        .getLiveImageUrl()),
                                EncodeUtils.encode(liveChannel
                                        .getLiveProgramName())),
                        null);
            }
        });

        // Created once per view; commentDrafts starts empty and collects text left in the dialog
        // when the reply target changes.
        commentHelper = new CommentDialog(getContext(), this);
        commentDrafts = new HashMap<>();

    }

    @Override
    protected BaseAdapter createAdapter() {
        return new LiveCommentAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        ItemSpaceDecoration decoration = new ItemSpaceDecoration(getContext());
        decoration.setSpace(getContext(), 0, 4, 0, 4);
        return decoration;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        LiveImageTextModel model = (LiveImageTextModel) adapter.getItem(position);

        if (model == null) {
            return;
        }

        // Both child actions need a signed-in user; without one the login flow starts and nothing
        // else happens.
        if (!AccountHelper.getInstance().isLogin()) {
            AccountHelper.accountLogin();
            return;
        }

        final int id = view.getId();

        // These ids match the child click areas registered in LiveCommentAdapter's convert.
        if (id == R.id.item_layout_comment) {
            replyToComment(model.getID(), "回复：" + model.getHostName());
        } else if (id == R.id.item_layout_zan) {
            presenter.zanComment(model);
        }
    }

    /**
     * Needs a signed-in user as well, here routing to the login page when there is none.
     */
    protected void replyToComment(String currentReplyId, String hint) {
        if (!AccountHelper.getInstance().isLogin()) {
            buildRoute(RouteConstants.LoginRoutes.LOGIN).navigation();
            return;
        }
        // Keep the draft of the previous reply target before switching
        if (this.currentReplyId != null) {
            // Example: switching from reply target A to B stores the dialog's current text under A
            // before the dialog is shown for B.
            commentDrafts.put(this.currentReplyId, commentHelper.getText());
        }
        this.currentReplyId = currentReplyId;
        commentHelper.showWithDraft(this.currentReplyId, hint);
    }


    @Override
    public void onCommentZaned(boolean success, LiveImageTextModel model) {
        if (success) {
            // Only a successful like changes the model; a failure leaves the row as it was.
            model.setGetGoodPoint("1");
            // Data index plus header count gives the adapter position: with one header, the model
            // at data index 2 is row 3.
            mAdapter.notifyItemChanged(mAdapter.getData().indexOf(model) + mAdapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void onCommentSent(boolean success) {
        if (success) {
            ToastUtils.showSuccess("评论成功");
        } else {
            ToastUtils.showError("评论失败");
        }
    }

    @Override
    public void addZan(boolean success) {
        if (success) {
            ToastUtils.show("点赞成功");
            zanIcon.setSelected(true);
            // The displayed count is the channel's original value plus one, so "12" becomes 13;
            // liveChannel itself is not updated.
            zanCount.setText(String.format("%d", StringUtils.parseInt(liveChannel.getGetGoodPoint()) + 1));
            zanCount.setTextColor(Color.parseColor("#e84a47"));
            // "暂无" means nobody had liked yet, so the current user's nickname becomes the whole
            // summary and goodUserNames, which is then null or empty, is not read.
            if (zanDesc.getText().toString().equals("暂无")) {
                zanDesc.setText(AccountHelper.getInstance().getUser().getUserNickName());
            } else {
                // With more than three earlier names the summary is rebuilt unchanged; otherwise
                // the nickname is appended to the stored list.
                if (goodUserNames.length > 3) {
                    zanDesc.setText(goodUserNames[0] + "," + goodUserNames[1] + "," + goodUserNames[2] + "等" + goodUserNames.length + "人赞过");
                } else {
                    zanDesc.setText(liveChannel.getGoodUsers() + "," + AccountHelper.getInstance().getUser()
                            .getUserNickName());
                }
            }

            // Lets LiveChannelListFragment2 reload its list after the like.
            RxBus.getDefault().post(new LiveZanEvent());
        } else {
            // On failure the icon and count color return to the not-liked look; the count text is
            // left as it was.
            zanIcon.setSelected(false);
            ToastUtils.show("点赞失败");
            zanCount.setTextColor(Color.parseColor("#797979"));
        }
    }

    @Override
    public boolean onSubnit(String content) {
        // No reply target has been picked yet, so nothing is sent and false goes back to the
        // dialog.
        if (currentReplyId == null) {
            return false;
        }
        presenter.sendComment(currentReplyId, content);
        return true;
    }

    @Override
    protected <T> void onDataLoaded(boolean firstLoad, BaseQuickAdapter adapter, List<T> data, int total) {
        super.onDataLoaded(firstLoad, adapter, data, total);
        // Shows the content state as soon as the adapter has any rows, after the parent has
        // handled the load.
        if (mAdapter.getItemCount() != 0) {
            mStatusLayout.showContent();
        }
    }
}
