/*
 * Searches government tasks in one of two modes, chosen by the "isForReservation" intent extra.
 * The reservation mode uses GovYuyueSerachRequest, searchList2 and GovSearchAdapter2; the other
 * mode uses GovSearchRequest, searchList and GovSearchAdapter. Only the list and adapter of the
 * chosen mode are created. Tapping tv_edit sends the trimmed text. The matching receive callback
 * replaces the list contents and refreshes the adapter, and the loading dialog closes on either a
 * result or onFailed.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GovSearchResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.YuyueSearchResult;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;
import com.solrino.ningxiangconnect.adapter.GovSearchAdapter;
import com.solrino.ningxiangconnect.adapter.GovSearchAdapter2;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.netservices.GovSearchRequest;
import com.solrino.ningxiangconnect.netservices.GovYuyueSerachRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class GovSearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText et_content;

    @BindView(R.id.tv_edit)
    TextView tv_search;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.toolbar_left)
    FrameLayout fl_back;

    @BindView(R.id.img_delete)
    ImageView img_delete;

    @Inject
    GovPresenterNing mGovPresenterNing;

    private List<GovSearchResult.UserAreaBean.TaskListBean> searchList;
    private List<YuyueSearchResult.UserAreaBean.ListBean> searchList2;
    private GovSearchAdapter mGovSearchAdapter;
    private GovSearchAdapter2 mGovSearchAdapter2;
    /**
     * Last query sent; receiveGovSearchResultt copies it into each result so the rows can
     * highlight the matched text.
     */
    private String mQuery;
    private String applyType;
    private boolean searchForReservation;//是否是预约搜索

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gov_search);
        ButterKnife.bind(this);
        // The NetModule gets this activity as its view, so search results come back to the receive
        // methods here; the injection must happen before any search.
        DaggerNetComponent.builder().netModule(new NetModule(this, this, "", ""))
                .build()
                .inject(this);
        // Read before initView and initData, because both choose their branch by this flag.
        searchForReservation=getIntent().getBooleanExtra("isForReservation",false);
        applyType=getIntent().getStringExtra("applyType");
        initView();
        initData();
    }

    private void initView() {

        if(searchForReservation){
            et_content.setHint("请填写具体政务服务名称");
        }else{
            et_content.setHint("请填写具体政务名称");
        }
        tv_search.setText("搜索");
        fl_back.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
    }

    private void initData() {
        // Builds only the list and adapter for the current mode and sets that adapter on the
        // RecyclerView.
        if(searchForReservation){
            searchList2 = new ArrayList<>();
            mGovSearchAdapter2 = new GovSearchAdapter2(this, searchList2);
            mRecycler.setAdapter(mGovSearchAdapter2);
        }else{
            searchList = new ArrayList<>();
            mGovSearchAdapter = new GovSearchAdapter(this, searchList);
            mRecycler.setAdapter(mGovSearchAdapter);
        }

    }

    /**
     * Reservation search: sends the query as TaskName and asks for page 1 with 10 items.
     */
    private Subscription searchResultForReservation(String queryStr) {
        showDialog();
        this.mQuery = queryStr;
        GovYuyueSerachRequest govSearchRequest = new GovYuyueSerachRequest();
        GovYuyueSerachRequest.ParasBean parasBean = new GovYuyueSerachRequest.ParasBean();
        parasBean.TaskName=queryStr;
        parasBean.CurrentPageIndex=1;
        parasBean.PageSize=10;
        govSearchRequest.setParas(parasBean);
        return mGovPresenterNing.searchResultForYuyue(govSearchRequest);
    }

    @Override
    public void receiveYuyueSearchResult(YuyueSearchResult mYuyueSearchResult) {
        dismissDialog();
        // Clears first and refreshes even when nothing comes back, so rows from an earlier search
        // disappear before the empty-result toast is shown.
        searchList2.clear();
        YuyueSearchResult.UserAreaBean bean = mYuyueSearchResult.getUserArea();
        if(bean.TaskList.size()>0){
            searchList2.addAll(bean.TaskList);
            mGovSearchAdapter2.notifyDataSetChanged();
        }else {
            mGovSearchAdapter2.notifyDataSetChanged();
            showToast("没有搜索到结果哦~");
        }
        // Moves focus from the search box to the results.
        mRecycler.requestFocus();
    }

    /**
     * Ordinary search: asks for page 1 with a page size of 1000, passed as strings, and records
     * the query for highlighting.
     */
    private Subscription searchResult(String mQuery) {
        showDialog();
        this.mQuery = mQuery;
        GovSearchRequest govSearchRequest = new GovSearchRequest();
        GovSearchRequest.ParasBean parasBean = new GovSearchRequest.ParasBean();
        parasBean.setCurrentPageIndex("1");
        parasBean.setPageSize("1000");
        parasBean.setTaskName(mQuery);
        govSearchRequest.setParas(parasBean);
        return mGovPresenterNing.searchResult(govSearchRequest);
    }

    @Override
    public void receiveGovSearchResultt(GovSearchResult mGovSearchResult) {
        dismissDialog();
        searchList.clear();
        GovSearchResult.UserAreaBean bean = mGovSearchResult.getUserArea();
        if (bean.getTaskList().size() > 0) {
            // Sets every returned task to highlight mQuery before the tasks are added to the
            // adapter's list.
            for (int i = 0; i < bean.getTaskList().size(); i++) {
                bean.getTaskList().get(i).highLightString = mQuery;
                bean.getTaskList().get(i).shouldHighLight = true;
            }
            searchList.addAll(bean.getTaskList());
            mGovSearchAdapter.notifyDataSetChanged();
        } else {
            mGovSearchAdapter.notifyDataSetChanged();
            showToast("没有搜索到结果哦~");
        }
        mRecycler.requestFocus();
    }

    @OnClick({R.id.tv_edit})
    public void onClick(View v) {
        // Only tv_edit is wired to this handler; the flag decides which request to send. A blank
        // box is sent as an empty string after trim.
        if (v.getId() == R.id.tv_edit) {
            if(searchForReservation){
                searchResultForReservation(et_content.getText().toString().trim());
            }else{
                searchResult(et_content.getText().toString().trim());
            }

        }
    }

    @Override
    public void onFailed(Throwable paramThrowable) {
        // Lets BaseActivity handle the error, then closes the dialog opened by showDialog.
        super.onFailed(paramThrowable);
        dismissDialog();
    }

}
