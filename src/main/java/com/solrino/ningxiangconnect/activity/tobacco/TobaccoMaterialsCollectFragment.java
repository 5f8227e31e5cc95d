/*
 * Shows the materials a tobacco sale approval project needs, keeps each material's attachment
 * count current, and submits the project once every required material has an attachment.
 * onActivityCreated injects the presenter, registers for EventBus, builds the list view, reads the
 * user id, token and project guid, and then requests the material list. The list arrives in
 * getBjsbMaterialsSuccess, and TobaccoMaterialRefreshEvent updates single rows. The next button
 * runs submitProject, which checks the list, asks for confirmation and calls submitBjProject; a
 * successful submit posts a String event asking for the next step.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.tobacco.bean.BjsbMaterialsBean;
import com.solrino.ningxiangconnect.activity.tobacco.presenter.TobaccoSellApprovalPresenter;
import com.solrino.ningxiangconnect.adapter.TobaccoMaterialUploadAdapter;
import com.solrino.ningxiangconnect.base.BaseFragment;
import com.solrino.ningxiangconnect.bean.CommonBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.dialog.CommonDialog;
import com.solrino.ningxiangconnect.event.TobaccoMaterialRefreshEvent;
import com.solrino.ningxiangconnect.util.EventBusUtils;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TobaccoMaterialsCollectFragment extends BaseFragment {

    @Inject
    TobaccoSellApprovalPresenter presenter;

    Unbinder unbinder;
    @BindView(R.id.rv_attachment)
    RecyclerView rvAttachment;

    /**
     * Handed to the adapter in initView. Later updates change this same list in place and then
     * call notifyDataSetChanged.
     */
    private List<BjsbMaterialsBean.DataBean.MaterialListBean> materialList = new ArrayList<>();

    private TobaccoMaterialUploadAdapter adapter;

    /**
     * Taken from the host activity's saved data. It stays null when the host is not a
     * TobaccoSellApprovalActivity and is still passed to both presenter calls.
     */
    private String projectGuid;

    private int userId;
    private String token;

    public TobaccoMaterialsCollectFragment() {
    }

    public static TobaccoMaterialsCollectFragment newInstance() {
        return new TobaccoMaterialsCollectFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tobacco_materials_collect, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is injected before loadData uses it. initView creates the adapter before a
        // list response can notify it, and initData fills projectGuid, userId and token before
        // loadData sends them.
        DaggerNetComponent.builder().netModule(new NetModule(getContext(), this)).build().inject(this);

        EventBusUtils.register(this);

        initView();
        initData();
        loadData();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAttachment.setLayoutManager(manager);
        adapter = new TobaccoMaterialUploadAdapter(getActivity(), materialList);
        rvAttachment.setAdapter(adapter);
    }

    private void initData() {
        // Hawk defaults give user id 0 and an empty token when nothing has been stored.
        userId = Hawk.get("user_id", 0);
        token = Hawk.get("token", "");

        FragmentActivity activity = getActivity();
        if (activity instanceof TobaccoSellApprovalActivity) {
            projectGuid = ((TobaccoSellApprovalActivity) activity).getSaveData().getProjectGuid();
        }
    }

    private void loadData() {
        showDialog("获取需要提交的材料中...");
        presenter.getBjsbMaterials(projectGuid, userId, token);
    }

    /**
     * Writes the new attachment count into the material at event.materialPosition. Positions
     * outside 0..size-1 are ignored; position 3 in a 3-item list, for example, does nothing. The
     * list is refreshed even when that item has no MaterialInfo.
     */
    @Subscribe
    public void onEvent(TobaccoMaterialRefreshEvent event) {
        if (event != null) {
            int materialPosition = event.materialPosition;
            String attachCount = event.attachCount;
            if (materialPosition >= 0 && materialPosition < materialList.size()) {
                BjsbMaterialsBean.DataBean.MaterialListBean materialListBean = materialList.get(materialPosition);
                if (materialListBean != null) {
                    if (materialListBean.getMaterialInfo() != null) {
                        materialListBean.getMaterialInfo().setAttachCount(attachCount);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only ret == 1 with non-null data and a non-null material list replaces the rows. Every other
     * case keeps the old rows and shows the failure toast.
     */
    @Override
    public void getBjsbMaterialsSuccess(BjsbMaterialsBean bjsbMaterialsBean) {
        dismissDialog();
        if (bjsbMaterialsBean.getRet() == 1) {
            BjsbMaterialsBean.DataBean data = bjsbMaterialsBean.getData();
            if (data != null) {
                List<BjsbMaterialsBean.DataBean.MaterialListBean> materialListBeans = data.getMaterialList();
                if (materialListBeans != null) {
                    materialList.clear();
                    materialList.addAll(materialListBeans);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
        ToastUtil.showToast("获取材料列表失败，请稍后重试");
    }

    /**
     * Releases the view bindings each time the view is torn down; the EventBus registration is
     * undone separately in onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        EventBusUtils.unRegister(this);
        super.onDestroy();
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        submitProject();
    }

    /**
     * 提交行政审批
     */

    private void submitProject() {
        //判断有无必要的材料未上传
        for (BjsbMaterialsBean.DataBean.MaterialListBean materialListBean : materialList) {
            // Submission is blocked by the first material whose necessity is "必要" and whose
            // attachCount is empty or "0". A count of "0", for example, shows that material's name
            // in a toast and returns. A count such as "2", an empty or different necessity, or a
            // null MaterialInfo lets the loop go on.
            BjsbMaterialsBean.DataBean.MaterialListBean.MaterialInfoBean materialInfo = materialListBean.getMaterialInfo();
            if (materialInfo != null) {
                String necessity = materialInfo.getNecessity();
                String attachCount = materialInfo.getAttachCount();
                String materialName = materialInfo.getMaterialName();
                if (!TextUtils.isEmpty(necessity)) {
                    if ("必要".equals(necessity)) {
                        if (TextUtils.isEmpty(attachCount) || "0".equals(attachCount)) {
                            ToastUtil.showToast(materialName + "附件不能为空,请上传对应附件");
                            return;
                        }
                    }
                }
            }
        }
        // The server call runs only from the dialog's sure button, after the progress dialog is
        // shown.
        CommonDialog commonDialog = new CommonDialog(getActivity(),
                "确定要提交材料预审吗?", "取消", "确定");
        commonDialog.setOnSureClickListener(new CommonDialog.SureClickListener() {
            @Override
            public void onClick() {
                showDialog("提交审批中...");
                presenter.submitBjProject(userId, token, projectGuid);
            }
        });
        commonDialog.show();
    }

    /**
     * Closes the progress dialog first. On ret == 1 it posts the String event
     * "event_tobacco_step_next" on the default EventBus; any other ret shows a failure toast.
     */
    @Override
    public void submitBjProjectSuccess(CommonBean commonBean) {
        dismissDialog();
        if (commonBean.getRet() == 1) {
            //跳转到下一页
            EventBus.getDefault().post("event_tobacco_step_next");
        } else {
            ToastUtil.showToast("审批提交失败，请稍后重试");
        }
    }
}
