/*
 * Shows a paged list of comments for one video, and each row offers a like button and a reply
 * link. Paging callbacks from the base activity ask VideoCommentPresenter for comments, and the
 * presenter answers through comment, addZan, refresh and load. Tapping reply or like records the
 * row in selectedComment and mPosition. A later submit from CommentDialog posts the reply against
 * that row. Dagger supplies the presenter in setupComponent, and getPresenters hands it to the
 * base class.
 */
package com.evnedor.android.library.smallvideo.ui.comment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.config.RouteConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.smallvideo.DaggerSmallVideoComponent;
import com.evnedor.android.library.smallvideo.db.SmallCommentModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.comment.CommentDialog;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lanvelio.android.base.framework.ui.control.toast.ToastUtils;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/smallvideo/videocomment")
public class VideoCommentAcitivity extends DefaultToolbarRecyclerviewActivity implements CommentContract.CommentView, CommentDialog.OnSubmitListener {
    /**
     * Filled from intent extras by the ARouter autowired injector; VideoID is sent with every load
     * and post request.
     */
    @Autowired
    protected String VideoID;
    @Autowired
    protected String count;

    @Inject
    VideoCommentPresenter presenter;
    protected CommentDialog replyHelper;

    /**
     * Set on each child click and read by onSubnit, so a submit targets the row tapped most
     * recently.
     */
    private SmallCommentModel selectedComment;
    private int mPosition;

    @Override
    protected void initView() {
        super.initView();
        getToolbar().setTitle("评论");
        // The activity is both the dialog's context and its submit listener, so submitted text
        // arrives in onSubnit.
        replyHelper = new CommentDialog(this, this);
    }

    @Override
    protected void onRefresh(int page) {
        // A refresh starts from cursor "0", and the flag true routes the result to refresh instead
        // of load.
        presenter.loadComments(true, VideoID, "0");
    }

    @Override
    protected void onLoadMore(int page, int maxid) {
        // Load more sends the base class's maxid as the cursor string, so maxid 120 becomes "120";
        // the page number is not sent.
        presenter.loadComments(false, VideoID, maxid + "");
    }

    // no item decoration
    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new BaseAdapter<SmallCommentModel>() {
            @Override
            protected ItemViewDelegate<SmallCommentModel> createItemDelegate(int viewType) {
                return new ItemViewDelegate<SmallCommentModel>() {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_video_comment_converter1;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, SmallCommentModel model) {
                        // Only the like area and the reply text register child clicks, and
                        // onItemChildClick dispatches on those two ids.
                        holder.setText(R.id.tv_name, model.getUserNickName())
                                .setText(R.id.tv_time, model.getCreateTime())
                                .setText(R.id.tv_content, model.getCommentContent())
                                .setText(R.id.tv_zan, model.getGoodPoint())
                                .addOnClickListener(R.id.item_layout_zan)
                                .addOnClickListener(R.id.tv_huifu);

                        ImageLoader2.loadAvatar(holder.getView(R.id.img_head), model.getUserIcon());
                        // Both branches set the selected state explicitly, because a recycled
                        // holder would otherwise keep the previous row's state.
                        if(model.isZan()){
                            holder.getView(R.id.item_zan_icon).setSelected(true);
                        }else {
                            holder.getView(R.id.item_zan_icon).setSelected(false);
                        }
                        // show the first reply below the comment
                        if(model.getReplys()!=null&&model.getReplys().size()>0){
                            // Only the first reply is shown, as nickname:content; setGone with
                            // true makes the view visible and false hides it.
                            holder.setText(R.id.tv_huiuf_content,model.getReplys().get(0).getUserNickName()+":"+model.getReplys().get(0).getCommentContent())
                                    .setGone(R.id.tv_huiuf_content,true);
                        }else {
                            holder.setGone(R.id.tv_huiuf_content,false);

                        }
                    }
                };
            }
        };
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the component with an AsynModule bound to this activity and injects presenter,
        // which stays null until this runs.
        DaggerSmallVideoComponent.builder().appComponent(appComponent).asynModule(new AsynModule(this)).build().inject(this);
    }

    @Override
    public void comment(int position, boolean success) {
        if (success) {
            // Redraws the row from its current model, which this method does not change.
            mAdapter.notifyItemChanged(position);
            ToastUtils.show("回复成功");
        } else {
            ToastUtils.show("回复失败");
        }
    }

    @Override
    public void addZan(int position, boolean success) {
        if (success) {
            ToastUtils.show("点赞成功");
            SmallCommentModel comment=((SmallCommentModel) mAdapter.getData().get(position));
            comment.setZan(true);
            // The like count is stored as a string, so it is parsed, incremented and written back
            // before the redraw, e.g. "7" becomes "8".
            comment.setGoodPoint((Integer.parseInt(comment.getGoodPoint())+1)+"");
            mAdapter.notifyItemChanged(position);
        } else {
            ToastUtils.show("点赞失败");
        }
    }

    protected void replyToComment(String draftKey, String hint) {
        if (!AccountHelper.getInstance().isLogin()) {
            // not logged in: open the login page first
            buildRoute(RouteConstants.LoginRoutes.LOGIN).navigation();
        } else {
            replyHelper.showWithDraft(draftKey, hint);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row is recorded before dispatch, even for a like, so a later reply submit
        // uses whichever row was tapped last.
        super.onItemChildClick(adapter, view, position);
        selectedComment = ((SmallCommentModel) adapter.getData().get(position));
        mPosition=position;
        int id = view.getId();
        if (id == R.id.tv_huifu) {
            replyToComment(position + "", "");
        } else if (id == R.id.item_layout_zan) {
            presenter.zanComment(position,selectedComment.getID());
        }
    }

    @Override
    public boolean onSubnit(String content) {
        // Posts against the row recorded by the last child click and passes its ID as PCVID;
        // returns false to the dialog.
        presenter.postComment(mPosition,VideoID,content,selectedComment.getID());
        return false;
    }
}
