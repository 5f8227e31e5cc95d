/*
 * Defines the callbacks through which presenters hand results and errors back to the screens that
 * implement it; every method returns void, so data flows only from presenter to view, and all of
 * them except loadWeatherFail take exactly one argument. Several callbacks share a parameter type
 * (CommonBean, SuperParser, InfoTypeBean, HotQuestionBean), so a presenter that routes results by
 * runtime type, as HomePresenter.onSuccess does, cannot pick among those callbacks by type alone.
 */
package com.solrino.ningxiangconnect.activity.home.presenter;

import com.solrino.ningxiangconnect.activity.gov.bean.GovBannerNewsBean;
import com.solrino.ningxiangconnect.activity.gov.bean.GovPopularWorkBean;
import com.solrino.ningxiangconnect.activity.gov.bean.GovRecommentBean;
import com.solrino.ningxiangconnect.activity.gov.bean.GovStrategyMsgBean;
import com.solrino.ningxiangconnect.activity.home.bean.ComprehensiveMessageBean;
import com.solrino.ningxiangconnect.activity.home.bean.HomeBannersNewBean;
import com.solrino.ningxiangconnect.activity.home.bean.HomePageBannerBean;
import com.solrino.ningxiangconnect.activity.home.bean.RoundItemBean;
import com.solrino.ningxiangconnect.activity.information.bean.InfoBannerBean;
import com.solrino.ningxiangconnect.activity.information.bean.InfoBean;
import com.solrino.ningxiangconnect.activity.information.bean.InfoTypeBean;
import com.solrino.ningxiangconnect.activity.information.bean.UpdateCustomerInfoTypeBean;
import com.solrino.ningxiangconnect.activity.life.bean.LifeBannerNewsBean;
import com.solrino.ningxiangconnect.activity.life.bean.LifeServeBean;
import com.solrino.ningxiangconnect.activity.life.bean.SetRoundItemsBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.CheckOrderBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.EvaluateBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.GoodsStatusBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.OrderDetailBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.OrderListBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.PayOrderBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.SaveOrderBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicDetailBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicQABean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicQADetailBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicVerifyOrderBean;
import com.solrino.ningxiangconnect.activity.tobacco.bean.BjAttachmentDownloadBean;
import com.solrino.ningxiangconnect.activity.tobacco.bean.BjAttachmentListBean;
import com.solrino.ningxiangconnect.activity.tobacco.bean.BjsbInitResult;
import com.solrino.ningxiangconnect.activity.tobacco.bean.BjsbMaterialsBean;
import com.solrino.ningxiangconnect.activity.tobacco.bean.EnterpriseInfoValidResult;
import com.solrino.ningxiangconnect.activity.tobacco.bean.InfoValidResult;
import com.solrino.ningxiangconnect.activity.tobacco.bean.PersonValidResult;
import com.solrino.ningxiangconnect.activity.tour.bean.TourDataBean;
import com.solrino.ningxiangconnect.activity.tour.bean.TourTypeBean;
import com.solrino.ningxiangconnect.bean.AIServiceBean;
import com.solrino.ningxiangconnect.bean.BusLineBean;
import com.solrino.ningxiangconnect.bean.CheckAuthenticationBean;
import com.solrino.ningxiangconnect.bean.CommitReportFileBean;
import com.solrino.ningxiangconnect.bean.CommonBean;
import com.solrino.ningxiangconnect.bean.CommonResult;
import com.solrino.ningxiangconnect.bean.CountOfNotReadResult;
import com.solrino.ningxiangconnect.bean.DeleteReportBean;
import com.solrino.ningxiangconnect.bean.DeleteReportFileBean;
import com.solrino.ningxiangconnect.bean.DoWorkGuidanceBean;
import com.solrino.ningxiangconnect.bean.GetViewCountBean;
import com.solrino.ningxiangconnect.bean.GovCommonResponse;
import com.solrino.ningxiangconnect.bean.HallQueueBean;
import com.solrino.ningxiangconnect.bean.HomePageCustomerAppBean;
import com.solrino.ningxiangconnect.bean.HomePageFixAppBean;
import com.solrino.ningxiangconnect.bean.HomePageNewsBean;
import com.solrino.ningxiangconnect.bean.HospitalBean;
import com.solrino.ningxiangconnect.bean.HotQuestionBean;
import com.solrino.ningxiangconnect.bean.HotQuestionDetailBean;
import com.solrino.ningxiangconnect.bean.PersonCompareBean;
import com.solrino.ningxiangconnect.bean.PersonQueryBean;
import com.solrino.ningxiangconnect.bean.PersonWsRecordBean;
import com.solrino.ningxiangconnect.bean.QueueOuBean;
import com.solrino.ningxiangconnect.bean.RecordDeleteBean;
import com.solrino.ningxiangconnect.bean.ReportDetailBean;
import com.solrino.ningxiangconnect.bean.ReportListBean;
import com.solrino.ningxiangconnect.bean.SaveReportBean;
import com.solrino.ningxiangconnect.bean.ServiceButtonBean;
import com.solrino.ningxiangconnect.bean.ServiceSearchBean;
import com.solrino.ningxiangconnect.bean.SuperParser;
import com.solrino.ningxiangconnect.bean.TVCustomerInfoBean;
import com.solrino.ningxiangconnect.bean.TVPayBean;
import com.solrino.ningxiangconnect.bean.TVProductInfoBean;
import com.solrino.ningxiangconnect.bean.TakeNumBean;
import com.solrino.ningxiangconnect.bean.TakeNumOuBean;
import com.solrino.ningxiangconnect.bean.TakeNumTaskBean;
import com.solrino.ningxiangconnect.bean.UserInfoResult;
import com.solrino.ningxiangconnect.bean.WeatherResult;

