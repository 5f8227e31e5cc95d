/*
 * Wraps the information endpoints of InformationService as RxJava Observables for
 * InformationPresenter. Each method forwards its arguments unchanged to the service call of the
 * same name and returns the result after passing it through BaseModel's transformObservable. The
 * service is field-injected, so no method may be called until injection has filled
 * informationService.
 */
package com.solrino.ningxiangconnect.activity.information.presenter;

import com.solrino.ningxiangconnect.activity.information.bean.InfoBannerBean;
import com.solrino.ningxiangconnect.activity.information.bean.InfoBean;
import com.solrino.ningxiangconnect.activity.information.bean.InfoTypeBean;
import com.solrino.ningxiangconnect.activity.information.bean.UpdateCustomerInfoTypeBean;
import com.solrino.ningxiangconnect.base.BaseModel;
import com.solrino.ningxiangconnect.bean.CommonResult;
import com.solrino.ningxiangconnect.bean.GetViewCountBean;
import com.solrino.ningxiangconnect.netservices.InformationService;

import javax.inject.Inject;

import rx.Observable;

/**
 * 资讯相关接口封装
 */
public class InformationModel extends BaseModel {
    /**
     * Set by InformationModel_MembersInjector after construction; if an instance is created and
     * never injected this stays null, and every method then throws when it calls the service.
     */
    @Inject
    InformationService informationService;

    /**
     * Package-private and empty, so instances come from InformationModel_Factory, which constructs
     * first and injects second.
     */
    @Inject
    InformationModel() {
    }


    /**
     * 获取资讯类型
     */
    Observable<InfoTypeBean> getInfoType(int type) {
        return transformObservable(informationService.getInfoType(type));
    }

    /**
     * 获取资讯banner
     */
    Observable<InfoBannerBean> getInfoBanner(int type) {
        return transformObservable(informationService.getInfoBanner(type));
    }

    /**
     * 获取资讯
     */
    Observable<InfoBean> getInfo(String columnId, int customerId, int pageIndex, int pageSize) {
        // Arguments keep the order the service call takes: column id, customer id, then page index
        // and page size.
        return transformObservable(informationService.getInfo(columnId, customerId, pageIndex, pageSize));
    }

    /**
     * 搜索资讯
     */
    Observable<InfoBean> searchInfo(String columnId, int pageIndex, int pageSize) {
        return transformObservable(informationService.searchInfo(columnId, pageIndex, pageSize));
    }

    /**
     * @param customerId 获取定阅信息类型
     */
    Observable<InfoTypeBean> getCustomerInfoType(int customerId) {
        return transformObservable(informationService.getCustomerInfoType(customerId));
    }

    /**
     * 定阅栏目-修改
     */
    Observable<UpdateCustomerInfoTypeBean> updateCustomerInfoType(int customerId, String columnIds) {
        // columnIds goes to the service as one string; joining several ids into it is left to the
        // caller.
        return transformObservable(informationService.updateCustomerInfoType(customerId, columnIds));
    }

    /**
     * （修改）修改资讯浏览量
     */
    Observable<CommonResult> updateViewCount(int infoId) {
        return transformObservable(informationService.updateViewCount(infoId));
    }

    /**
     * （获取）获取浏览量
     */
    Observable<GetViewCountBean> getViewCount(int infoId) {
        return transformObservable(informationService.getViewCount(infoId));
    }

    /**
     * 搜索资讯
     */
    Observable<CommonResult> searchInformation(String keyword) {
        return transformObservable(informationService.searchInformation(keyword));
    }
}
