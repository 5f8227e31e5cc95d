/*
 * Service search screen. The user types a query or taps a past query. That query moves to the
 * front of a history list, a loading dialog opens, and the injected presenter is asked to search
 * with the stored user id. The response arrives in showSearchService, which fills the result list
 * or, when nothing matched, shows the history tags again. History is read from Hawk under
 * "search_history" when the screen opens and is written back only when it is cleared or the
 * activity is destroyed.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.core.utils.DensityUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.appservice.presenter.ServicePresenter;
import com.solrino.ningxiangconnect.adapter.ServiceSearchAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.ServiceSearchBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.solrino.ningxiangconnect.widget.FlowTagGroup;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServiceSearchActivity extends BaseActivity {

    @BindView(R.id.toolbar_left)
    FrameLayout fl_back;
    @BindView(R.id.et_search)
    EditText et_content;
    @BindView(R.id.tv_edit)
    TextView tv_search;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.flowTagGroup)
    FlowTagGroup mFlowTagGroup;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;

    /**
     * Past queries with the newest first and no duplicates. It stays null until the first search
     * when nothing was stored, and it has no size limit.
     */
    private List<String> historyList;
    /**
     * Backing list handed to the adapter. It is changed in place with clear and addAll, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<ServiceSearchBean.DataBean> searchList = new ArrayList<>();
    private ServiceSearchAdapter mSearchAdapter;

    //LoadingDialog
    private LoadinDialog mLoadinDialog;

    /**
     * Set by the members injector during onCreate; every search goes through it.
     */
    @Inject
    public ServicePresenter mServicePresenter;

    /**
     * Opens the screen from any context with no extras.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, ServiceSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_search);
        ButterKnife.bind(this);
        // Must run after bind and before initData, so the presenter exists before any tag or
        // button can start a search.
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this))
                .build()
                .inject(this);
        initData();
    }

    private void initData() {
        fl_back.setVisibility(View.VISIBLE);
        tv_search.setText("搜索");
        et_content.setText("");
        et_content.setHint("输入你要查找的服务");
        et_content.setHintTextColor(Color.parseColor("#999999"));
        et_content.setTextColor(Color.parseColor("#333333"));

        //RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mSearchAdapter = new ServiceSearchAdapter(this, searchList);
        mRecyclerView.setAdapter(mSearchAdapter);

        // Holds the stored history, or null when the key is absent; initHistorySearchData treats
        // null and empty alike.
        historyList = Hawk.get("search_history", null);
        initHistorySearchData();
    }

    //展示历史搜索
    private void initHistorySearchData() {
        // Rebuilds the tag row from scratch on each call, so calling it again after history
        // changes shows the current order. With no history the whole panel is hidden.
        if (historyList != null && historyList.size() > 0) {
            mFlowTagGroup.removeAllViews();
            ll_history.setVisibility(View.VISIBLE);
            // One margin object, 10dp right and 10dp top, is reused for every tag view.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            params.rightMargin = DensityUtil.dp2px(this, 10);
            params.topMargin = DensityUtil.dp2px(this, 10);
            for (int i = 0;i < historyList.size();i ++) {
                TextView myTextView = new TextView(this);
                myTextView.setText(historyList.get(i));
                myTextView.setTextColor(Color.parseColor("#666666"));
                myTextView.setBackgroundResource(R.drawable.shape_f6f7f9);
                myTextView.setPadding(DensityUtil.dp2px(this, 10), DensityUtil.dp2px(this,6),
                        DensityUtil.dp2px(this,10),DensityUtil.dp2px(this,6));
                mFlowTagGroup.addView(myTextView, params);
                // A tap repeats the search button's steps using the tag's text, which also moves
                // that query to the front of history. The tag row itself is not redrawn here.
                myTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //LoadingDialog
                        et_content.setText(myTextView.getText().toString().trim());
                        saveHistorySearch(myTextView.getText().toString().trim());
                        mLoadinDialog = LoadinDialog.show(ServiceSearchActivity.this, "加载中...");
                        // 0 is used when no user id has been stored.
                        int userID = Hawk.get("user_id", 0);
                        mServicePresenter.searchService(myTextView.getText().toString().trim(), userID);
                    }
                });
            }
        } else {
            ll_history.setVisibility(View.GONE);
        }
    }

    /**
     * The search button and the clear icon both arrive here and are told apart by view id.
     */
    @OnClick({R.id.tv_edit, R.id.img_remove})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_remove) {
            // The cleared list is saved to Hawk at once, and the rebuild then finds it empty and
            // hides the panel.
            historyList.clear();
            Hawk.put("search_history", historyList);
            initHistorySearchData();
        } else if (id == R.id.tv_edit) {
            // A query that is blank after trimming, such as three spaces, only shows a prompt and
            // never reaches the presenter.
            if (et_content.getText().toString().trim().equals("")) {
                ToastUtil.showToast("请输入搜索内容");
            } else {
                //LoadingDialog
                saveHistorySearch(et_content.getText().toString().trim());
                mLoadinDialog = LoadinDialog.show(ServiceSearchActivity.this, "加载中...");
                //search service
                int userID = Hawk.get("user_id", 0);
                mServicePresenter.searchService(et_content.getText().toString().trim(), userID);
            }
        }
    }

    /**
     * Receives the presenter's response; ret 1 means success.
     */
    @Override
    public void showSearchService(ServiceSearchBean serviceBean) {
        super.showSearchService(serviceBean);
        // Old results are dropped before the outcome is checked, so an empty or unsuccessful
        // search leaves the list empty.
        mLoadinDialog.dismiss();
        searchList.clear();
        mSearchAdapter.notifyDataSetChanged();
        if (serviceBean.getRet() == 1) {
            if (serviceBean.getData() != null && serviceBean.getData().size() > 0) {
                // Matches hide the history panel and show the list.
                ll_history.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                searchList.addAll(serviceBean.getData());
                mSearchAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast("暂无数据");
                mRecyclerView.setVisibility(View.GONE);
                // An empty result hides the list and, when there is history, redraws and shows the
                // tags.
                if (historyList != null && historyList.size() > 0) {
                    initHistorySearchData();
                }
            }
        } else {
            // On any other ret the server message is shown and view visibility is left as it was.
            ToastUtil.showToast(serviceBean.getMsg());
        }
    }

    /**
     * Keeps each query once with the newest first. For [b, a], searching a gives [a, b] and
     * searching c gives [c, b, a]. Changes stay in memory until a clear or onDestroy writes them
     * to Hawk.
     */
    private void saveHistorySearch(String strSearch) {
        if (historyList == null) {
            historyList = new ArrayList<>();
            historyList.add(0, strSearch);
        } else {
            if (!historyList.contains(strSearch)) {
                historyList.add(0, strSearch);
            } else {
                historyList.remove(strSearch);
                historyList.add(0, strSearch);
            }
        }
    }

    /**
     * Only closes the loading dialog; the previous results are left as they were.
     */
    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        mLoadinDialog.dismiss();
    }

    /**
     * Queries added during this visit are saved here when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Hawk.put("search_history", historyList);
    }
}