import java.util.List;

/**
 * 主页fragment视图接口
 */
public interface MainFragmentView {
    /**
     * One view contract spans many screens, so every implementer must provide all of these
     * callbacks, even where a screen uses only a few. HomePresenter calls only onFailed,
     * receiveHomeRoundItems, receiveHomeBannerNews, receiveSetResult, showHomePageFixApp and
     * showHomePageCustomerApp.
     */
    void showToast(String toast);

    /**
     * HomePresenter forwards each failure here unchanged, so when one view has several requests
     * running, the throwable alone does not show which request it belongs to.
     */
    void onFailed(Throwable e);

    /**
     * HomePresenter calls this only with a non-empty list whose first element is a RoundItemBean,
     * so an empty server result never reaches the view through here.
     */
    void receiveHomeRoundItems(List<RoundItemBean> roundItemBeanList);

    /**
     * The start and rows given to HomeModel.getHomeBannerNews are not passed back with this bean,
     * so a view that pages through banner news has to keep its own offset.
     */
    void receiveHomeBannerNews(HomeBannersNewBean homeBannersNewBean);

    /**
     * HomePresenter calls this whenever a result is a SetRoundItemsBean; among HomePresenter's
     * requests, saveCustomerRoundItems is the one whose raw Observable leaves its emitted type
     * unstated.
     */
    void receiveSetResult(SetRoundItemsBean bean);

    /**
     * Takes the WeatherResult that MainModel.getWeather emits for a longitude and latitude.
     */
    void showWeather(WeatherResult weatherResult);

    /**
     * Unlike onFailed, it has no parameter, so the cause of a weather failure never reaches the
     * view.
     */
    void loadWeatherFail();

    //生活服务页面的Banner
    void receiveLifeBannerNews(LifeBannerNewsBean lifeBannerNewsBean);

    /**
     * Takes the CommonResult type that HomeModel.updateMessageViewCount emits for a message id.
     */
    void updateMessageViewCount(CommonResult commonResult);

    void receiveLifeServeItems(List<LifeServeBean> lifeServeBeanList);

    //政务办事大厅数据
    void receiveGovBannerNews(GovBannerNewsBean govBannerNewsBean);

    void receiveGovRecommends(List<GovRecommentBean> govRecommentBeanList);

    void receiveGovPopularWorks(List<GovPopularWorkBean> govPopularWorkBeanList);

    void receiveGovStrategyMsg(GovStrategyMsgBean govStrategyMsgBean);

    /**
     * Takes PersonValidResult, a different type from the PersonCompareBean that comparePerson
     * takes further down, so the two can be routed by runtime type.
     */
    void personCompareSuccess(PersonValidResult result);

