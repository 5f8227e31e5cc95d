/*
 * Lets a view start each tobacco-sale approval request and routes every result back to the
 * injected MainFragmentView. Each public method calls the matching model method and passes its
 * Observable to BasePresenter's subscribe. The overridden onSuccess picks the view callback by the
 * runtime type of the result, and onFailed forwards any error unchanged. Several requests return
 * the same CommonBean type, so those methods first record themselves in requestAction, which
 * onSuccess reads to tell them apart.
 */
package com.solrino.ningxiangconnect.activity.tobacco.presenter;

import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;
import com.solrino.ningxiangconnect.activity.tobacco.bean.BjAttachmentDownloadBean;
import com.solrino.ningxiangconnect.activity.tobacco.bean.BjAttachmentListBean;
import com.solrino.ningxiangconnect.activity.tobacco.bean.BjsbInitResult;
import com.solrino.ningxiangconnect.activity.tobacco.bean.BjsbMaterialsBean;
import com.solrino.ningxiangconnect.activity.tobacco.bean.EnterpriseInfoValidResult;
import com.solrino.ningxiangconnect.activity.tobacco.bean.InfoValidResult;
import com.solrino.ningxiangconnect.activity.tobacco.bean.LivingValidateRequest;
import com.solrino.ningxiangconnect.activity.tobacco.bean.PersonValidResult;
import com.solrino.ningxiangconnect.base.BasePresenter;
import com.solrino.ningxiangconnect.bean.CommonBean;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class TobaccoSellApprovalPresenter extends BasePresenter {

    @Inject
    TobaccoSellApprovalModel model;

    @Inject
    MainFragmentView mMainFragmentView;

    /**
     * Shared between starting a request and handling its result. It holds the action set most
     * recently, so when two CommonBean requests overlap, both results are routed by whichever was
     * started last. It starts at 0, which matches no case.
     */
    private int requestAction;
    /**
     * This constant and VALID_PERSON_INFO are stored but never read by onSuccess, because those
     * results have their own types and are routed by type alone.
     */
    private static final int VALID_ENTERPRISE_INFO = 100;
    private static final int VALID_PERSON_INFO = 101;
    private static final int SUBMIT_ALL_INPUT_INFO = 102;
    private static final int DELETE_BJ_ATTACHMENT = 103;
    private static final int UPLOAD_BJ_ATTACHMENT = 104;
    private static final int SUBMIT_BJ_PROJECT = 105;

    @Inject
    TobaccoSellApprovalPresenter() {
    }

    @Override
    protected void onSuccess(Object mBaseBean) {
        // Results are matched by runtime type; an object of none of these types reaches no view
        // method and is dropped.
        if (mBaseBean instanceof InfoValidResult) {
            mMainFragmentView.personInfoValidSuccess((InfoValidResult) mBaseBean);
        }else if (mBaseBean instanceof EnterpriseInfoValidResult){
            mMainFragmentView.enterpriseInfoValidSuccess((EnterpriseInfoValidResult)mBaseBean);
        }else if (mBaseBean instanceof PersonValidResult) {
            mMainFragmentView.personCompareSuccess((PersonValidResult) mBaseBean);
        } else if (mBaseBean instanceof BjsbInitResult) {
            mMainFragmentView.bjsbInitSuccess((BjsbInitResult) mBaseBean);
        } else if (mBaseBean instanceof BjsbMaterialsBean) {
            mMainFragmentView.getBjsbMaterialsSuccess((BjsbMaterialsBean) mBaseBean);
        } else if (mBaseBean instanceof CommonBean) {
            // There is no default branch, so a CommonBean that arrives while requestAction is 0 or
            // a VALID_ value reaches no view method. Example: calling deleteBjAttachment and then
            // uploadBjAttachment before the delete answers leaves requestAction at 104. The
            // delete's CommonBean is then reported through uploadBjAttachmentSuccess.
            switch (requestAction) {
                case SUBMIT_ALL_INPUT_INFO:
                    mMainFragmentView.submitInputInfoSuccess((CommonBean) mBaseBean);
                    break;
                case DELETE_BJ_ATTACHMENT:
                    mMainFragmentView.deleteBjAttachmentSuccess((CommonBean) mBaseBean);
                    break;
                case UPLOAD_BJ_ATTACHMENT:
                    mMainFragmentView.uploadBjAttachmentSuccess((CommonBean) mBaseBean);
                    break;
                case SUBMIT_BJ_PROJECT:
                    mMainFragmentView.submitBjProjectSuccess((CommonBean) mBaseBean);
                    break;
            }
        } else if (mBaseBean instanceof BjAttachmentListBean) {
            mMainFragmentView.getBjAttachmentListSuccess((BjAttachmentListBean) mBaseBean);
        } else if (mBaseBean instanceof BjAttachmentDownloadBean) {
            mMainFragmentView.downloadBjAttachmentSuccess((BjAttachmentDownloadBean) mBaseBean);
        }
    }

    @Override
    protected void onFailed(Throwable exception) {
        // Errors from every request go to this one view callback, with nothing saying which
        // request failed.
        mMainFragmentView.onFailed(exception);
    }

    /**
     * Empty, so completion triggers nothing in the view; only onSuccess and onFailed report back.
     */
    @Override
    protected void onComplete() {

    }

    public void enterpriseInfoValid(String uscc, String enterprise) {
        requestAction = VALID_ENTERPRISE_INFO;
        subscribe(model.enterpriseInfoValid(uscc,enterprise));
    }

    public void personInfoValid(String name, String pid) {
        requestAction = VALID_PERSON_INFO;
        subscribe(model.personInfoValid(name, pid));
    }

    /**
     * Leaves requestAction alone because PersonValidResult is routed by type. bjsbInit,
     * getBjsbMaterials, getBjAttachmentList and downloadBjAttachment do the same.
     */
    public void personCompare(String name, String pid, String mobilePhone,LivingValidateRequest livingValidateRequest) {
        subscribe(model.personCompare(name, pid, mobilePhone,livingValidateRequest));
    }

    public void bjsbInit(int BusineseType, String secrityCode) {
        subscribe(model.bjsbInit(BusineseType, secrityCode));
    }

    public void getBjsbMaterials(String projectGuid, int type, String uscc) {
        subscribe(model.getBjsbMaterials(projectGuid, type, uscc));
    }

    /**
     * The action is set before subscribe so that it is in place whenever the CommonBean reply
     * reaches onSuccess.
     */
    public void submitAllInputInfo(HashMap<String, Object> map) {
        requestAction = SUBMIT_ALL_INPUT_INFO;
        subscribe(model.submitAllInputInfo(map));
    }

    public void getBjAttachmentList(String projectGuid, int fileTypeId, String attachmentTID) {
        subscribe(model.getBjAttachmentList(projectGuid, fileTypeId, attachmentTID));
    }

    //附件删除
    public void deleteBjAttachment(String projectGuid, int fileTypeId, String attachmentTID) {
        requestAction = DELETE_BJ_ATTACHMENT;
        subscribe(model.deleteBjAttachment(projectGuid, fileTypeId, attachmentTID));
    }

    //附件下载
    public void downloadBjAttachment(String projectGuid, int fileTypeId, String attachmentTID) {
        subscribe(model.downloadBjAttachment(projectGuid, fileTypeId, attachmentTID));
    }

    //附件上传
    public void uploadBjAttachment(String projectGuid, int fileTypeId, String attachmentTID, MultipartBody.Part file) {
        requestAction = UPLOAD_BJ_ATTACHMENT;
        subscribe(model.uploadBjAttachment(projectGuid, fileTypeId, attachmentTID, file));
    }

    //提交业务
    public void submitBjProject(int fileTypeId, String attachmentTID, String attachmentType) {
        requestAction = SUBMIT_BJ_PROJECT;
        subscribe(model.submitBjProject(fileTypeId, attachmentTID, attachmentType));
    }
}
