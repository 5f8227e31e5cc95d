/*
 * Connects the service screen's requests to ServiceModel and routes the answers back to
 * MainFragmentView. Each public request method builds the matching call on the injected model and
 * hands it to the inherited subscribe. Objects later delivered to onSuccess are sorted by runtime
 * type into the view method that shows them, and errors go to the view's onFailed. Both fields
 * must be injected before any request method runs, because every one of them dereferences
 * mServiceModel.
 */
package com.solrino.ningxiangconnect.activity.appservice.presenter;

import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;
import com.solrino.ningxiangconnect.base.BasePresenter;
import com.solrino.ningxiangconnect.bean.AIServiceBean;
import com.solrino.ningxiangconnect.bean.BusLineBean;
import com.solrino.ningxiangconnect.bean.HospitalBean;
import com.solrino.ningxiangconnect.bean.ServiceButtonBean;
import com.solrino.ningxiangconnect.bean.ServiceSearchBean;
import com.solrino.ningxiangconnect.bean.SuperParser;
import com.solrino.ningxiangconnect.bean.TVCustomerInfoBean;
import com.solrino.ningxiangconnect.bean.TVPayBean;
import com.solrino.ningxiangconnect.bean.TVProductInfoBean;

import java.util.HashMap;

import javax.inject.Inject;

public class ServicePresenter extends BasePresenter  {

    /**
     * Receives every success and failure callback; it is the only view this presenter talks to.
     */
    @Inject
    MainFragmentView mMainFragmentView;

    @Inject
    ServiceModel mServiceModel;

    /**
     * The constructor is empty, and the two fields are filled afterwards by member injection, so
     * an instance is not usable straight after construction.
     */
    @Inject
    public ServicePresenter(){}

    public void loadServiceButton(int customerId){
        subscribe(mServiceModel.loadServiceButton(customerId));
    }

    public void updateServiceApp(int customerId, String userPhone, String serviceApp){
        subscribe(mServiceModel.updateServiceButton(customerId,userPhone,serviceApp));
    }

    public void searchService(String content,long customerId){
        subscribe(mServiceModel.searchService(content,customerId));
    }
    public void loadAIQuestion(String question){
        subscribe(mServiceModel.loadAIQuestion(question));
    }

    public void loadBusLine(String lineStr) {
        subscribe(mServiceModel.loadBusLine(lineStr));
    }

    /**
     * Paging values (pageSize, currentPage) and caller details pass through unchanged, and no
     * range checks are made here.
     */
    public void commitTakeNumResult(long customerId, int pageSize, int currentPage, String userPhone, String buttonId, String area) {
        subscribe(mServiceModel.commitTakeNumResult(customerId, pageSize,currentPage,userPhone,buttonId,area));
    }

    public void loadHospitalInfo(){
        subscribe(mServiceModel.loadHospitalInfo());
    }

    public void getTVCustomerInfo(String userCode) {
        subscribe(mServiceModel.getTVCustomerInfo(userCode));
    }

    public void getTVProduct(String userCode) {
        subscribe(mServiceModel.getTVProduct(userCode));
    }

    public void getTVPay(HashMap<String, Object> sendBean) {
        subscribe(mServiceModel.getTVPay(sendBean));
    }

    @Override
    protected void onSuccess(Object t) {
        // The checks run in this order, so any object that is a SuperParser but not a
        // ServiceButtonBean goes to updateServiceButton before the later type checks are tried. An
        // object that matches none of the types is dropped without any view call.
        if(t instanceof ServiceButtonBean){
            mMainFragmentView.showServiceButton((ServiceButtonBean)t);
        }else if(t instanceof SuperParser){
            mMainFragmentView.updateServiceButton((SuperParser<ServiceButtonBean>)t);
        }else if(t instanceof ServiceSearchBean){
            mMainFragmentView.showSearchService((ServiceSearchBean)t);
        }else if(t instanceof AIServiceBean){
            mMainFragmentView.showAIAnswer((AIServiceBean) t);
        }else if(t instanceof BusLineBean){
            mMainFragmentView.showBusLineInfo((BusLineBean) t);
        }else if(t instanceof HospitalBean){
            mMainFragmentView.showHospital((HospitalBean) t);
        }else if (t instanceof TVCustomerInfoBean){
            mMainFragmentView.loadTVCustomerInfo((TVCustomerInfoBean) t);
        }else if (t instanceof TVProductInfoBean){
            mMainFragmentView.loadTVProductInfo((TVProductInfoBean) t);
        }else if (t instanceof TVPayBean){
            mMainFragmentView.loadTVPay((TVPayBean) t);
        }

    }

    @Override
    protected void onFailed(Throwable e) {
        mMainFragmentView.onFailed(e);
    }

    @Override
    protected void onComplete() {

    }
}