    void getBjAttachmentListSuccess(BjAttachmentListBean result);

    void enterpriseInfoValidSuccess(EnterpriseInfoValidResult result);

    void getBjsbMaterialsSuccess(BjsbMaterialsBean result);

    void personInfoValidSuccess(InfoValidResult result);

    /**
     * This, uploadBjAttachmentSuccess, deleteBjAttachmentSuccess and submitInputInfoSuccess all
     * take CommonBean, as do onSaveEvaluation, onSaveAnswerSuccess, onSaveQuestionSuccess and
     * onDeleteOrderSuccess, so the bean's type alone never tells which operation it answers.
     */
    void submitBjProjectSuccess(CommonBean result);

    void uploadBjAttachmentSuccess(CommonBean result);

    void deleteBjAttachmentSuccess(CommonBean result);

    /**
     * Takes its own BjAttachmentDownloadBean rather than CommonBean, so among the attachment
     * callbacks only the download and list results can be told apart by type.
     */
    void downloadBjAttachmentSuccess(BjAttachmentDownloadBean result);

    void bjsbInitSuccess(BjsbInitResult result);

    void submitInputInfoSuccess(CommonBean result);

    //获取消息未读数量响应
    void receiveNotReadCountMsg(CountOfNotReadResult result);

    /*** 信息中心*/
    //banner
    void onGetInfoBannerSuccess(InfoBannerBean infoBannerBean);

    //type
    void onGetInfoTypeSuccess(InfoTypeBean infoTypeBean);

    //info
    void onGetInfoSuccess(InfoBean infoBean);

    //record viewCount
    void onGetViewCount(GetViewCountBean viewCountBean);

    //record commentCount
    void onSaveEvaluation(CommonBean l);

    /****
     * 互动管理，提问
     */
    void showHospital(HospitalBean hospitalBean);
    /**
     * GovCommonResponse is taken by no other callback here, so this one can be reached by type
     * alone.
     */
    void commitQuestionReturn(GovCommonResponse govCommonResponse);

    /****
     * 互动管理，个人信息
     */
    void queryPerson(PersonQueryBean personQueryBean);
    void deletePersonRecord(RecordDeleteBean recordDeleteBean);

    /****
     * 互动管理，我的询问
     */
    void showMyMsg(HotQuestionBean hotQuestionBean);

    /**
     * 互动管理，热点问题
     */
    void showHotQuestionInfo(HotQuestionBean hotQuestionBean);
    /**
     * showMyMsg and showHotQuestionInfo above both take HotQuestionBean, so in this group only
     * this detail callback has a type of its own.
     */
    void showHotQuestionDetailInfo(HotQuestionDetailBean hotQuestionDetailInfoBean);

    /**
     * 互动管理，AI智能助理
     */
    void showGuidanceList(DoWorkGuidanceBean doWorkGuidanceBean);
    void showAIAnswer(AIServiceBean aiBean);

    /**
     * 主界面
     */
    void showHomePageBanner(HomePageBannerBean homePageBannerBean);
    /**
     * HomePresenter calls this when a result is a HomePageCustomerAppBean, the type
     * HomeModel.loadHomePageCustomerApp emits for a customer id.
     */
    void showHomePageCustomerApp(HomePageCustomerAppBean homePageFixAppBean);
    /**
     * HomePresenter calls this when a result is a HomePageFixAppBean, the type
     * HomeModel.loadHomePageFixedApp emits.
     */
    void showHomePageFixApp(HomePageFixAppBean homePageFixAppBean);
    /**
     * Takes the HomePageNewsBean that HomeModel.loadHomePageNews emits for a start and row count.
     */
    void showHomePageNews(HomePageNewsBean homePageNewsBean);
    /**
     * Takes the SuperParser that HomeModel.deleteHomePageApp emits; updateServiceButton takes the
     * same type, so runtime type cannot choose between the two.
     */
    void deleteHomePageApp(SuperParser superParser);
    void updateServiceButton(SuperParser superParser);
    /**
     * showServiceButton and showSearchService each take their own bean type, unlike the two
     * SuperParser callbacks above.
     */
    void showServiceButton(ServiceButtonBean serviceButtonBean);
    void showSearchService(ServiceSearchBean searchServiceBean);
    /**
     * Takes the ComprehensiveMessageBean that HomeModel.getHomePageTopMessage emits.
     */
    void showHomePageTopMessage(ComprehensiveMessageBean comprehensiveMessageBean);


