/*
 * Each AppService call is wrapped in BaseModel.transformObservable and returned as an untyped
 * Observable. The calls cover app lists, feedback, message collections, version checks, work
 * guides and queue numbers. Unlike AboutPersonModel, this model receives the service through its
 * constructor. The field is also marked @Inject, so AppAboutModel_Factory passes a provided
 * instance to the constructor, and the members injector then assigns the field again from its
 * provider.
 */
package com.solrino.ningxiangconnect.activity.my.presenter;

import com.solrino.ningxiangconnect.base.BaseModel;
import com.solrino.ningxiangconnect.netservices.AppService;

import javax.inject.Inject;

import rx.Observable;

public class AppAboutModel extends BaseModel {

    /**
     * Set twice when built by the factory: first by the constructor, then by
     * AppAboutModel_MembersInjector.
     */
    @Inject
    AppService appService;
    @Inject
    public AppAboutModel(AppService appService) {
        this.appService = appService;
    }

    /** 获取Android应用列表 */
    public Observable getAndroidApps( int pageNo, int num) {
        return transformObservable(appService.getAndroidApps(pageNo, num));
    }

    /** 提交意见与建议 */
    public Observable submitFeedBack(String name, String feedback, int userId) {
        return transformObservable(appService.submitFeedBack(name,feedback,userId));
    }

    /** 核对是否收藏 */
    public Observable checkMessageCollection(int userid, int ideas) {
        return transformObservable(appService.checkMessageCollection(userid,ideas));
    }

    /** 收藏 */
    public Observable saveMessageCollection(int msgId, int userid) {
        return transformObservable(appService.saveMessageCollection(msgId,userid));
    }

    /** 取消收藏 */
    public Observable deleteMessageCollection(int userId, int msgid) {
        return transformObservable(appService.deleteMessageCollection(userId,msgid));
    }

    /** 获取收藏列表 */
    public Observable getMessageCollection(int userId, int pageIndex, int pageSize) {
        return transformObservable(appService.getMessageCollection(userId,pageIndex,pageSize));
    }

    /** 获取最新版本 */
    public Observable getLastestVersion(int versionCode) {
        // Uses the same fixed platform as AboutPersonModel.getLastestVersion, but sends it through
        // AppService.
        return transformObservable(appService.getLastestVersion("android",versionCode));
    }

    /** 获取应用下载置顶消息 */
    public Observable getAppDownloadTopMessage(int pageNo, int num) {
        return transformObservable(appService.getAppDownloadTopMessage(pageNo,num));
    }

    /**获取办事指南分类 */
    public Observable getWorkGuideSortListByTypeId(int typeId) {
        return transformObservable(appService.getWorkGuideSortListByTypeId(typeId));
    }

    /** 获取办事指南分页列表 */
    public Observable getWorkGuideList(int type, int pageNo, int num) {
        return transformObservable(appService.getWorkGuideList(type,pageNo,num));
    }

    /** 获取我的取号列表 */
    public Observable loadMyTakeNumList(int pageNo, int num, int userId) {
        return transformObservable(appService.loadMyTakeNumList(pageNo,num,userId));
    }

    /** 删除取号 */
    public Observable deleteQueue(String id) {
        return transformObservable(appService.deleteQueue(id));
    }
}
