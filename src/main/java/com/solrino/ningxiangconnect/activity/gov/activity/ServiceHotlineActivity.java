/*
 * Lists service hotline windows in a RecyclerView and opens a hotline search from the toolbar.
 * onCreate binds views, sets the title and right-hand text, and injects the presenter through
 * DaggerNetComponent. It then attaches an adapter over windowList and requests one page of up to
 * 500 windows. receiveAuditWindowList replaces windowList's contents with the received windows and
 * tells the adapter to redraw.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class ServiceHotlineActivity extends BaseActivity{
    @Inject
    GovPresenterNing govPresenterNing;

    @BindView(R.id.toolbar_right)
    FrameLayout toolbarRight;
    @BindView(R.id.toolbar_left)
    FrameLayout toolbarLeft;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;

    ServiceHotlineAdapter adapter;

    /**
     * Handed to the adapter in onCreate and only ever changed in place with clear and addAll,
     * never reassigned.
     */
    List<AuditWindowResult.UserAreaBean.WindowListBean> windowList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_hotline);
        ButterKnife.bind(this);
        mTvTitle.setText("服务热线");
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRightText.setText("搜索");
        // Injection has to finish before getAuditWindowList, which calls govPresenterNing; the
        // activity itself is passed twice to NetModule.
        DaggerNetComponent.builder().netModule(new NetModule(this,this,"","")).build().inject(this);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ServiceHotlineAdapter(this,windowList);
        recycler.setAdapter(adapter);
        //获取窗口热线
        getAuditWindowList();

    }

    private void getAuditWindowList() {
        AuditWindowRequest request = new AuditWindowRequest();
        AuditWindowRequest.ParasBean parasBean = new AuditWindowRequest.ParasBean();
        // Page 1 with page size 500, so a single request covers up to 500 windows; both values are
        // sent as strings.
        parasBean.setCurrentPageIndex("1");
        parasBean.setPageSize("500");
        request.setParas(parasBean);
        govPresenterNing.getAuditWindowList(request);
    }

    @Override
    public void receiveAuditWindowList(AuditWindowResult auditWindowResult) {
        windowList.clear();
        windowList.addAll(auditWindowResult.getUserArea().getWindowList());
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.toolbar_right})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.toolbar_right:
               startActivity(HotlineSearchActivity.newIntent(this,HotlineSearchActivity.class));
                break;
        }
    }


}
