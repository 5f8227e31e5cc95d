/*
 * Connects report, authentication, unread-count and person query requests to LifeModel. Each
 * public method asks the model for an Observable, passes it to BasePresenter.subscribe and returns
 * the resulting Subscription. Results do not come back through these methods; they arrive later in
 * onSuccess, which picks the MainFragmentView callback from the runtime type of the result, and
 * errors go to onFailed. The model and the view are injected fields and must both be set before
 * any request is made. Because every request shares one view and one onSuccess, the type of each
 * response alone decides which callback handles it.
 */
package com.solrino.ningxiangconnect.activity.life.presenter;

import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;
import com.solrino.ningxiangconnect.activity.life.bean.LifeBannerNewsBean;
import com.solrino.ningxiangconnect.activity.tobacco.bean.LivingValidateRequest;
import com.solrino.ningxiangconnect.base.BasePresenter;
import com.solrino.ningxiangconnect.bean.CheckAuthenticationBean;
import com.solrino.ningxiangconnect.bean.CommitReportFileBean;
import com.solrino.ningxiangconnect.bean.CountOfNotReadResult;
import com.solrino.ningxiangconnect.bean.DeleteReportBean;
import com.solrino.ningxiangconnect.bean.DeleteReportFileBean;
import com.solrino.ningxiangconnect.bean.PersonCompareBean;
import com.solrino.ningxiangconnect.bean.PersonQueryBean;
import com.solrino.ningxiangconnect.bean.PersonWsRecordBean;
import com.solrino.ningxiangconnect.bean.RecordDeleteBean;
import com.solrino.ningxiangconnect.bean.ReportDetailBean;
import com.solrino.ningxiangconnect.bean.ReportListBean;
import com.solrino.ningxiangconnect.bean.SaveReportBean;
import com.solrino.ningxiangconnect.bean.UserInfoResult;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import rx.Subscription;

public class LifePresenter extends BasePresenter {

    /**
     * Set by LifePresenter_MembersInjector; the constructor leaves it null.
     */
    @Inject
    LifeModel mLifeModel;

    /**
     * Typed as MainFragmentView, so every result in this presenter is delivered to that one view
     * interface.
     */
    @Inject
    MainFragmentView mLifeFragment;

    @Inject
    public LifePresenter(){

    }


    /**
     * The caller can keep the returned Subscription to unsubscribe later; the data itself reaches
     * the view only through onSuccess.
     */
    public Subscription countMessageIsNotRead(int currentPage,String userId){
        return subscribe(mLifeModel.countMessageIsNotRead(currentPage,userId));
    }


    public Subscription checkAuthentication(int userId) {
        return subscribe(mLifeModel.checkAuthentication(userId));
    }

    public Subscription loadReportList(int currentPage, String keyword, int reportType, int userId) {
        return subscribe(mLifeModel.loadReportList(currentPage,keyword,reportType,userId));
    }

    public Subscription loadReportDetail(int reportId) {
        return subscribe(mLifeModel.loadReportDetail(reportId));
    }

    public Subscription saveFile(MultipartBody.Part filePart, int fileType, String userId) {
        return subscribe(mLifeModel.saveFile(filePart,fileType,userId));
    }

    public Subscription deleteFile(int fileType, int reportId, String userId) {
        return subscribe(mLifeModel.deleteFile(fileType,reportId,userId));
    }

    public Subscription saveReport(String filePart, int fileType, String content, String address, String mobile, String reportId) {
        return subscribe(mLifeModel.saveReport(filePart,fileType,content,address,mobile,reportId));
    }

    public Subscription delReport(int userId, int reportId, String fileIds) {
        return subscribe(mLifeModel.delReport(userId,reportId,fileIds));
    }

    public Subscription queryPerson(String name, String idcard) {
        return subscribe(mLifeModel.queryPerson(name,idcard));
    }

    public Subscription comparePerson(String name, String image_base64, int index, LivingValidateRequest livingValidateRequest) {
        return subscribe(mLifeModel.comparePerson(name,image_base64,index,livingValidateRequest));
    }

    public Subscription getWsRecord(int index) {
        return subscribe(mLifeModel.getWsRecord(index));
    }

    public Subscription deleteRecord(String authcodes) {
        return subscribe(mLifeModel.deleteRecord(authcodes));
    }


    /**
     * Checks run in order and the first matching type wins. A result whose type matches none of
     * the branches is dropped with no callback and no error.
     */
    @Override
    protected void onSuccess(Object object) {
       if(object instanceof LifeBannerNewsBean){
           mLifeFragment.receiveLifeBannerNews((LifeBannerNewsBean) object);
       }else if(object instanceof List){
           mLifeFragment.receiveLifeServeItems((List) object);
       }else if(object instanceof CountOfNotReadResult){
           mLifeFragment.receiveNotReadCountMsg((CountOfNotReadResult) object);
       }else if(object instanceof UserInfoResult){
           mLifeFragment.receiveUserInfoResult((UserInfoResult) object);
       }else if(object instanceof CheckAuthenticationBean) {
           mLifeFragment.checkAuthentication((CheckAuthenticationBean)object);
       }else if(object instanceof ReportListBean){
           mLifeFragment.showReportList((ReportListBean)object);
       }else if(object instanceof ReportDetailBean){
           mLifeFragment.showReportDetail((ReportDetailBean)object);
       }else if(object instanceof CommitReportFileBean){
           mLifeFragment.saveReportFile((CommitReportFileBean)object);
       }else if(object instanceof DeleteReportFileBean){
           mLifeFragment.deleteReportFile((DeleteReportFileBean)object);
       }else if(object instanceof SaveReportBean){
           // A SaveReportBean is handed to the view's saveReprot callback.
           mLifeFragment.saveReprot((SaveReportBean)object);
       }else if(object instanceof DeleteReportBean){
           mLifeFragment.deleteReport((DeleteReportBean)object);
       }else if(object instanceof PersonQueryBean){
           mLifeFragment.queryPerson((PersonQueryBean)object);
       }else if(object instanceof PersonCompareBean){
           mLifeFragment.comparePerson((PersonCompareBean)object);
       }else if(object instanceof PersonWsRecordBean){
           mLifeFragment.showPersonWsRecord((PersonWsRecordBean)object);
       }else if(object instanceof RecordDeleteBean){
           mLifeFragment.deletePersonRecord((RecordDeleteBean)object);
       }
    }

    /**
     * Every failed request, whichever method started it, reaches the view through this single
     * onFailed call, so the call alone does not show which request failed.
     */
    @Override
    protected void onFailed(Throwable throwable) {
        mLifeFragment.onFailed(throwable);
    }

    /**
     * Nothing is done on completion; results have already been delivered in onSuccess.
     */
    @Override
    protected void onComplete() {

    }
}