    /******
     * 综合服务
     ******/
    void showTakeNumResult(TakeNumBean beans);
    /**
     * The take-number callbacks each take a distinct bean (TakeNumBean, TakeNumTaskBean,
     * TakeNumOuBean), so they can be routed by the result's runtime type.
     */
    void showTakeNumTask(TakeNumTaskBean beans);
    void showTakeNumOuInfo(TakeNumOuBean beans);

    void showQueueOuInfo(QueueOuBean beans);
    void showHallQueueData(HallQueueBean beans);

    /**
     * Each of the six report callbacks takes its own bean type, so unlike the CommonBean callbacks
     * these can be routed by runtime type alone.
     */
    void saveReprot(SaveReportBean beans);
    void saveReportFile(CommitReportFileBean beans);
    void showReportDetail(ReportDetailBean beans);
    void showReportList(ReportListBean beans);
    void deleteReport(DeleteReportBean beans);
    void deleteReportFile(DeleteReportFileBean beans);

    /**
     * 公交线路
     */
    void showBusLineInfo(BusLineBean busLineBean);

    /*******
     * 风景名胜
     ******/
    //景区订单结果
    void onSaveOrderSuccess(SaveOrderBean saveOrderBean);

    //景区列表结果
    void onGetScenicSuccess(ScenicBean scenicBean);

    //景区详情结果
    void onGetScenicDetailSuccess(ScenicDetailBean scenicDetailBean);

    //景区评价
    void onGetScenicEvaluationSuccess(EvaluateBean evaluateBean);

    //提交评价
    void onSaveAnswerSuccess(CommonBean bean);

    //验证离旅游地距离、验证登封码验证结果
    void onVerifyOrderSuccess(ScenicVerifyOrderBean bean);

    //Q&A=>获取问题，热点问题列表
    void onGetScenicQASuccess(ScenicQABean bean);

    /**
     * Takes CommonBean like onSaveAnswerSuccess above, so a result from either request arrives as
     * the same type.
     */
    void onSaveQuestionSuccess(CommonBean bean);

    //提问详情
    void onGetScenicQADetailSuccess(ScenicQADetailBean bean);

    //提交支付信息
    void onPayOrderSuccess(PayOrderBean bean);

    //删除订单
    void onDeleteOrderSuccess(CommonBean bean);

    //获取TV客户信息结果
    void loadTVCustomerInfo(TVCustomerInfoBean bean);

    //TV产品信息
    void loadTVProductInfo(TVProductInfoBean bean);

    //提交支付后结果
    void loadTVPay(TVPayBean bean);

    void showPersonWsRecord(PersonWsRecordBean bean);

    void comparePerson(PersonCompareBean bean);

    /***************
     * 网上办事，不动产相关接口
     *************/

    //查看订单支付状态
    void onCheckOrderStatusSuccess(CheckOrderBean bean);

    //获取产品（可选项目）
    void onGetGoodsStatusSuccess(GoodsStatusBean bean);

    //获取订单列表
    void onGetOrderListSuccess(OrderListBean bean);

    //获取订单详情
    void onGetOrderDetailSuccess(OrderDetailBean bean);

    void receiveUserInfoResult(UserInfoResult result);

    /*** 旅游资源*/
    //资源类型
    void onGetTourTypeSuccess(TourTypeBean tourTypeBean);

    //旅游资源数据
    void onGetTourDataSuccess(TourDataBean tourDataBean);

    /**
     * 验证实名信息
     */
    void checkAuthentication(CheckAuthenticationBean bean);

    /**
     * 查看个人承诺制办件进度
     */
    void onGetCustomerInfoType(InfoTypeBean infoTypeBean);

    /**
     * 修改后的个人承诺制办件的详情
     */
    void onUpdateCustomerInfoType(UpdateCustomerInfoTypeBean updateCustomerInfoTypeBean);

}
