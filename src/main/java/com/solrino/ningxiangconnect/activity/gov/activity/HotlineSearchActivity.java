/*
 * Searches service-hotline windows by name. Tapping search stores the typed text on the adapter as
 * its keyword and asks the injected presenter for the first page of up to 500 windows matching
 * that name. receiveAuditWindowList, an override of the base activity's callback, swaps the
 * results into the list the adapter shows and redraws it.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.AuditWindowResult;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;
import com.solrino.ningxiangconnect.adapter.ServiceHotlineAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.netservices.AuditWindowRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 服务热线搜索界面
 */

public class HotlineSearchActivity extends BaseActivity {

    @BindView(R.id.toolbar_left)
    FrameLayout toolbarLeft;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    ServiceHotlineAdapter adapter;
    @Inject
    GovPresenterNing govPresenterNing;
    /**
     * Handed to the adapter in onCreate and only changed in place afterwards, so the adapter keeps
     * pointing at this same list object.
     */
    List<AuditWindowResult.UserAreaBean.WindowListBean> windowList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotline_search);
        ButterKnife.bind(this);
        // Injection runs here, before the user can tap search, because onClick calls through
        // govPresenterNing.
        DaggerNetComponent.builder().netModule(new NetModule(this, this,"","")).build().inject(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ServiceHotlineAdapter(this, windowList);
        recycler.setAdapter(adapter);
    }

    private void getAuditWindowList(String content) {
        AuditWindowRequest request = new AuditWindowRequest();
        AuditWindowRequest.ParasBean bean = new AuditWindowRequest.ParasBean();
        // Only page 1 is requested, so a single search returns at most 500 windows. Both values
        // are sent as strings.
        bean.setCurrentPageIndex("1");
        bean.setPageSize("500");
        bean.setWindowName(content);
        request.setParas(bean);
        govPresenterNing.getAuditWindowList(request);
    }

    @Override
    public void receiveAuditWindowList(AuditWindowResult data) {
        // Clear followed by addAll replaces the contents without creating a new list. An empty
        // result leaves an empty list and a blank recycler after the refresh.
        windowList.clear();
        windowList.addAll(data.getUserArea().getWindowList());
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_search)
    public void onClick(View view) {
        // The keyword is set before the request goes out, so it is already in place when the
        // results are redrawn.
        adapter.keyword = search.getText().toString();
        getAuditWindowList(search.getText().toString());
    }

}
