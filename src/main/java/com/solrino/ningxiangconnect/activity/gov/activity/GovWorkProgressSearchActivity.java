/*
 * Searches work progress with the text typed in et_search and lists the matches. A tap on the
 * search label sends the trimmed text to the presenter, along with the user id read from Hawk in
 * onCreate. The presenter calls back receiveWorkProgressResult on success or onFailed on error,
 * and both close the progress dialog. Results go into the one list object the adapter was given in
 * initData, so that list is refilled in place and the adapter is told to redraw.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.WorkProgressRequest;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.WorkProgressResult;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;
import com.solrino.ningxiangconnect.adapter.GovWorkProgressSearchAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class GovWorkProgressSearchActivity extends BaseActivity {

    @Inject
    GovPresenterNing mGovPresenterNing;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_edit)
    TextView tv_search;
    @BindView(R.id.img_delete)
    ImageView img_delete;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private GovWorkProgressSearchAdapter mAdapter;
    /**
     * Shared with mAdapter from initData onward; it must be cleared and refilled rather than
     * replaced, or the adapter would keep showing the old list.
     */
    private List<WorkProgressResult.UserAreaBean.ProjectListBean> projectList = new ArrayList<>();
    /**
     * Filled from Hawk under "user_guid" in onCreate, falling back to the empty string when
     * nothing is stored.
     */
    private String userGuid = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gov_work_progress);
        ButterKnife.bind(this);
        DaggerNetComponent.builder().netModule(new NetModule(this, this, "", ""))
                .build().inject(this);
        userGuid = Hawk.get("user_guid", "");
        initView();
        initData();

    }


    private void initView() {
        mTvTitle.setText("进度查询");
        tv_search.setText("查询");
        et_search.setHint("请输入办件编号/姓名/企业名称");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);

        //搜索监听，控制删除图标的显示和隐藏
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete icon shows only while the box holds text; clearing the box with the
                // icon also fires this and hides the icon again.
                if (et_search.getText().toString().equals("")) {
                    img_delete.setVisibility(View.GONE);
                } else {
                    img_delete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initData() {
        mAdapter = new GovWorkProgressSearchAdapter(this, projectList);
        mRecycler.setAdapter(mAdapter);
    }


    /**
     * Asks for the first page with up to 500 items, project status 0 and an empty applyer id. The
     * dialog opened here is closed by either callback, and the caller ignores the returned
     * Subscription.
     */
    private Subscription searchProgress(String s) {
        showDialog();
        WorkProgressRequest body = new WorkProgressRequest();
        WorkProgressRequest.ParasBean paras = new WorkProgressRequest.ParasBean();
        paras.setSearch(s);
        paras.setUserGuid(userGuid);
        paras.setApplyerGuid("");
        paras.setProjectStatus(0);
        paras.setCurrentPageIndex(1);
        paras.setPageSize(500);
        body.setParas(paras);
        return mGovPresenterNing.searchProgress(body);
    }


    @Override
    public void receiveWorkProgressResult(WorkProgressResult result) {
        dismissDialog();
        WorkProgressResult.UserAreaBean userArea = result.getUserArea();
        // Earlier results are cleared first, so an empty answer leaves the list blank and shows
        // the toast instead of keeping stale rows.
        projectList.clear();
        if (userArea.ProjectList.size() == 0) {
            showToast("没有查到相关信息哦~");
        } else {
            projectList.addAll(userArea.ProjectList);
        }
        mAdapter.notifyDataSetChanged();
        mRecycler.requestFocus();
    }

    @Override
    public void onFailed(Throwable e) {
        // Only the dialog is closed, so the list keeps whatever the last successful search showed.
        dismissDialog();
    }

    @OnClick({R.id.tv_edit, R.id.img_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                et_search.setText("");
                break;
            case R.id.tv_edit:
                // Text is trimmed before both the empty check and the request, so "  abc " is sent
                // as "abc" and a blank-only entry just shows a toast.
                if (et_search.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入你要查询的内容");
                    return;
                }
                searchProgress(et_search.getText().toString().trim());
                break;
        }
    }
}
