/*
 * Shows the service departments as a list tagged by the first pinyin letter of each name, with a
 * side letter bar that jumps through the list. onCreateView binds the views, then
 * onActivityCreated injects the presenter, builds the adapter and listeners, and sends the
 * department request. The presenter answers through the GovView callbacks:
 * receivePartmentsYuyueResult rebuilds departBeanList in place, sorts it and refreshes the
 * adapter, while onFailed only closes the loading dialog. Tapping a row opens
 * CityManagerOfficeActivity2 for that department.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.netrequestbean.PartmentYuyueRequestBean;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.AffairsTaskListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.AuditWindowResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.BJMTaskResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.CommitConsultResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.DeleteAttachmentResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.DepartmentTaskListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.EvaluateDetailResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.EvaluateListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.FloorDepResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.FloorWindowResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetAttachmentListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetDateResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetEvaluateOptionResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetMaterialListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetProgressDetailResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetTimeResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetVerifyCodeResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GovSearchResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.InitDeclareResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.OuWindowResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.PartmentsResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.PartmentsYuyueResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.SatisfyEvaluateResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.SubmitEvaluateResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.SubmitInfoResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.SubmitProjectResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TaskDetailResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TaskListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TopicListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.WindowCoordinateResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.WorkProgressResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.YuyueSearchResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.YuyueSubmitResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.YuyueTasklistResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.YuyueTasklistResult2;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovView;
import com.solrino.ningxiangconnect.adapter.GovDepartListAdapter;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.bean.GovAppointDepartBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.util.PinyinComparator;
import com.solrino.ningxiangconnect.util.PinyinUtils;
import com.solrino.ningxiangconnect.widget.CustomSlideBar;
import com.solrino.ningxiangconnect.widget.LoadinDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Subscription;

/**
 * Implements GovView so that the presenter built in onActivityCreated can call back into this
 * fragment; only receivePartmentsYuyueResult and onFailed have bodies here.
 */
public class GovDepartmentFragment extends BaseFragment implements GovView {

    /**
     * These three fields are set by ButterKnife.bind in onCreateView and are null before it runs.
     */
    @BindView(R.id.lv_contact)
    ListView lvContact;
    @BindView(R.id.tv_letter)
    TextView tvLetter;
    @BindView(R.id.slide_bar)
    CustomSlideBar slideBar;

    /**
     * Created in getPartmentList and dismissed by both the success and the failure callback, so
     * the dialog closes whichever way the request ends.
     */
    private LoadinDialog mLoadinDialog;
    private GovDepartListAdapter listAdapter;
    /**
     * The adapter is given this list in initListView; results refill it with clear and add and
     * never assign a new list to the field.
     */
    private List<GovAppointDepartBean> departBeanList = new ArrayList<>();

