/*
 * Defines the callbacks that AppAboutPresenter drives. For each response it calls the one receive
 * or show method that matches the reply's type, or onFailed for an error. Implementations get each
 * reply already cast to its concrete type, so they need no type checks of their own.
 */
package com.solrino.ningxiangconnect.activity.my.presenter;

import com.solrino.ningxiangconnect.activity.gov.bean.WorkBean;
import com.solrino.ningxiangconnect.activity.gov.bean.WorkBeanDetail;
import com.solrino.ningxiangconnect.activity.home.bean.HomeBannersNewBean;
import com.solrino.ningxiangconnect.bean.AppDownLoadBean;
import com.solrino.ningxiangconnect.bean.CancelCollectionResult;
import com.solrino.ningxiangconnect.bean.CheckCollectionResult;
import com.solrino.ningxiangconnect.bean.CollectionListResult;
import com.solrino.ningxiangconnect.bean.FeedBackResult;
import com.solrino.ningxiangconnect.bean.MsgCodeResult;
import com.solrino.ningxiangconnect.bean.MyTakeNumBean;
import com.solrino.ningxiangconnect.bean.NewVersionAppBean;
import com.solrino.ningxiangconnect.bean.SaveCollectionResult;

public interface AppAboutView {
    /**
     * 申请事项结果
     * @param bean
     */
    void receiveWorkBeanDetailResult(WorkBeanDetail bean);
    /**
     * 事项查询结果
     * @param bean
     */
    void receiveWorkBeanResult(WorkBean bean);
    /**
     * Banner结果
     * @param bannersBean
     */
    void receiveBannerResult(HomeBannersNewBean bannersBean);

    /**
     * 最新版本更新结果
     * @param versionBean
     */
    void receiveNewVersionResult(NewVersionAppBean versionBean);

    /**
     * 取消收藏的结果
     * @param result
     */
    void receiveDeleteCollectionResult(CancelCollectionResult result);

    /**
     * 保存收藏的结果
     * @param result
     */
    void receiveSaveCollectionResult(SaveCollectionResult result);

    /**
     * 已收藏列表的数据
     * @param result
     */
    void receiveCollectionList(CollectionListResult result);

    /**
     * 检测是否已收藏的结果
     * @param result
     */
    void receiveCheckCollectionResult(CheckCollectionResult result);

    /**
     * app下载页数据
     * @param data
     */
    void receiveAppDownLoadMsg(AppDownLoadBean data);

    /**
     * 接收到反馈结果
     */
    void receiveFeedBackResult(FeedBackResult result);

    /**
     * 网络请求失败
     * @param e
     */
    void onFailed(Throwable e);

    /**
     * Named after the request it answers: AppAboutPresenter.deleteQueue(String) sends the request,
     * and this method receives its MsgCodeResult reply.
     */
    void deleteQueue(MsgCodeResult result);

    void showToast(String msg);

    /**
     * Receives the MyTakeNumBean produced by AppAboutPresenter.loadMyTakNumList. Unlike the other
     * result callbacks, its name starts with show rather than receive.
     */
    void showMyTakeNumList(MyTakeNumBean bean);
}
