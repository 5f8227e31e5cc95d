/*
 * Wraps each LifeNetService request in the BaseModel's transformObservable and returns the result
 * as a raw Observable. Parameters pass through unchanged and in the same order. The model holds no
 * state beyond the injected service, so injection must set that service before any method is
 * called, or the call throws a NullPointerException. The methods are package-private, so only
 * classes in this package, such as LifePresenter, can reach them.
 */
package com.solrino.ningxiangconnect.activity.life.presenter;

import com.solrino.ningxiangconnect.activity.tobacco.bean.LivingValidateRequest;
import com.solrino.ningxiangconnect.base.BaseModel;
import com.solrino.ningxiangconnect.netservices.LifeNetService;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import rx.Observable;

public class LifeModel extends BaseModel {


    /**
     * Set by LifeModel_MembersInjector after construction, not by the constructor.
     */
    @Inject
    LifeNetService mLifeNetService;

    /**
     * The empty constructor lets the injector create the model; the service field is filled
     * afterwards.
     */
    @Inject
    public LifeModel(){

    }


    Observable countMessageIsNotRead(int currentPage,String userId){
        return transformObservable(mLifeNetService.countMessageIsNotRead(currentPage,userId));
    }

    Observable checkAuthentication(int userId) {
        return  transformObservable(mLifeNetService.checkAuthentication(userId));
    }


    Observable loadReportList(int currentPage, String keyword, int reportType, int userId) {
        return  transformObservable(mLifeNetService.loadReportList(currentPage,keyword,reportType,userId));
    }

    Observable loadReportDetail(int reportId) {
        return  transformObservable(mLifeNetService.loadReportDetail(reportId));
    }

    /**
     * The file travels as a multipart part, with fileType and userId passed as separate arguments.
     */
    Observable saveFile(MultipartBody.Part filePart, int fileType, String userId) {
        return  transformObservable(mLifeNetService.saveFile(filePart,fileType,userId));
    }

    /**
     * Forwards to the service's deleteReportFile, keeping the argument order fileType, reportId,
     * userId.
     */
    Observable deleteFile(int fileType, int reportId, String userId) {
        return  transformObservable(mLifeNetService.deleteReportFile(fileType,reportId,userId));
    }

    /**
     * Here filePart is a String, unlike the multipart part taken by saveFile, and reportId is also
     * passed as a String.
     */
    Observable saveReport(String filePart, int fileType, String content, String address, String mobile, String reportId) {
        return  transformObservable(mLifeNetService.saveReport(filePart,fileType,content,address,mobile,reportId));
    }

    Observable delReport(int userId, int reportId, String fileIds) {
        return  transformObservable(mLifeNetService.delReport(userId,reportId,fileIds));
    }

    Observable queryPerson(String name, String idcard) {
        return  transformObservable(mLifeNetService.queryPerson(name,idcard));
    }

    Observable comparePerson(String name, String image_base64, int index, LivingValidateRequest livingValidateRequest) {
        return  transformObservable(mLifeNetService.comparePerson(name,image_base64,index,livingValidateRequest));
    }

    Observable getWsRecord(int index) {
        return  transformObservable(mLifeNetService.getWsRecord(index));
    }

    Observable deleteRecord(String authcodes) {
        return transformObservable(mLifeNetService.deleteRecord(authcodes));
    }
}
