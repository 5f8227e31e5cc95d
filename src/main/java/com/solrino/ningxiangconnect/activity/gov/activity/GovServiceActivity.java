/*
 * Shows a government service page with five grids: a task grid, two topic grids, a lifecycle grid
 * that switches between two topic sets, and a department grid. onCreate binds views, injects the
 * presenter and attaches adapters to list fields before loadData sends three presenter requests.
 * The answers come back through the GovView callbacks, which refill those list fields in place and
 * notify the adapters. Each expandable section keeps its collapsed or expanded state only in the
 * text of its label. That label is read again on every click. Label clicks resize the section,
 * switch the lifecycle set, or start the full task list or search screens.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.adapter.BJMTaskAdapter;
import com.solrino.ningxiangconnect.activity.gov.adapter.CodeNameAdapter;
import com.solrino.ningxiangconnect.activity.gov.adapter.DepartMentNameAdapter;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.BJMTaskRequestBean;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.TopicListRequest;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.BJMTaskResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.PartmentsYuyueResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TopicListResult;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovView;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.base.NingApplication;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.netservices.PartmentRequestBean;
import com.solrino.ningxiangconnect.util.DensityUtil;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.solrino.ningxiangconnect.widget.MyGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GovServiceActivity extends BaseActivity implements GovView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.toolbar_right_iv)
    ImageView img_search;
    @BindView(R.id.toolbar_right)
    FrameLayout mToolbarRight;

    @BindView(R.id.gv_gov_qcwb)
    MyGridView gvGovQcwb;
    @BindView(R.id.tv_qcwb_count_hint)
    TextView tvQcwbCountHint;

    @BindView(R.id.gv_gov_grbs)
    MyGridView gvGovGrbs;
    @BindView(R.id.tv_grbs_all)
    TextView tvGrbsAll;
    @BindView(R.id.ll_gv_gov_grbs_container)
    LinearLayout ll_gv_gov_grbs_container;

    @BindView(R.id.gv_gov_frbs)
    MyGridView gvGovFrbs;
    @BindView(R.id.tv_frbs_all)
    TextView tvFrbsAll;
    @BindView(R.id.ll_gv_gov_frbs_container)
    LinearLayout llGvGovFrbsContainer;

    @BindView(R.id.gv_gov_smzq)
    MyGridView gvGovSmzq;
    @BindView(R.id.tv_smzq_all)
    TextView tvSmzqAll;
    @BindView(R.id.tv_ind_lifetime)
    TextView tvIndLifetime;
    @BindView(R.id.tv_dep_lifetime)
    TextView tvDepLifetime;
    @BindView(R.id.ll_gv_gov_smzq_container)
    LinearLayout llGvGovSmzqContainer;


    @BindView(R.id.gv_gov_bmfw)
    MyGridView gvGovBmfw;
    @BindView(R.id.tv_bmfw_all)
    TextView tvBmfwAll;
    @BindView(R.id.ll_gv_gov_bmfw_container)
    LinearLayout llGvGovBmfwContainer;

    //网上政务办公适配器
    private BJMTaskAdapter bjmTaskAdapter;
    /**
     * Three instances of the same adapter class, told apart only by the category name each
     * receives through setCodeNameType in initView.
     */
    private CodeNameAdapter grbsCodeNameAdapter;
    private CodeNameAdapter frbsCodeNameAdapter;
    private CodeNameAdapter smzqCodeNameAdapter;
    //部门服务
    private DepartMentNameAdapter bmfwDepartAdapter;

    /**
     * allBJMTaskList keeps every task from the last task result and is sent to the full list
     * screen; bjmTaskList keeps only the entries shown in the task grid.
     */
    private List<BJMTaskResult.UserAreaBean.TaskListBean.TaskInfoBean> allBJMTaskList = new ArrayList<>();
    private List<BJMTaskResult.UserAreaBean.TaskListBean.TaskInfoBean> bjmTaskList = new ArrayList<>();
    private List<TopicListResult.UserAreaBean.ItemListBean> grbsList = new ArrayList<TopicListResult.UserAreaBean.ItemListBean>();
    private List<TopicListResult.UserAreaBean.ItemListBean> frbsList = new ArrayList<TopicListResult.UserAreaBean.ItemListBean>();
    /**
     * grsmzqList and qysmzqList cache the two lifecycle sets from the topic result; smzqList is
     * what the lifecycle grid shows and is refilled from one of them.
     */
    private List<TopicListResult.UserAreaBean.ItemListBean> grsmzqList = new ArrayList<TopicListResult.UserAreaBean.ItemListBean>();
    private List<TopicListResult.UserAreaBean.ItemListBean> qysmzqList = new ArrayList<TopicListResult.UserAreaBean.ItemListBean>();
    private List<TopicListResult.UserAreaBean.ItemListBean> smzqList = new ArrayList<TopicListResult.UserAreaBean.ItemListBean>();
    /**
     * Name of the selected lifecycle tab; resetBtn compares it against the two lifecycle category
     * names to decide which tab is highlighted.
     */
    private String currentSMZQ;

    private List<PartmentsYuyueResult.UserAreaBean.OUListBean> departmentList = new ArrayList<PartmentsYuyueResult.UserAreaBean.OUListBean>();

    @Inject
    GovPresenterNing govPresenterNing;

    private LoadinDialog mLoadinDialog;
    /**
     * Only read when opening search: 0, the int default, sends applyType "20", any other value
     * sends "10".
     */
    public int currentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gov_service);

        // Must run before initToolbar and initView, which use the bound view fields.
        ButterKnife.bind(this);

        // Injection must happen before loadData, which calls the injected presenter.
        DaggerNetComponent.builder()
                .netModule(new NetModule(this, this, "", ""))
                .build()
                .inject(this);

        initToolbar();
        // initView comes before loadData so the adapters exist by the time any response callback
        // calls notifyDataSetChanged on them.
        initView();

        loadData();
    }


    private void initToolbar() {
        // The global action type picks the title: 160 and 161 give two different titles, and any
        // other value falls back to the same title as 160.
        switch (NingApplication.instance.govWorkActionType) {
            case 160:
                tv_title.setText("网上办事");
                break;
            case 161:
                tv_title.setText("预约办事");
                break;
            default:
                tv_title.setText("网上办事");
                break;
        }
        // The right toolbar button is hidden by default in the layout or base class only as far as
        // this call shows; here it is made visible, and its click opens search in onViewClicked.
        mToolbarRight.setVisibility(View.VISIBLE);
        img_search.setImageResource(R.mipmap.search_icon);
    }

    private void initView() {
        // Each adapter is built over one of the list fields; the callbacks later clear and refill
        // those same list objects instead of reassigning them, then call notifyDataSetChanged.
        bjmTaskAdapter = new BJMTaskAdapter(this, bjmTaskList);
        gvGovQcwb.setAdapter(bjmTaskAdapter);

        grbsCodeNameAdapter = new CodeNameAdapter(this, grbsList);
        grbsCodeNameAdapter.setCodeNameType("针对个人的事项主题分类");
        gvGovGrbs.setAdapter(grbsCodeNameAdapter);


        frbsCodeNameAdapter = new CodeNameAdapter(this, frbsList);
        frbsCodeNameAdapter.setCodeNameType("针对企业的事项主题分类");
        gvGovFrbs.setAdapter(frbsCodeNameAdapter);

        smzqCodeNameAdapter = new CodeNameAdapter(this, smzqList);
        smzqCodeNameAdapter.setCodeNameType("针对个人生命周期的分类");
        gvGovSmzq.setAdapter(smzqCodeNameAdapter);

        bmfwDepartAdapter = new DepartMentNameAdapter(this, departmentList);
        gvGovBmfw.setAdapter(bmfwDepartAdapter);

    }

    /**
     * Fires all three requests at once. The loading dialog opened here is closed in
     * receiveTopicList, whatever the other two responses do, or when a request fails.
     */
    private void loadData() {
        // The lifecycle grid starts on the personal set, matching receiveTopicList, which fills
        // smzqList from grsmzqList.
        currentSMZQ = "针对个人生命周期的分类";
        mLoadinDialog = LoadinDialog.show(this, "加载中...");

//      获取办结目任务列表接口
        BJMTaskRequestBean bjmTaskRequestBean = new BJMTaskRequestBean();
        BJMTaskRequestBean.ParasBean parasBean = new BJMTaskRequestBean.ParasBean();
        // Requests the first page with a page size of 20.
        parasBean.setCurrentPageIndex("1");
        parasBean.setPageSize("20");
        bjmTaskRequestBean.setParas(parasBean);
        govPresenterNing.getBJMTaskList(bjmTaskRequestBean);

//       获取主题列表
        TopicListRequest topicListRequest = new TopicListRequest();
        TopicListRequest.ParasBean topicParasBean = new TopicListRequest.ParasBean();
        // A single request asks for all four categories joined by semicolons; receiveTopicList
        // sorts the combined answer back apart by each item's code name.
        String codeName = "针对个人的事项主题分类;针对企业的事项主题分类;针对个人生命周期的分类;针对企业生命周期的分类;";
        topicParasBean.CodeName = codeName;
        topicListRequest.setParas(topicParasBean);
        govPresenterNing.getTopicList(topicListRequest);

//      获取部门信息
        PartmentRequestBean partmentRequestBean = new PartmentRequestBean();
        PartmentRequestBean.ParasBean partmentParasBean = new PartmentRequestBean.ParasBean();
        partmentParasBean.setLobbyType("");
        partmentRequestBean.setParas(partmentParasBean);
        govPresenterNing.getPartmentList(partmentRequestBean);

    }

    @Override
    public void receiveBJMTaskResult(BJMTaskResult result) {
        if (null != result) {
            // Both the return code and the business code must be "1"; otherwise the result is
            // dropped and the grid keeps its previous contents.
            if (!result.getReturnInfo().getCode().equals("1")) return;
            if (!result.getBusinessInfo().getCode().equals("1")) return;
            String totalCount = result.getUserArea().getTotalCount();
            tvQcwbCountHint.setText("宁乡市已提供" + totalCount + "项全程网办服务>>");
            List<BJMTaskResult.UserAreaBean.TaskListBean> taskList = result.getUserArea().getTaskList();
            allBJMTaskList.clear();
            // A totalCount that is not a plain integer makes Integer.parseInt throw
            // NumberFormatException.
            int count = Integer.parseInt(totalCount);
            bjmTaskList.clear();
            // at most 8 tasks are shown in the grid, the full list is kept for the detail page
            int maxCount = Math.min(count, 8);
            // Example: totalCount "12" with 12 tasks gives maxCount 8, so both lists receive tasks
            // 0 to 7 here.
            for (int j = 0; j < maxCount; j++) {
                bjmTaskList.add(taskList.get(j).getTaskInfo());
                allBJMTaskList.add(taskList.get(j).getTaskInfo());
            }
            // Continuing the example, this tail loop adds tasks 8 to 11 to allBJMTaskList only,
            // leaving it at 12 entries. It does not run when the task list is no longer than
            // maxCount.
            if (taskList.size() > maxCount) {
                for (int k = maxCount; k < taskList.size(); k++) {
                    allBJMTaskList.add(taskList.get(k).getTaskInfo());
                }
            }
            bjmTaskAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void receiveTopicList(TopicListResult result) {
        // Dismissed before any check, so the dialog closes even for a null or rejected result.
        mLoadinDialog.dismiss();
        if (null == result) return;
        if (!result.getReturnInfo().getCode().equals("1")) return;
        if (!result.getBusinessInfo().getCode().equals("1")) return;
        List<TopicListResult.UserAreaBean.ItemListBean> itemList = result.getUserArea().getItemList();
        grbsList.clear();
        frbsList.clear();
        grsmzqList.clear();
        qysmzqList.clear();
        // Items whose code name matches none of the four cases are skipped.
        for (TopicListResult.UserAreaBean.ItemListBean item : itemList) {
            String codeName = item.getItmeInfo().getCodeName();
            switch (codeName) {
                case "针对个人的事项主题分类":
                    grbsList.add(item);
                    break;
                case "针对企业的事项主题分类":
                    frbsList.add(item);
                    break;
                case "针对个人生命周期的分类":
                    grsmzqList.add(item);
                    break;
                case "针对企业生命周期的分类":
                    qysmzqList.add(item);
                    break;
            }
        }
        // The lifecycle grid is reset to the personal set on every topic result.
        smzqList.clear();
        smzqList.addAll(grsmzqList);

        //针对个人适配器
        grbsCodeNameAdapter.notifyDataSetChanged();
        tvGrbsAll.setText("全部");
        // Each section ends collapsed, and its label is set to "全部" to match, because
        // onViewClicked reads that text as the expand state.
        controlGridViewContainerHeight(ll_gv_gov_grbs_container, gvGovGrbs, grbsCodeNameAdapter, false);

        //针对法人适配器
        frbsCodeNameAdapter.notifyDataSetChanged();
        tvFrbsAll.setText("全部");
        controlGridViewContainerHeight(llGvGovFrbsContainer, gvGovFrbs, frbsCodeNameAdapter, false);

        //针对生命周期适配器
        smzqCodeNameAdapter.notifyDataSetChanged();
        tvSmzqAll.setText("全部");
        controlGridViewContainerHeight(llGvGovSmzqContainer, gvGovSmzq, smzqCodeNameAdapter, false);
    }

    @Override
    public void receivePartmentsYuyueResult(PartmentsYuyueResult result) {
        // A null result is ignored and the department grid keeps what it had.
        if (null != result) {
            if (!result.getReturnInfo().getCode().equals("1")) return;
            if (!result.getBusinessInfo().getCode().equals("1")) return;
            List<PartmentsYuyueResult.UserAreaBean.OUListBean> ouList = result.getUserArea().getList();
            departmentList.clear();
            departmentList.addAll(ouList);
            bmfwDepartAdapter.notifyDataSetChanged();
            tvBmfwAll.setText("全部");
            controlGridViewContainerHeight(llGvGovBmfwContainer, gvGovBmfw, bmfwDepartAdapter, false);
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        // The check lets this also run when the dialog has already been dismissed, for example by
        // receiveTopicList.
        if (mLoadinDialog != null && mLoadinDialog.isShowing()) {
            mLoadinDialog.dismiss();
        }
    }

    /**
     * Paints both lifecycle tabs as unselected first, then highlights the one matching
     * currentSMZQ. The order matters because the highlight overwrites the reset. If currentSMZQ
     * matches neither name, both tabs stay plain.
     */
    private void resetBtn() {
        tvIndLifetime.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvDepLifetime.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvIndLifetime.setBackground(getResources().getDrawable(R.drawable.shape_069ff8_3_left_border));
        tvDepLifetime.setBackground(getResources().getDrawable(R.drawable.shape_069ff8_3_right_border));

        if (currentSMZQ.equals("针对个人生命周期的分类")) {
            tvIndLifetime.setTextColor(getResources().getColor(R.color.white));
            tvIndLifetime.setBackground(getResources().getDrawable(R.drawable.shape_069ff8_3_left_corner));
        } else if (currentSMZQ.equals("针对企业生命周期的分类")) {
            tvDepLifetime.setTextColor(getResources().getColor(R.color.white));
            tvDepLifetime.setBackground(getResources().getDrawable(R.drawable.shape_069ff8_3_right_corner));
        }
    }

    /**
     * One handler serves all eight clickable views and branches on the view id.
     */
    @OnClick({R.id.tv_qcwb_count_hint, R.id.tv_grbs_all, R.id.tv_frbs_all, R.id.tv_smzq_all, R.id.tv_ind_lifetime, R.id.tv_dep_lifetime, R.id.tv_bmfw_all, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qcwb_count_hint:
                Intent qcwbIntent = new Intent(this, AllQCWBListActivity.class);
                // Sends the full task list, not the shorter grid list.
                qcwbIntent.putExtra("qcwb_list", (Serializable) allBJMTaskList);
                startActivity(qcwbIntent);
                break;
            case R.id.tv_grbs_all:
                // While the label reads "全部" the section is collapsed; clicking flips the text to
                // "收缩" and expands to every row, and the next click reverses both.
                if (tvGrbsAll.getText().toString().equals("全部")) {
                    tvGrbsAll.setText("收缩");
                    controlGridViewContainerHeight(ll_gv_gov_grbs_container, gvGovGrbs, grbsCodeNameAdapter, true);
                } else {
                    tvGrbsAll.setText("全部");
                    controlGridViewContainerHeight(ll_gv_gov_grbs_container, gvGovGrbs, grbsCodeNameAdapter, false);
                }
                break;
            case R.id.tv_frbs_all:
                if (tvFrbsAll.getText().toString().equals("全部")) {
                    tvFrbsAll.setText("收缩");
                    controlGridViewContainerHeight(llGvGovFrbsContainer, gvGovFrbs, frbsCodeNameAdapter, true);
                } else {
                    tvFrbsAll.setText("全部");
                    controlGridViewContainerHeight(llGvGovFrbsContainer, gvGovFrbs, frbsCodeNameAdapter, false);
                }
                break;
            case R.id.tv_smzq_all:
                if (tvSmzqAll.getText().toString().equals("全部")) {
                    tvSmzqAll.setText("收缩");
                    controlGridViewContainerHeight(llGvGovSmzqContainer, gvGovSmzq, smzqCodeNameAdapter, true);
                } else {
                    tvSmzqAll.setText("全部");
                    controlGridViewContainerHeight(llGvGovSmzqContainer, gvGovSmzq, smzqCodeNameAdapter, false);
                }
                break;
            case R.id.tv_ind_lifetime:
                // Switching tabs updates currentSMZQ before resetBtn reads it, swaps smzqList's
                // contents from the cached set, passes the new category name to the adapter and
                // collapses the section.
                currentSMZQ = "针对个人生命周期的分类";
                resetBtn();
                smzqList.clear();
                smzqList.addAll(grsmzqList);
                smzqCodeNameAdapter.setCodeNameType(currentSMZQ);
                smzqCodeNameAdapter.notifyDataSetChanged();
                tvSmzqAll.setText("全部");
                controlGridViewContainerHeight(llGvGovSmzqContainer, gvGovSmzq, smzqCodeNameAdapter, false);
                break;
            case R.id.tv_dep_lifetime:
                currentSMZQ = "针对企业生命周期的分类";
                resetBtn();
                smzqList.clear();
                smzqList.addAll(qysmzqList);
                smzqCodeNameAdapter.setCodeNameType(currentSMZQ);
                smzqCodeNameAdapter.notifyDataSetChanged();
                tvSmzqAll.setText("全部");
                controlGridViewContainerHeight(llGvGovSmzqContainer, gvGovSmzq, smzqCodeNameAdapter, false);
                break;
            case R.id.tv_bmfw_all:
                if (tvBmfwAll.getText().toString().equals("全部")) {
                    tvBmfwAll.setText("收缩");
                    controlGridViewContainerHeight(llGvGovBmfwContainer, gvGovBmfw, bmfwDepartAdapter, true);
                } else {
                    tvBmfwAll.setText("全部");
                    controlGridViewContainerHeight(llGvGovBmfwContainer, gvGovBmfw, bmfwDepartAdapter, false);
                }
                break;
            case R.id.toolbar_right:
                Intent intent = GovSearchActivity.newIntent(this, GovSearchActivity.class);
                // The reservation flag is only put for 160 and 161; for other action types the
                // extra is absent from the intent.
                switch (NingApplication.instance.govWorkActionType) {
                    case 160:
                        intent.putExtra("isForReservation", false);
                        break;
                    case 161:
                        intent.putExtra("isForReservation", true);
                        break;
                }
                if(currentIndex == 0){
                    intent.putExtra("applyType","20");
                }else{
                    intent.putExtra("applyType","10");
                }
                startActivity(intent);
                break;
        }
    }

    // Sizes the grid container to its rows; collapsed shows at most two rows
    private void controlGridViewContainerHeight(LinearLayout container, GridView gridView, BaseAdapter adapter, boolean isMore) {
        // A null adapter leaves the container untouched; an adapter with no items sets the height
        // to 0, hiding the grid.
        if (null == adapter) return;
        ViewGroup.LayoutParams params = container.getLayoutParams();
        int height = 0;
        if (0 != adapter.getCount()) {
            // Only the first item is inflated and measured, and every row is assumed to share its
            // height.
            View childView = adapter.getView(0, null, gridView);
            // measure(0, 0) passes an UNSPECIFIED MeasureSpec of size 0 in both directions, so the
            // child reports the size it wants.
            childView.measure(0, 0);
            int childHeight = childView.getMeasuredHeight();

            int numColumns = gridView.getNumColumns();
            // Rounds up: 7 items in 3 columns gives (7 - 1) / 3 + 1 = 3 rows, and 6 items gives 2.
            int lines = (adapter.getCount() - 1) / numColumns + 1;
            if (!isMore) {
                lines = lines > 2 ? 2 : lines;
            }

            // Example: 3 rows collapsed to 2 with a 100 px item gives 200 px plus
            // DensityUtil.dp2px of 5, one 5 unit added for each gap between rows.
            height = childHeight * lines + DensityUtil.dp2px(this, (lines - 1) * 5);
        }
        params.height = height;
        container.setLayoutParams(params);
    }

}
