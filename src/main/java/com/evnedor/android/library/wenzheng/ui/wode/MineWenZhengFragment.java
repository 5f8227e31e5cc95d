/*
 * Lists the current user's questions through DealPresenter and lets the user act on them. The list
 * base class asks for pages through refreshData and loadMoreData, and DealPresenter loads them by
 * offset, page size and user id. Urge, score and praise outcomes come back through the show*Result
 * methods. A successful action shows a toast and reloads the whole list, so rows are never patched
 * in place.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.wenzheng.DaggerWenZhengComponent;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.evnedor.android.library.wenzheng.ui.WenZhengNavigator;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengMineAdapter;
import com.evnedor.android.library.wenzheng.ui.common.component.RatingDialog;
import com.evnedor.android.library.wenzheng.ui.common.component.WenZhengDialog;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.toast.ToastUtils;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的问政：当前用户提的问政及办理状态；未受理的可催办，已答复的可评分
 */
@Route(path = "/wenzheng/wode/fragment")
public class MineWenZhengFragment extends DefaultRecyclerviewFragment implements DealContract.DealContractView {

    /**
     * Set by the route caller and copied in from the arguments. createAdapter reads it, so it must
     * be set before the adapter is built.
     */
    @Autowired
    public int type = WenZhengMineAdapter.TYPE_MINE;

    @Inject
    protected DealPresenter dealPresenter;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Dagger injects dealPresenter here; the AsynModule is built around this fragment.
        DaggerWenZhengComponent.builder().appComponent(appComponent).asynModule(new AsynModule(this)).build().inject(this);
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(dealPresenter);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new WenZhengMineAdapter(type);
    }

    @Override
    protected int getPageSize() {
        return AppConstants.CommentPageParams.PAGE_SIZE;
    }

    @Override
    protected void refreshData(int pageSize) {
        // A refresh always asks for offset "0". The page size is sent as text, so a size of 10
        // becomes "10".
        dealPresenter.loadDeals("0", "" + pageSize, AccountHelper.getInstance().getUserId());
    }

    @Override
    protected void loadMoreData(int pageSize, int offset) {
        // The offset comes from the base class. For example, offset 10 with page size 10 sends
        // "10" and "10" along with the user id.
        dealPresenter.loadDeals("" + offset, "" + pageSize, AccountHelper.getInstance().getUserId());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WenZhengDealModel model = (WenZhengDealModel) adapter.getItem(position);
        if (model != null) {
            WenZhengNavigator.openInfoDetail(model.getID());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        final WenZhengDealModel model = (WenZhengDealModel) adapter.getItem(position);
        // A null item ends the tap with no action.
        if (model == null) {
            return;
        }
        final AccountModel user = AccountHelper.getInstance().getUser();
        // The name is read once, when the tap happens. With no logged-in user, an empty name is
        // sent with the score.
        final String userName = user == null ? "" : user.getUserName();
        if (view.getId() == R.id.tv_urge) {
            // The dialog opens with an empty message; the text the user types is read only when
            // they submit.
            final WenZhengDialog dialog = new WenZhengDialog(getActivity()).build().setTitle("催办").setMessage("");
            dialog.setOnSubmitListener(new WenZhengDialog.OnSubmitListener() {
                @Override
                public void onSubmit() {
                    // The row position travels with the request and comes back in showUrgeResult.
                    dealPresenter.urge(model.getID(), dialog.getMessageView().getText().toString(), AccountHelper.getInstance().getUserId(), position);
                }
            });
            dialog.show();
        } else if (view.getId() == R.id.tv_score) {
            new RatingDialog(getActivity()).build().setMessage("请为本次办理评分").setListener(new RatingDialog.RatingListener() {
                @Override
                public void onRate(float score) {
                    // The rating is truncated to an int before it is sent as text, so 3.5 stars
                    // becomes "3".
                    dealPresenter.score(model.getID(), "" + (int) score, AccountHelper.getInstance().getUserId(), userName, position);
                }
            }).show();
        }
    }

    @Override
    public void showScoreResult(boolean isNetOk, boolean isSuc, String message, int position) {
        showResult(isNetOk, isSuc, message, "评分成功");
    }

    @Override
    public void showPraiseResult(boolean isNetOk, boolean isSuc, String message, int position) {
        showResult(isNetOk, isSuc, message, "已表示满意");
    }

    @Override
    public void showUrgeResult(boolean isNetOk, boolean isSuc, String message, int position, String urge) {
        showResult(isNetOk, isSuc, message, "催办成功");
    }

    /**
     * Shared by all three result callbacks. With no network, a fixed error toast is shown. On
     * success, the server message is shown, or the given default text if that message is empty,
     * and the list is then reloaded. On failure, the server message is shown.
     */
    private void showResult(boolean isNetOk, boolean isSuc, String message, String done) {
        if (!isNetOk) {
            ToastUtils.showError("网络错误");
        } else if (isSuc) {
            ToastUtils.showSuccess(TextUtils.isEmpty(message) ? done : message);
            autoRefresh();
        } else {
            ToastUtils.showError(message);
        }
    }
}
