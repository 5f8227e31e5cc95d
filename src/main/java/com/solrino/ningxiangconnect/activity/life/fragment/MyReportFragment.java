/*
 * Lists the signed-in user's reports in the same two-column grid, with a keyword search,
 * pull-to-refresh, load-more and deletion, using LifePresenter for requests. Login state and
 * user_id are read from Hawk: refresh and search check isLogin first and otherwise offer a dialog
 * leading to LoginActivity. Deletion takes two steps: deleteReport(int, int) stores the list index
 * and sends the request, and the deleteReport(DeleteReportBean) callback removes that index. The
 * shared page, page_count, customerId and reportList fields tie these paths together. The
 * "refreshReportList" string and a LoginStatusModel with isLogin set, arriving over EventBus, both
 * reload page one.
 */
package com.solrino.ningxiangconnect.activity.life.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.life.activitys.ReportListActivity;
import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;
import com.solrino.ningxiangconnect.activity.login.LoginActivity;
import com.solrino.ningxiangconnect.adapter.AllReportAdapter;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.bean.DeleteReportBean;
import com.solrino.ningxiangconnect.bean.ReportListBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.model.LoginStatusModel;
import com.solrino.ningxiangconnect.util.DensityUtil;
import com.solrino.ningxiangconnect.util.LoginUtil;
import com.solrino.ningxiangconnect.util.RecyclerViewSpacesItemDecoration;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyReportFragment extends BaseFragment {

    @Inject
    public LifePresenter mLifePresenter;
    @BindView(R.id.et_search)
    EditText et_content;
    @BindView(R.id.tv_edit)
    TextView tv_search;
    @BindView(R.id.img_delete)
    ImageView img_delete;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private Context mContext;

    /**
     * Read from Hawk "user_id", defaulting to 0. Refresh and both events read it again; a search
     * click uses the last value read.
     */
    private int customerId;
    /**
     * Index in reportList of the pending delete; only one is tracked, so a second delete before
     * the first reply overwrites it.
     */
    private int delPosition;
    private int page = 1;
    private int page_count = 1;
    private List<ReportListBean.DataBean.ListBean> reportList = new ArrayList<>();

    private AllReportAdapter mAdapter;

    private LoadinDialog mLoadinDialog;

    private ReportListActivity mReportListActivity;

    public static MyReportFragment newInstance() {
        return new MyReportFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_report, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        // The host activity must be a ReportListActivity, or this cast throws ClassCastException.
        mReportListActivity = (ReportListActivity) getActivity();
        DaggerNetComponent.builder()
                .netModule(new NetModule(getContext(), this))
                .build()
                .inject(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    private void initView() {
        // Reuses the layout of AllReportFragment, turning its search field and edit label into a
        // keyword box and a search button.
        et_content.setHint("请输入您要查找的内容");
        tv_search.setText("查询");
        //1.网格布局，每行2列
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(manager);
        //条目间间距
        HashMap<String, Integer> map = new HashMap<>();
        map.put("left_decoration", DensityUtil.dp2px(mContext, 10));
        map.put("top_decoration", DensityUtil.dp2px(mContext, 10));
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(map);
        mRecyclerView.addItemDecoration(decoration);
        //2.创建适配器
        mAdapter = new AllReportAdapter(mContext, this, reportList, 2);
        mRecyclerView.setAdapter(mAdapter);
        customerId = Hawk.get("user_id", 0);
        // With no stored user the list stays empty and no dialog is created, which is why the
        // reply handlers check mLoadinDialog for null.
        if (customerId != 0) {
            mLoadinDialog = LoadinDialog.show(mContext, "加载中...");
            mLifePresenter.loadReportList(customerId, "", page, 20);
        }

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reading login state and user id again lets a login made after the fragment
                // opened take effect. When logged out, the spinner is closed at once and a prompt
                // is shown instead.
                boolean isLogin = Hawk.get("isLogin", false);
                if (isLogin) {
                    customerId = Hawk.get("user_id", 0);
                    page = 1;
                    mLifePresenter.loadReportList(customerId, et_content.getText().toString().trim(), page, 20);
                } else {
                    mSmartRefreshLayout.finishRefresh();
                    showLoginDialog();
                }
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                if (page > page_count) {
                    ToastUtil.showToast("没有更多数据啦~");
                    mSmartRefreshLayout.finishLoadmore();
                } else {
                    // Later pages use whatever text is in the field now, even if it has changed
                    // since the search that set page_count.
                    mLifePresenter.loadReportList(customerId, et_content.getText().toString().trim(), page, 20);
                }
            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The untrimmed text is tested, so a field holding only spaces still shows the
                // clear button.
                if (et_content.getText().toString().equals("")) {
                    img_delete.setVisibility(View.GONE);
                } else {
                    img_delete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void showReportList(ReportListBean bean) {
        super.showReportList(bean);
        // The dialog may never have been created, or may already be closed.
        if (mLoadinDialog != null && mLoadinDialog.isShowing()) {
            mLoadinDialog.dismiss();
        }
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadmore();
        }
        if (bean.getRet() == 1) {
            page_count = bean.getData().getPage_count();
            if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                if (page == 1) {
                    reportList.clear();
                }
                reportList.addAll(bean.getData().getList());
            } else {
                // The empty-result toast shows only when a keyword was given; an empty unfiltered
                // list stays silent.
                if (!et_content.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("没有数据哦");
                }
                reportList.clear();
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // Unlike AllReportFragment, a failed reply also empties the list.
            ToastUtil.showToast(bean.getMsg());
            reportList.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The first argument goes to the presenter with customerId and the stored token (empty when
     * none is stored); the second is the reportList index to drop on success.
     */
    public void deleteReport(int layout_position, int position) {
        mLoadinDialog = LoadinDialog.show(mContext, "加载中...");
        delPosition = position;
        String token = Hawk.get("token", "");
        mLifePresenter.delReport(layout_position, customerId, token);
    }

    @Override
    public void deleteReport(DeleteReportBean bean) {
        super.deleteReport(bean);
        if (mLoadinDialog != null && mLoadinDialog.isShowing()) {
            mLoadinDialog.dismiss();
        }
        if (bean.getRet() == 1) {
            // remove takes an index, so this relies on reportList not being reloaded between
            // request and reply.
            reportList.remove(delPosition);
            mAdapter.notifyDataSetChanged();
        } else if (bean.getRet() == -10) {
            LoginUtil.showLoginDialog(mContext);
        } else {
            ToastUtil.showToast(bean.getMsg());
        }
    }

    @OnClick({R.id.img_delete, R.id.tv_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                et_content.setText("");
                break;
            case R.id.tv_edit:
                // A search always restarts at page 1 so the reply replaces the list.
                page = 1;
                boolean isLogin = Hawk.get("isLogin", false);
                if (isLogin) {
                    mLoadinDialog = LoadinDialog.show(mContext, "加载中...");
                    mLifePresenter.loadReportList(customerId, et_content.getText().toString().trim(), page, 20);
                } else {
                    showLoginDialog();
                }
                break;
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        super.onFailed(throwable);
        if (mLoadinDialog != null && mLoadinDialog.isShowing()) {
            mLoadinDialog.dismiss();
        }
        // A failed refresh keeps page at the 1 it was reset to.
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            // Only a failed load-more steps back; a failed delete leaves page as it is.
            if (mSmartRefreshLayout.isLoading() && page > 1) {
                page--;
            }
            mSmartRefreshLayout.finishLoadmore();
        }
    }

    /**
     * "Go to login" starts LoginActivity and the other button only closes the dialog; once login
     * completes, the list reloads only through the LoginStatusModel event.
     */
    private void showLoginDialog() {
        new AlertDialog.Builder(mContext).setMessage("您还未登录哦！")
                .setPositiveButton("去登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        startActivity(LoginActivity.newIntent(mContext, LoginActivity.class));
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).create().show();
    }

    @Subscribe
    public void onEvent(String action) {
        // Event reloads read user_id again, send an empty keyword and show no dialog.
        if (action.equals("refreshReportList")) {
            page = 1;
            customerId = Hawk.get("user_id", 0);
            mLifePresenter.loadReportList(customerId, "", page, 20);
        }
    }

    @Subscribe
    public void onEvent(LoginStatusModel model) {
        // Only a login triggers a reload; events with isLogin false leave the list as it is.
        if (model.isLogin) {
            page = 1;
            customerId = Hawk.get("user_id", 0);
            mLifePresenter.loadReportList(customerId, "", page, 20);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
