/*
 * Wraps each call of the injected TobaccoSellApprovalService in BaseModel's transformObservable
 * and returns the resulting Observable to the presenter in this package, which subscribes to it.
 * The class keeps no state besides the service reference. That field is filled by member injection
 * after the constructor runs, so an instance built with plain new and never injected throws
 * NullPointerException on any method.
 */
package com.solrino.ningxiangconnect.activity.tobacco.presenter;

import com.solrino.ningxiangconnect.activity.tobacco.bean.BjAttachmentDownloadBean;
import com.solrino.ningxiangconnect.activity.tobacco.bean.BjAttachmentListBean;
import com.solrino.ningxiangconnect.activity.tobacco.bean.BjsbInitResult;
import com.solrino.ningxiangconnect.activity.tobacco.bean.BjsbMaterialsBean;
import com.solrino.ningxiangconnect.activity.tobacco.bean.EnterpriseInfoValidResult;
import com.solrino.ningxiangconnect.activity.tobacco.bean.InfoValidResult;
import com.solrino.ningxiangconnect.activity.tobacco.bean.LivingValidateRequest;
import com.solrino.ningxiangconnect.activity.tobacco.bean.PersonValidResult;
import com.solrino.ningxiangconnect.base.BaseModel;
import com.solrino.ningxiangconnect.bean.CommonBean;
import com.solrino.ningxiangconnect.netservices.TobaccoSellApprovalService;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import rx.Observable;

public class TobaccoSellApprovalModel extends BaseModel {

    /**
     * Package-private so that the injector in this package can assign it directly; it stays null
     * until injectMembers runs.
     */
    @Inject
    TobaccoSellApprovalService service;

    /**
     * Empty and package-private; the factory in this package calls it and then injects the
     * service.
     */
    @Inject
    TobaccoSellApprovalModel() {
    }

    Observable<EnterpriseInfoValidResult> enterpriseInfoValid(String uscc,String enterprise) {
        return transformObservable(service.enterpriseInfoValid(uscc,enterprise));
    }

    /**
     * The service receives pid first and name second, the reverse of this method's own parameter
     * order, so callers pass name before pid here.
     */
    Observable<InfoValidResult> personInfoValid(String name, String pid) {
        return transformObservable(service.personInfoValid(pid, name));
    }

    Observable<PersonValidResult> personCompare(String name, String pid, String mobilePhone,LivingValidateRequest livingValidateRequest) {
        return transformObservable(service.personCompare(name, pid, mobilePhone,livingValidateRequest));
    }

    Observable<BjsbInitResult> bjsbInit(int BusineseType, String secrityCode) {
        return transformObservable(service.bjsbInit(BusineseType, secrityCode));
    }

    Observable<BjsbMaterialsBean> getBjsbMaterials(String projectGuid, int type, String uscc) {
        return transformObservable(service.getBjsbMaterials(projectGuid, type, uscc));
    }

    /**
     * 提交所有输入的数据
     * */
    Observable<CommonBean> submitAllInputInfo(HashMap<String, Object> map) {
        // The map is forwarded as given, with no copying or validation in this layer, so its keys
        // and values are whatever the caller put in.
        return transformObservable(service.submitAllInputInfo(map));
    }


    /**
     * 获取附件列表信息
     * */
    Observable<BjAttachmentListBean> getBjAttachmentList(String projectGuid,int fileTypeId,String attachmentTID) {
        return transformObservable(service.getBjAttachmentList(projectGuid,fileTypeId,attachmentTID));
    }

    /**
     * 删除附件接口
     * */
    Observable<CommonBean> deleteBjAttachment(String projectGuid,int fileTypeId,String attachmentTID) {
        return transformObservable(service.deleteBjAttachment(projectGuid,fileTypeId,attachmentTID));
    }

    /**
     * 下载附件接口
     * */
    Observable<BjAttachmentDownloadBean> downloadBjAttachment(String projectGuid, int fileTypeId, String attachmentTID) {
        return transformObservable(service.downloadBjAttachment(projectGuid, fileTypeId, attachmentTID));
    }

    /**
     * 上传附件
     * */
    Observable<CommonBean> uploadBjAttachment(String projectGuid, int fileTypeId, String attachmentTID, MultipartBody.Part file) {
        return transformObservable(service.uploadBjAttachment(projectGuid, fileTypeId, attachmentTID, file));
    }

    /**
     * 提交业务
     */
    Observable<CommonBean> submitBjProject(int fileTypeId, String attachmentTID, String attachmentType) {
        return transformObservable(service.submitBjProject(fileTypeId, attachmentTID, attachmentType));
    }

}