    /**
     * Null until the DaggerNetComponent call in onActivityCreated, so no request can be sent
     * before that call.
     */
    @Inject
    GovPresenterNing govPresenterNing;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and does not add it to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_gov_department, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The NetModule gets this fragment as its second argument, so presenter results come back
        // to the receive methods below; this step must come before getPartmentList, which uses
        // govPresenterNing.
        DaggerNetComponent.builder()
                .netModule(new NetModule(getActivity(), this, "", ""))
                .build()
                .inject(this);
        // initListView has to run before initListener, because initListener calls
        // setItemClickListener on listAdapter, which initListView creates.
        initListView();
        initListener();
        getPartmentList();
    }


    /**
     * Shows the loading dialog, then asks the presenter for the department list; the request
     * carries an empty ParasBean, so it sets no filter fields.
     */
    private Subscription getPartmentList() {
        mLoadinDialog = LoadinDialog.show(getActivity(), "加载中...");
        PartmentYuyueRequestBean partmentRequestBean = new PartmentYuyueRequestBean();
        PartmentYuyueRequestBean.ParasBean parasBean = new PartmentYuyueRequestBean.ParasBean();
        partmentRequestBean.setParas(parasBean);
        return govPresenterNing.getYuyuePartmentList(partmentRequestBean);
    }

    @Override
    public void receivePartmentsYuyueResult(PartmentsYuyueResult partmentsYuyueResult) {
        mLoadinDialog.dismiss();
        // Takes each department's OUInfo from getUserArea().getList() and copies the image URL,
        // name, phone and guid into a GovAppointDepartBean.
        PartmentsYuyueResult.UserAreaBean bean = partmentsYuyueResult.getUserArea();
        List<PartmentsYuyueResult.UserAreaBean.OUListBean> list = bean.getList();
        List<GovAppointDepartBean> newList = new ArrayList<>();
        // Clearing first means a repeated response replaces the rows and does not add them twice.
        departBeanList.clear();
        for (int i = 0; i < list.size(); i++) {
            GovAppointDepartBean govAppointDepartBean = new GovAppointDepartBean();
            govAppointDepartBean.imgUrl = list.get(i).getOUInfo().OUUrl;
            govAppointDepartBean.departName = list.get(i).getOUInfo().name;
            govAppointDepartBean.departNumber = list.get(i).getOUInfo().phone;
            govAppointDepartBean.OUGUID = list.get(i).getOUInfo().guid;

            // Converts only the first character of the name to pinyin, keeps the first letter of
            // that result and uppercases it; for example, if getPingYin returns "ning", the tag is
            // "N".
            String pingyin = PinyinUtils.getPingYin(govAppointDepartBean.departName.substring(0, 1)).substring(0, 1).toUpperCase();
            // matches needs the whole string to be a single letter from A to Z, so digits, symbols
            // or anything else fall back to the "#" tag.
            if (pingyin.matches("[A-Z]")) {
                govAppointDepartBean.setFirstLetter(pingyin);
            } else {
                govAppointDepartBean.setFirstLetter("#");
            }
            departBeanList.add(govAppointDepartBean);
        }
        // 排序(实现了中英混排)
        Collections.sort(departBeanList,
                new PinyinComparator());
        // Called after the sort so the list view redraws the rows in their new order.
        listAdapter.notifyDataSetChanged();
    }
    private void initListView() {
        listAdapter = new GovDepartListAdapter(getActivity(), departBeanList);
        lvContact.setAdapter(listAdapter);

    }

    private void initListener() {
        // position is used as an index into departBeanList, so it relies on the adapter rows
        // keeping that list's sorted order.
        listAdapter.setItemClickListener(position -> {
            Intent intent = CityManagerOfficeActivity2.newIntent(getActivity(), CityManagerOfficeActivity2.class);
            // The next screen reads the title, an isApartment flag set to true, and the department
            // guid under "OUGuid".
            intent.putExtra("title_name", departBeanList.get(position).departName);
            intent.putExtra("isApartment", true);
            intent.putExtra("OUGuid", departBeanList.get(position).OUGUID);
            startActivity(intent);
        });
        slideBar.setSelectListener(new CustomSlideBar.OnSelectListener() {
            @Override
            public void onSelect(String letter) {
                // Shows the big letter overlay while a finger is on the slide bar; onMoveUp hides
                // it again when the finger lifts.
                tvLetter.setText(letter);
                tvLetter.setVisibility(View.VISIBLE);
                // For "#", the selection is set to the adapter's item count, which is the end of
                // the list, and no section lookup is done.
                if ("#".equals(letter)) {
                    lvContact.setSelection(listAdapter.getCount());
                } else {
                    // Looks up the first row whose section matches the letter; -1 means no
                    // department has that letter, and then the list stays where it is.
                    int position = listAdapter.getPositionForSection(letter.charAt(0));
                    if (position != -1) {
                        lvContact.setSelection(position);
                    }
                }
            }

            @Override
            public void onMoveUp(String letter) {
                tvLetter.setVisibility(View.GONE);
            }
        });

    }


    @Override
    public void onFailed(Throwable paramThrowable) {
        // Lets BaseFragment handle the error first, then closes the loading dialog that
        // getPartmentList opened.
        super.onFailed(paramThrowable);
        mLoadinDialog.dismiss();
    }

    /**
     * This and the callbacks below exist only to satisfy GovView and do nothing on this screen.
     */
    @Override
    public void receiveAffairsTaskList(AffairsTaskListResult affairsTaskListResult) {

    }

    @Override
    public void receiveApartmentsList(PartmentsResult partmentsResult) {

    }

    @Override
    public void receiveWorkProgressResult(WorkProgressResult workProgressResult) {

    }

    @Override
    public void receiveGetMaterialListResult(GetMaterialListResult getMaterialListResult) {

    }

    @Override
    public void receiveGetAttachmentListResult(GetAttachmentListResult getAttachmentListResult) {

    }

    @Override
    public void receiveDeleteAttachmentResult(DeleteAttachmentResult deleteAttachmentResult) {

    }

    @Override
    public void receiveSubmitEvaluate(SubmitEvaluateResult submitEvaluateResult) {

    }

    @Override
    public void receiveEvaluateListResult(EvaluateListResult evaluateListResult) {

    }

    @Override
    public void receiveSatisfyEvaluate(SatisfyEvaluateResult satisfyEvaluateResult) {

    }

    @Override
    public void receiveEvaluateDetail(EvaluateDetailResult evaluateDetailResult) {

    }

    @Override
    public void receiveEvaluateOptions(GetEvaluateOptionResult getEvaluateOptionResult) {

    }


    @Override
    public void receiveTopicList(TopicListResult topicListResult) {

    }

    @Override
    public void receiveSubmitInfoResult(SubmitInfoResult submitInfoResult) {

    }

    @Override
    public void receiveInitDeclareResult(InitDeclareResult initDeclareResult) {

    }

    @Override
    public void receiveGovSearchResultt(GovSearchResult govSearchResult) {

    }

    @Override
    public void receiveSubmitProjectResult(SubmitProjectResult submitProjectResult) {

    }

    @Override
    public void receiveGetVerifyCodeResult(GetVerifyCodeResult getVerifyCodeResult) {

    }

    @Override
    public void receiveYuyueSubmitResult(YuyueSubmitResult yuyueSubmitResult) {

    }

    @Override
    public void receiveDepartmentTaskList(DepartmentTaskListResult departmentTaskListResult) {

    }

    @Override
    public void receiveUploadResult(ResponseBody responseBody) {

    }

    @Override
    public void receiveYuyueSearchResult(YuyueSearchResult mYuyueSearchResult) {

    }

    @Override
    public void receiveCommitConsultResult(CommitConsultResult result) {

    }

    @Override
    public void receiveGetProgressDetailResult(GetProgressDetailResult result) {

    }

    @Override
    public void receiveGetTimeResult(GetTimeResult result) {

    }

    @Override
    public void receiveTaskDetailResult(TaskDetailResult result) {

    }

    @Override
    public void receiveTaskList(TaskListResult result) {

    }

    @Override
    public void receiveGetDateResult(GetDateResult result) {

    }

    @Override
    public void receiveBJMTaskResult(BJMTaskResult mBJMTaskResult) {

    }

    @Override
    public void receiveGetDownLoadUrlResult(ResponseBody responseBody) {

    }

    @Override
    public void receiveOuWindowList(OuWindowResult result) {

    }

    @Override
    public void receiveFloorDepResult(FloorDepResult result) {

    }

    @Override
    public void receiveAuditWindowList(AuditWindowResult result) {

    }

    @Override
    public void receiveWindowCoordinate(WindowCoordinateResult result) {

    }

    @Override
    public void receiveFloorWindowName(FloorWindowResult result) {

    }

    @Override
    public void receiveYuyueTasklistResult(YuyueTasklistResult result) {

    }

    @Override
    public void receiveYuyueTasklistResult2(YuyueTasklistResult2 result) {

    }
}
