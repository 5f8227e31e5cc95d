/*
 * A list of the user's queue-number records, loaded 20 per page through the injected
 * AppAboutPresenter. Results come back through the showMyTakeNumList, onFailed and deleteQueue
 * overrides. Pull-to-refresh resets page to 1, and load-more advances it while it is within
 * page_count; the callbacks update these counters and stop the refresh indicators. The toolbar
 * label switches the screen between normal mode and edit mode, which slides up a bottom bar and
 * puts the adapter into multi-select. In edit mode the user can select all items and delete the
 * checked ones after a confirm dialog, and a successful delete removes exactly the items gathered
 * in targetList.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutPresenter;
import com.solrino.ningxiangconnect.adapter.MyTakeNumAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.MsgCodeResult;
import com.solrino.ningxiangconnect.bean.MyTakeNumBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.dialog.CommonDialog;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * title: 我的取号
 */

public class MyTakeNumActivity extends BaseActivity {
    @Inject AppAboutPresenter appAboutPresenter;
    @BindView(R.id.toolbar_right) FrameLayout fl_right;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.toolbar_right_text) TextView tv_edit;
    @BindView(R.id.recyclerview) RecyclerView mRecyclerView;
    @BindView(R.id.ll_bottom) LinearLayout mllBottom;
    @BindView(R.id.container) FrameLayout mllContainer;
    @BindView(R.id.tv_all_select) TextView tv_all_select;
    @BindView(R.id.smartRefreshLayout) SmartRefreshLayout mSmartRefreshLayout;//智能刷新布局

    private LoadinDialog mLoadinDialog;
    /**
     * Read in onCreate from Hawk key "user_id", defaulting to 0 when nothing is stored. It is sent
     * with every list request.
     */
    private int userId;
    /**
     * page is the page last requested. page_count is the server's total, starting at 1 so that
     * load-more stops after the first page until a real count arrives.
     */
    private int page=1,page_count=1;

    /**
     * The adapter is given this same object in initView, so every change is made in place and
     * followed by notifyDataSetChanged.
     */
    private List<MyTakeNumBean.DataBean.ListBean> takeNumList = new ArrayList<>();
    private boolean isAllSelect;
    /**
     * Holds the items that were selected when delete was tapped. deleteQueue removes exactly these
     * on success, even if the selection changed while the confirm dialog was open.
     */
    private List<MyTakeNumBean.DataBean.ListBean> targetList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_take_num);
        ButterKnife.bind(this);
        NetComponent mNetComponent = DaggerNetComponent.builder().netModule(new NetModule(this,this,""))
                .build();
        mNetComponent.inject(this);

        userId = Hawk.get("user_id",0);
        initView();
    }

    private void initView() {

        tv_title.setText("我的取号");
        fl_right.setVisibility(View.VISIBLE);
        tv_edit.setText("编辑");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mAdapter = new MyTakeNumAdapter(this,takeNumList);
        mRecyclerView.setAdapter(mAdapter);
        // Created before the first request. The callbacks call mLoadinDialog.dismiss() without a
        // null check, so a dialog has to exist before any response arrives.
        mLoadinDialog = LoadinDialog.show(this,"加载中...");
        loadMyTakeNumList();

        //设置刷新和加载更多布局的监听事件
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes showMyTakeNumList replace the list instead of
                // appending to it.
                page = 1;
                loadMyTakeNumList();
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Increments before the check. With page_count 3 after page 3 has loaded, page
                // becomes 4, which is greater than 3, so a toast shows and no request is sent.
                // page stays at 4 until a refresh resets it.
                page++;
                if (page > page_count) {
                    ToastUtil.showToast("没有更多数据~");
                    mSmartRefreshLayout.finishLoadmore();
                } else {
                    loadMyTakeNumList();
                }
            }
        });
    }

    private void loadMyTakeNumList() {
        // Requests page `page` with a fixed page size of 20.
        appAboutPresenter.loadMyTakNumList(userId,page,20);
    }

    @Override
    public void showMyTakeNumList(MyTakeNumBean takeNumBean) {
        super.showMyTakeNumList(takeNumBean);

        mLoadinDialog.dismiss();

        // Only the indicator that is currently active is finished: the refresh one or the
        // load-more one.
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        } else if (mSmartRefreshLayout.isLoading()) {
            mSmartRefreshLayout.finishLoadmore();
        }

        if(takeNumBean.getRet()==1) {
            // Refreshed on every successful reply, so load-more always compares against the
            // server's latest page total.
            page_count = takeNumBean.getData().getPage_count();
            // Page 1 means the first load or a refresh, so old rows are dropped before the new
            // ones are added. Later pages are appended.
            if(page==1) {
                takeNumList.clear();
                mAdapter.notifyDataSetChanged();
            }
            if(takeNumBean.getData().getList()!=null &&takeNumBean.getData().getList().size()>0) {
                takeNumList.addAll(takeNumBean.getData().getList());
                tv_edit.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            }else {
                tv_edit.setVisibility(View.GONE);
                ToastUtil.showToast("暂无取号信息");
            }
        }else {
            // Any ret other than 1 shows the server's message and hides the edit button. Existing
            // rows and page are left as they are.
            ToastUtil.showToast(takeNumBean.getMsg());
            tv_edit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        mLoadinDialog.dismiss();

        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        } else if (mSmartRefreshLayout.isLoading()) {
            mSmartRefreshLayout.finishLoadmore();
            // Only a failed load-more steps page back, so the next load-more asks for the same
            // page again. A failed refresh keeps page at 1.
            page--;
        }
    }

    @OnClick({R.id.toolbar_right,R.id.tv_all_select,R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                // Edit mode is tracked only by the toolbar label. The label text decides whether
                // this tap enters edit mode or leaves it.
                if(tv_edit.getText().toString().equals("编辑")) {
                    tv_edit.setText("取消");
                    mllBottom.setVisibility(View.VISIBLE);
                    showBottom();
                    // Status 2 makes the adapter show the multi-select boxes, and status 1 hides
                    // them again.
                    mAdapter.setStatus(2);//显示多选按钮
                }else {
                    tv_edit.setText("编辑");
                    dismissBottom();
                    mAdapter.setStatus(1);//隐藏多选按钮
                }

                break;

            case R.id.tv_all_select://全选
                // With an empty list the select-all tap does nothing. Otherwise the button label
                // decides whether every item is marked or unmarked.
                if(takeNumList!=null && takeNumList.size()>0) {
                    if (tv_all_select.getText().toString().trim().equals("全选")) {
                        isAllSelect = true;
                        tv_all_select.setText("取消");
                        for (int i = 0; i < takeNumList.size(); i++) {
                            takeNumList.get(i).isSelected = true;
                        }
                    }else {
                        tv_all_select.setText("全选");
                        isAllSelect = false;
                        for (int i = 0; i < takeNumList.size(); i++) {
                            takeNumList.get(i).isSelected = false;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;

            case R.id.tv_delete://删除
                // Collects the id of each selected item with a trailing comma. For example, ids 3
                // and 7 give "3,7,", and substring below cuts off the last character to send
                // "3,7".
                String ids = "";
                targetList.clear();
                if(takeNumList!=null && takeNumList.size()>0) {
                    for(int i=0;i<takeNumList.size();i++) {
                        if(takeNumList.get(i).isSelected) {
                            String str = takeNumList.get(i).getId() + ",";
                            ids = ids + str;
                            targetList.add(takeNumList.get(i));
                        }
                    }
                }

                // No item is selected, so only a toast is shown; no dialog opens and no request is
                // sent.
                if(ids.equals("")) {
                    ToastUtil.showToast("请选中你要删除的选项");
                }else {
                    final String deleteIds = ids.substring(0, ids.length()-1);
                    final CommonDialog commonDialog = new CommonDialog(this,"确定要删除吗","","");
                    commonDialog.show();
                    commonDialog.setOnSureClickListener(new CommonDialog.SureClickListener() {
                        @Override
                        public void onClick() {
                            // A new loading dialog replaces the old one, so deleteQueue dismisses
                            // the dialog that belongs to this delete.
                            mLoadinDialog = LoadinDialog.show(MyTakeNumActivity.this,"正在删除...");
                            appAboutPresenter.deleteQueue(deleteIds);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void deleteQueue(MsgCodeResult result) {
        super.deleteQueue(result);

        mLoadinDialog.dismiss();
        if(result.ret==1) {
            // Removes the items gathered when delete was tapped. Which entries match depends on
            // how ListBean defines equality.
            takeNumList.removeAll(targetList);
            ToastUtil.showToast("删除成功");
            // If the delete emptied the list, the edit button is hidden and the bottom bar slides
            // off-screen.
            if(takeNumList.size()==0) {
                tv_edit.setVisibility(View.GONE);
                dismissBottom();
            }
            mAdapter.notifyDataSetChanged();
        }else {
            ToastUtil.showToast(result.msg);
        }
    }

    /**
     * Created in initView before the first load, and used by every callback that refreshes the
     * list.
     */
    private MyTakeNumAdapter mAdapter;

    //根据各项的选中状态更新全选按钮的文字
    public void updateAllSelectedStatus() {
        if(takeNumList==null || takeNumList.size()==0) {
            return;
        }
        for(int i=0;i<takeNumList.size();i++) {
            if(takeNumList.get(i).isSelected) {
                if(i==takeNumList.size()-1) {
                    tv_all_select.setText("取消");
                }

            }else {
                tv_all_select.setText("全选");
                break;
            }
        }
    }

    private void showBottom() {
        // Animates the bar's Y from the container's height, just below the visible area, up by 50
        // dp converted to pixels, so the bar ends up resting on the bottom edge. It depends on the
        // container already being laid out, which is true by the time a click can happen.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mllBottom, "Y", mllContainer.getHeight(), mllContainer.getHeight() - dp2px(50));
        translationY.setInterpolator(new AccelerateInterpolator());
        translationY.setDuration(300);
        translationY.start();
    }

    private void dismissBottom() {
        // The reverse of showBottom: the bar slides from 50 dp above the bottom edge back down to
        // just below it.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mllBottom, "Y", mllContainer.getHeight() - dp2px(50), mllContainer.getHeight());
        translationY.setInterpolator(new AccelerateInterpolator());
        translationY.setDuration(300);
        translationY.start();
    }

}
