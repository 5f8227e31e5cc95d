/*
 * Wraps the general service API ServiceNet: each method forwards its arguments to the matching
 * ServiceNet call and returns that Observable after the inherited transformObservable. The only
 * state is mServiceNet, set by ServiceModel_MembersInjector after construction, so a model that
 * was never injected throws on its first call. The methods are package-private, so only code in
 * this package can call them.
 */
package com.solrino.ningxiangconnect.activity.appservice.presenter;

import com.solrino.ningxiangconnect.base.BaseModel;
import com.solrino.ningxiangconnect.bean.AIServiceBean;
import com.solrino.ningxiangconnect.bean.BusLineBean;
import com.solrino.ningxiangconnect.bean.CommonResult;
import com.solrino.ningxiangconnect.bean.HospitalBean;
import com.solrino.ningxiangconnect.bean.ServiceButtonBean;
import com.solrino.ningxiangconnect.bean.ServiceSearchBean;
import com.solrino.ningxiangconnect.bean.TVCustomerInfoBean;
import com.solrino.ningxiangconnect.bean.TVPayBean;
import com.solrino.ningxiangconnect.bean.TVProductInfoBean;
import com.solrino.ningxiangconnect.netservices.ServiceNet;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

public class ServiceModel extends BaseModel {

    @Inject
    ServiceNet mServiceNet;

    @Inject
    public ServiceModel() {
    }

    Observable<ServiceButtonBean> loadServiceButton(int parentId) {
        // The platform string is always "android"; only parentId comes from the caller.
        return transformObservable(mServiceNet.loadServiecButton(parentId, "android"));
    }


    Observable<ServiceButtonBean> updateServiceButton(int id, String etag, String ctag) {
        return transformObservable(mServiceNet.updateServiceButton(id, etag, ctag));
    }

    Observable<ServiceSearchBean> searchService(String keyword, long parentTypeId) {
        return transformObservable(mServiceNet.searchService(keyword, parentTypeId));
    }

    Observable<AIServiceBean> loadAIQuestion(String question) {
        return transformObservable(mServiceNet.loadAIQuestion(question));
    }

    Observable<BusLineBean> loadBusLine(String lineName) {
        return transformObservable(mServiceNet.loadBusLine(lineName));
    }

    Observable<CommonResult> commitTakeNumResult(long branchId, int rate, int vote, String voteRemark, String remark, String imgs) {
        // All six values are passed through in order with no checks here; imgs is a single String,
        // not a list.
        return transformObservable(mServiceNet.commitTakeNumResult(branchId, rate, vote, voteRemark, remark, imgs));
    }

    Observable<HospitalBean> loadHospitalInfo() {
        // Takes no arguments, so every call makes the same request.
        return transformObservable(mServiceNet.loadHospital());
    }

    Observable<TVCustomerInfoBean> getTVCustomerInfo(String param) {
        return transformObservable(mServiceNet.getTVCustomerInfo(param));
    }


    Observable<TVProductInfoBean> getTVProduct(String param) {
        return transformObservable(mServiceNet.getTVProduct(param));
    }


    Observable<TVPayBean> getTVPay(HashMap<String, Object> param) {
        // Unlike the two TV lookups, which take one String, payment takes a HashMap of named
        // values, whose reference is passed on without copying.
        return transformObservable(mServiceNet.getTVPay(param));
    }

}
