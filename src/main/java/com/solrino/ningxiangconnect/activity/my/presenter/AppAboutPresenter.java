/*
 * Connects AppAboutView to AppAboutModel for app download lists, feedback, collections, version
 * checks, banners, work guides and queue records. Each public request method gets an observable
 * from the model, passes it to the inherited subscribe and returns the Subscription, which the
 * caller can use to unsubscribe. Replies arrive in onSuccess, which picks the view callback by the
 * reply's runtime type, and errors arrive in onFailed. Both fields are filled by member injection
 * after the empty constructor runs, so no request may be made before injection finishes.
 */
package com.solrino.ningxiangconnect.activity.my.presenter;

import com.solrino.ningxiangconnect.activity.gov.bean.WorkBean;
import com.solrino.ningxiangconnect.activity.gov.bean.WorkBeanDetail;
import com.solrino.ningxiangconnect.activity.home.bean.HomeBannersNewBean;
import com.solrino.ningxiangconnect.base.BasePresenter;
import com.solrino.ningxiangconnect.bean.AppDownLoadBean;
import com.solrino.ningxiangconnect.bean.CancelCollectionResult;
import com.solrino.ningxiangconnect.bean.CheckCollectionResult;
import com.solrino.ningxiangconnect.bean.CollectionListResult;
import com.solrino.ningxiangconnect.bean.FeedBackResult;
import com.solrino.ningxiangconnect.bean.MsgCodeResult;
import com.solrino.ningxiangconnect.bean.MyTakeNumBean;
import com.solrino.ningxiangconnect.bean.NewVersionAppBean;
import com.solrino.ningxiangconnect.bean.SaveCollectionResult;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class AppAboutPresenter extends BasePresenter{

    /**
     * Source of every request observable. AppAboutPresenter_MembersInjector sets it, not the
     * constructor, so it is null until injection runs.
     */
    @Inject
    AppAboutModel appAboutModel;

    /**
     * Receives every reply and error, so it must be non-null before the first response, or
     * onSuccess and onFailed throw NullPointerException.
     */
    @Inject
    AppAboutView appAboutView;

    /**
     * Left empty so that AppAboutPresenter_Factory can create the instance with new and then
     * inject both fields.
     */
    @Inject
    public AppAboutPresenter(){}
    
    @Override
    protected void onSuccess(Object obj) {
        // Branches are tried from top to bottom, and at most one view method runs per reply. An
        // object of any other type, or null (instanceof is false for null), matches no branch and
        // is dropped without notice. A new request type therefore needs its own branch here, or
        // its reply never reaches the view.
        if(obj instanceof AppDownLoadBean){
            appAboutView.receiveAppDownLoadMsg((AppDownLoadBean)obj);
        }else if(obj instanceof FeedBackResult){
            appAboutView.receiveFeedBackResult((FeedBackResult)obj);
        }else if(obj instanceof CheckCollectionResult){
            appAboutView.receiveCheckCollectionResult((CheckCollectionResult)obj);
        }else if(obj instanceof CollectionListResult){
            appAboutView.receiveCollectionList((CollectionListResult)obj);
        }else if(obj instanceof SaveCollectionResult){
            appAboutView.receiveSaveCollectionResult((SaveCollectionResult)obj);
        }else if(obj instanceof CancelCollectionResult){
            appAboutView.receiveDeleteCollectionResult((CancelCollectionResult)obj);
        }else if(obj instanceof NewVersionAppBean){
            appAboutView.receiveNewVersionResult((NewVersionAppBean)obj);
        }else if(obj instanceof HomeBannersNewBean){
            appAboutView.receiveBannerResult((HomeBannersNewBean)obj);
        }else if(obj instanceof WorkBean){
            appAboutView.receiveWorkBeanResult((WorkBean)obj);
        }else if(obj instanceof WorkBeanDetail){
            appAboutView.receiveWorkBeanDetailResult((WorkBeanDetail)obj);
        }else if(obj instanceof MyTakeNumBean){
            appAboutView.showMyTakeNumList((MyTakeNumBean)obj);
        }else if(obj instanceof MsgCodeResult){
            // Of the request methods here, only deleteQueue(String) yields a MsgCodeResult, so its
            // reply lands in the view method of the same name.
            appAboutView.deleteQueue((MsgCodeResult) obj);
        }
    }

    @Override
    protected void onFailed(Throwable e) {
        // Every request shares this one error path, so the view cannot tell from this call which
        // request failed.
        appAboutView.onFailed(e);
    }

    /**
     * Left empty because completion carries no data, and replies and errors are already handled
     * above.
     */
    @Override
    protected void onComplete() {

    }

    /**
     * 获取APP下载页Android apk
     * @param directoryId
     * @param orderType
     * @return
     */
    public Subscription getAndroidApps(int directoryId, int orderType) {
        Observable<AppDownLoadBean> observable = appAboutModel.getAndroidApps(directoryId, orderType);
        // Every request method uses this same pattern. The returned Subscription is the caller's
        // handle for cancelling before the reply arrives.
        return subscribe(observable);
    }

    /**
     * 用户提交建议
     * @param content
     * @param userPhone
     * @param userId
     * @return
     */
    public Subscription submitFeedBack(String content, String userPhone, int userId) {
        Observable<FeedBackResult> observable = appAboutModel.submitFeedBack(content, userPhone, userId);
        return subscribe(observable);
    }

    /**
     * 检测是否已收藏
     * @param id
     * @param userId
     * @return
     */
    public Subscription checkMessageCollection(int id, int userId) {
        Observable<CheckCollectionResult> observable = appAboutModel.checkMessageCollection(id, userId);
        return subscribe(observable);
    }

    /**
     * 收藏消息（政府关注）
     * @param id
     * @param userId
     * @return
     */
    public Subscription saveMessageCollection(int id, int userId) {
        Observable<SaveCollectionResult> observable = appAboutModel.saveMessageCollection(id, userId);
        return subscribe(observable);
    }

    /**
     * 取消已收藏（政府关注）
     * @param infoid
     * @param userid
     * @return
     */
    public Subscription deleteMessageCollection(int infoid,int userid){
        // infoid and userid are both int, so the compiler cannot catch them being passed in
        // swapped order.
        Observable<CancelCollectionResult> observable = appAboutModel.deleteMessageCollection(infoid, userid);
        return subscribe(observable);
    }

    /**
     * 获取收藏列表
     * @param sortid
     * @param userid
     * @return
     */
    public Subscription getMessageCollection(int sortid, int userid, int cPage) {
        Observable<CollectionListResult> observable = appAboutModel.getMessageCollection(sortid, userid, cPage);
        return subscribe(observable);
    }

    /**
     * 获取最新版本
     * @param type
     * @return
     */
    public Subscription getLastestVersion(int type){
        Observable<NewVersionAppBean> observable = appAboutModel.getLastestVersion(type);
        return subscribe(observable);
    }

    /**
     * 获取APP欢迎页图片
     * @param appType
     * @param typeId
     * @return
     */
    public Subscription getAppDownloadTopMessage(int appType, int typeId) {
        Observable<HomeBannersNewBean> observable = appAboutModel.getAppDownloadTopMessage(appType, typeId);
        return subscribe(observable);
    }

    /**
     * 根据子类id(常识)获取分类列表
     * @param typeId
     * @return
     */
    public Subscription getWorkGuideSortListByTypeId(int typeId) {
        Observable<WorkBean> observable = appAboutModel.getWorkGuideSortListByTypeId(typeId);
        return subscribe(observable);
    }

    /**
     * 获取事项列表
     * @param typeId
     * @return
     */
    public Subscription getWorkGuideList(int typeId, int coulumn, int typeID) {
        // typeId, coulumn and typeID are forwarded in that exact order. All three are int, so
        // swapping typeId and typeID still compiles.
        Observable<WorkBeanDetail> observable = appAboutModel.getWorkGuideList(typeId, coulumn, typeID);
        return subscribe(observable);
    }

    public Subscription loadMyTakNumList(int ParentId, int UserId, int type){
        // The model method is spelled loadMyTakeNumList, while this one is loadMyTakNumList.
        // Callers must use the spelling here.
        Observable<MyTakeNumBean> observable = appAboutModel.loadMyTakeNumList(ParentId, UserId, type);
        return subscribe(observable);
    }

    public Subscription deleteQueue(String queueId){
        // queueId is passed as given. The MsgCodeResult reply is routed to
        // AppAboutView.deleteQueue by onSuccess.
        Observable<MsgCodeResult> observable = appAboutModel.deleteQueue(queueId);
        return subscribe(observable);
    }
}
