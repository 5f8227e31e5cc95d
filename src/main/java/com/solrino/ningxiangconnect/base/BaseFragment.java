/*
 * Base Fragment that gives subclasses two loading indicators, a toast helper and empty bodies for
 * the callbacks of MainFragmentView and MeView, so a screen overrides only the results it actually
 * consumes. A ProgressDialog is built once in onCreate, while a LoadinDialog is created each time
 * showDialog runs; dismissDialog hides whichever of them is currently showing. A presenter reports
 * a result through one of the typed callbacks or an error through onFailed, and only onFailed
 * hides the indicators here. The toast is a static field shared by all instances, so consecutive
 * messages from any fragment replace one another rather than queue up.
 */
package com.solrino.ningxiangconnect.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.solrino.ningxiangconnect.activity.gov.bean.GovBannerNewsBean;
import com.solrino.ningxiangconnect.activity.gov.bean.GovPopularWorkBean;
import com.solrino.ningxiangconnect.activity.gov.bean.GovRecommentBean;
import com.solrino.ningxiangconnect.activity.gov.bean.GovStrategyMsgBean;
import com.solrino.ningxiangconnect.activity.home.bean.ComprehensiveMessageBean;
import com.solrino.ningxiangconnect.activity.home.bean.HomeBannersNewBean;
import com.solrino.ningxiangconnect.activity.home.bean.HomePageBannerBean;
import com.solrino.ningxiangconnect.activity.home.bean.RoundItemBean;
import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;
import com.solrino.ningxiangconnect.activity.information.bean.InfoBannerBean;
import com.solrino.ningxiangconnect.activity.information.bean.InfoBean;
import com.solrino.ningxiangconnect.activity.information.bean.InfoTypeBean;
import com.solrino.ningxiangconnect.activity.information.bean.UpdateCustomerInfoTypeBean;
import com.solrino.ningxiangconnect.activity.life.bean.LifeBannerNewsBean;
import com.solrino.ningxiangconnect.activity.life.bean.LifeServeBean;
import com.solrino.ningxiangconnect.activity.life.bean.SetRoundItemsBean;
import com.solrino.ningxiangconnect.activity.my.netresult.CancelPreorderResult;
import com.solrino.ningxiangconnect.activity.my.netresult.GetYuyueNumResult;
import com.solrino.ningxiangconnect.activity.my.netresult.MyIssueDetailResult;
import com.solrino.ningxiangconnect.activity.my.netresult.MyIssueResult;
import com.solrino.ningxiangconnect.activity.my.netresult.MyOpinionResult;
import com.solrino.ningxiangconnect.activity.my.netresult.MyPreIdentifyDetailresult;
import com.solrino.ningxiangconnect.activity.my.netresult.MyPreIdentifyresult;
import com.solrino.ningxiangconnect.activity.my.netresult.MyProgressResult;
import com.solrino.ningxiangconnect.activity.my.netresult.PreorderDetailResult;
import com.solrino.ningxiangconnect.activity.my.netresult.PreorderResult;
import com.solrino.ningxiangconnect.activity.my.presenter.MeView;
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
import com.solrino.ningxiangconnect.widget.LoadinDialog;

import java.util.List;

public class BaseFragment extends Fragment implements MainFragmentView,MeView {

    /**
     * Built in initLoadingDialog during onCreate but never shown by this class, so a subclass
     * decides when to call show(); dismissDialog is what hides it again.
     */
    protected ProgressDialog progressDialog;
    /**
     * Static, so one Toast object is reused by every fragment built on this class; it is created
     * on the first showToast call that has a context, and later calls only change its text.
     */
    public static Toast toast;
    /**
     * Holds the dialog from the latest showDialog call; each new call replaces the reference, so
     * pair every showDialog with a dismissDialog before showing another.
     */
    private LoadinDialog mLoadinDialog;


    /**
     * Multiplies by the screen density factor, for example 16dp on a density of 2.0 gives 32.0f;
     * the result is not rounded, so callers needing an int pixel size must round it themselves.
     */
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }


    /**
     * The ProgressDialog is prepared here because it needs getContext(), which is only available
     * once the fragment is attached, and attachment happens before onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLoadingDialog();
    }

    /**
     * Shows the LoadinDialog with the default text meaning "Loading...".
     */
    protected void showDialog() {
        showDialog("加载中...");

    }

    /**
     * Uses the hosting activity as the dialog's context and keeps the returned dialog so
     * dismissDialog can close it later.
     */
    protected void showDialog(String text) {
        mLoadinDialog = LoadinDialog.show(getActivity(), text);
    }


    /**
     * The dialog ignores taps outside it but can still be cancelled, for example with the back
     * key, and that cancellation is forwarded to cancelDialog; the message means "Please wait...".
     */
    protected void initLoadingDialog() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("请稍候...");
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Runs only when the user cancels the dialog, not when dismissDialog dismisses it
                // programmatically.
                cancelDialog();
            }
        });
    }

    /**
     * Hook for subclasses that want to react to the user cancelling the ProgressDialog, such as
     * abandoning a pending request; it does nothing by default.
     */
    protected void cancelDialog() {

    }

    /**
     * The null and isShowing checks make this callable at any time, including before either dialog
     * was ever shown or after both are already hidden, so subclasses may call it unconditionally.
     */
    protected void dismissDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        if (mLoadinDialog != null) {
            if (mLoadinDialog.isShowing()) {
                mLoadinDialog.dismiss();
            }
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Any message containing "Failed to" is replaced with a prompt asking the user to check the
     * network. When the fragment has no context the message is dropped without error, so a result
     * arriving after detachment shows nothing; otherwise the shared toast is created centered on
     * first use and on later calls just gets new text before being shown again.
     */
    @Override
    public void showToast(String msg) {
        if (msg.contains("Failed to")) {
            msg = "请检查您的网络";
        }
        if (getContext() != null) {
            if (toast == null) {
                toast = Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                toast.setText(msg);
            }
            toast.show();
        }
    }


    /**
     * Hides both indicators on any failure without showing the error, so a subclass that wants to
     * report it overrides this and should call super to keep the dismissal.
     */
    @Override
    public void onFailed(Throwable e) {
        dismissDialog();
    }

    /**
     * From here on every callback is an empty default. None of them calls dismissDialog, so an
     * override for a request that showed an indicator has to hide it itself, unlike the failure
     * path above.
     */
    @Override
    public void showReportList(ReportListBean bean) {

    }

    @Override
    public void saveReportFile(CommitReportFileBean bean) {

    }

    @Override
    public void saveReprot(SaveReportBean bean) {

    }

    @Override
    public void showReportDetail(ReportDetailBean bean) {

    }

    @Override
    public void deleteReport(DeleteReportBean bean) {

    }

    @Override
    public void deleteReportFile(DeleteReportFileBean bean) {

    }

    @Override
    public void onGetViewCount(GetViewCountBean getViewCountBean) {

    }

    @Override
    public void updateMessageViewCount(CommonResult result) {

    }

    /**
     * updateServiceButton and deleteHomePageApp both receive a plain SuperParser, so an override
     * tells the two outcomes apart only by which callback fired.
     */
    @Override
    public void updateServiceButton(SuperParser superParser) {

    }

    @Override
    public void deleteHomePageApp(SuperParser superParser) {

    }

    /**
     * Home page callbacks; each home section arrives in its own bean, so a subclass rendering
     * several sections overrides several methods.
     */
    @Override
    public void showHallQueueData(HallQueueBean bean) {

    }

    @Override
    public void showServiceButton(ServiceButtonBean serviceButtonBean) {

    }

    @Override
    public void showHomePageBanner(HomePageBannerBean bean) {

    }

    @Override
    public void showHomePageFixApp(HomePageFixAppBean bean) {

    }

    @Override
    public void showHomePageNews(HomePageNewsBean bean) {

    }

    /**
     * Takes no argument, so an override learns only that loading the weather failed, not the
     * cause.
     */
    @Override
    public void loadWeatherFail() {

    }

    @Override
    public void receiveGovBannerNews(GovBannerNewsBean response) {

    }

    /**
     * The list-typed callbacks such as this one receive the items directly rather than inside a
     * wrapper bean.
     */
    @Override
    public void receiveGovPopularWorks(List<GovPopularWorkBean> response) {

    }

    @Override
    public void receiveGovRecommends(List<GovRecommentBean> response) {

    }

    @Override
    public void receiveGovStrategyMsg(GovStrategyMsgBean response) {

    }

    @Override
    public void showSearchService(ServiceSearchBean bean) {

    }

    @Override
    public void showHomePageCustomerApp(HomePageCustomerAppBean bean) {

    }

    @Override
    public void showHomePageTopMessage(ComprehensiveMessageBean bean) {

    }

    /**
     * Receives the shared CommonBean type, which several other callbacks below also use, so the
     * callback name is the only way to tell which operation the result belongs to.
     */
    @Override
    public void onSaveEvaluation(CommonBean commonBean) {

    }

    @Override
    public void receiveHomeBannerNews(HomeBannersNewBean bean) {

    }

    @Override
    public void receiveHomeRoundItems(List<RoundItemBean> roundItemBeans) {

    }

    @Override
    public void receiveSetResult(SetRoundItemsBean response){

    }

    @Override
    public void receiveLifeBannerNews(LifeBannerNewsBean entity) {

    }

    /**
     * Queue number callbacks: branch information, the number result, the task list and queue
     * branch information each arrive through separate methods with their own bean types.
     */
    @Override
    public void showTakeNumOuInfo(TakeNumOuBean bean) {

    }

    @Override
    public void showTakeNumResult(TakeNumBean bean) {

    }

    @Override
    public void showTakeNumTask(TakeNumTaskBean bean) {

    }

    @Override
    public void showQueueOuInfo(QueueOuBean bean) {

    }

    @Override
    public void receiveLifeServeItems(List<LifeServeBean> lifeServeBeans) {

    }

    @Override
    public void showBusLineInfo(BusLineBean busLineBean) {

    }



    /**
     * Scenic spot callbacks; onSaveAnswerSuccess, onSaveQuestionSuccess and onDeleteOrderSuccess
     * all deliver CommonBean, so an override distinguishes them only by the method that fired.
     */
    @Override

    public void onGetScenicSuccess(ScenicBean bean) {

    }

    @Override
    public void onGetScenicDetailSuccess(ScenicDetailBean bean) {

    }

    @Override
    public void onGetOrderListSuccess(OrderListBean bean) {

    }

    @Override
    public void onVerifyOrderSuccess(ScenicVerifyOrderBean bean) {

    }

    @Override
    public void onCheckOrderStatusSuccess(CheckOrderBean bean) {

    }

    @Override
    public void onGetScenicEvaluationSuccess(EvaluateBean bean) {

    }

    @Override
    public void onSaveOrderSuccess(SaveOrderBean bean) {

    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetailBean bean) {

    }

    @Override
    public void onGetGoodsStatusSuccess(GoodsStatusBean bean) {

    }

    @Override
    public void onSaveAnswerSuccess(CommonBean bean) {

    }

    @Override
    public void onSaveQuestionSuccess(CommonBean bean) {

    }

    /**
     * Delivers the payment result bean; like the other callbacks it leaves any indicator shown by
     * the subclass untouched.
     */
    @Override
    public void onPayOrderSuccess(PayOrderBean bean) {

    }

    @Override
    public void onDeleteOrderSuccess(CommonBean bean) {

    }

    @Override
    public void onGetScenicQASuccess(ScenicQABean bean) {

    }

    @Override
    public void onGetScenicQADetailSuccess(ScenicQADetailBean bean) {

    }

    /**
     * Callbacks from MeView for the user's own records, each with its own result type; a fragment
     * implementing only one screen can leave the rest empty.
     */
    @Override
    public void receivePreorderResult(PreorderResult result) {

    }

    @Override
    public void receiveCancelPreorderResult(CancelPreorderResult result) {

    }

    @Override
    public void receiveMyProgressResult(MyProgressResult result) {

    }

    @Override
    public void receiveUserInfoResult(UserInfoResult result) {

    }

    @Override
    public void receivePreorderDetailResult(PreorderDetailResult result) {

    }

    @Override
    public void receiveMyPreIdentifyresult(MyPreIdentifyresult identifyresult) {

    }

    @Override
    public void receiveMyPreIdentifyDetailresult(MyPreIdentifyDetailresult detailresult) {

    }

    @Override
    public void receiveMyIssueResult(MyIssueResult result) {

    }

    @Override
    public void receiveMyIssueDetailResult(MyIssueDetailResult result) {

    }

    @Override
    public void receiveMyOpinionResult(MyOpinionResult result) {

    }

    @Override
    public void receiveNotReadCountMsg(CountOfNotReadResult result) {

    }

    /**
     * Receives the GetYuyueNumResult bean; nothing in this class reads it.
     */
    @Override
    public void receiveGetYuyueNumResult(GetYuyueNumResult result) {

    }


    /**
     * Tour data and tour type arrive separately, so a screen that needs both must wait for both
     * callbacks.
     */
    @Override
    public void onGetTourDataSuccess(TourDataBean bean) {

    }

    @Override
    public void onGetTourTypeSuccess(TourTypeBean bean) {

    }

    @Override
    public void showWeather(WeatherResult result) {

    }

    /**
     * Person query, comparison and record deletion callbacks, each carrying its own bean type.
     */
    @Override
    public void queryPerson(PersonQueryBean bean) {

    }

    @Override
    public void comparePerson(PersonCompareBean bean) {

    }

    @Override
    public void deletePersonRecord(RecordDeleteBean bean) {

    }

    @Override
    public void showAIAnswer(AIServiceBean aiServiceBean) {

    }

    @Override
    public void showPersonWsRecord(PersonWsRecordBean aiServiceBean) {

    }

    @Override
    public void showHotQuestionInfo(HotQuestionBean bean) {

    }

    /**
     * Receives the same HotQuestionBean type as showHotQuestionInfo, so the two are told apart
     * only by which method the presenter calls.
     */
    @Override
    public void showMyMsg(HotQuestionBean bean) {
    }

    @Override
    public void showHotQuestionDetailInfo(HotQuestionDetailBean bean) {

    }

    @Override
    public void showHospital(HospitalBean bean) {

    }

    @Override
    public void showGuidanceList(DoWorkGuidanceBean bean) {

    }

    /**
     * Receives a GovCommonResponse rather than CommonBean, unlike most other submission callbacks
     * in this class.
     */
    @Override
    public void commitQuestionReturn(GovCommonResponse bean) {

    }

    //烟草报建

    @Override
    public void personInfoValidSuccess(InfoValidResult result) {

    }

    /**
     * Enterprise validation arrives in its own result type, separate from the InfoValidResult used
     * by personInfoValidSuccess above.
     */
    @Override
    public void enterpriseInfoValidSuccess(EnterpriseInfoValidResult result) {

    }

    @Override
    public void checkAuthentication(CheckAuthenticationBean bean) {

    }

    @Override
    public void bjsbInitSuccess(BjsbInitResult result) {

    }

    @Override
    public void getBjsbMaterialsSuccess(BjsbMaterialsBean bean) {

    }

    @Override
    public void getBjAttachmentListSuccess(BjAttachmentListBean bean) {

    }

    @Override
    public void downloadBjAttachmentSuccess(BjAttachmentDownloadBean bean) {

    }

    /**
     * Delete, submit, input submission and upload of attachments all deliver CommonBean, so each
     * override must rely on the method name to know which step finished.
     */
    @Override
    public void deleteBjAttachmentSuccess(CommonBean bean) {

    }

    @Override
    public void submitBjProjectSuccess(CommonBean bean) {

    }

    @Override
    public void personCompareSuccess(PersonValidResult result) {

    }

    @Override
    public void submitInputInfoSuccess(CommonBean bean) {

    }

    @Override
    public void uploadBjAttachmentSuccess(CommonBean bean) {

    }

    /**
     * Information list, banner and type callbacks for the information screens.
     */
    @Override
    public void onGetInfoSuccess(InfoBean infoBean) {

    }

    @Override
    public void onGetInfoBannerSuccess(InfoBannerBean infoBannerBean) {

    }

    @Override
    public void onGetInfoTypeSuccess(InfoTypeBean infoTypeBean) {

    }


    /**
     * Reuses InfoTypeBean, the same type as onGetInfoTypeSuccess, so the two results are
     * distinguished only by the callback that receives them.
     */
    @Override
    public void onGetCustomerInfoType(InfoTypeBean entity) {

    }

    @Override
    public void onUpdateCustomerInfoType(UpdateCustomerInfoTypeBean entity) {

    }

    /**
     * Payment, customer and product information each arrive through separate TV callbacks with
     * their own bean types.
     */
    @Override
    public void loadTVPay(TVPayBean entity) {

    }

    @Override
    public void loadTVCustomerInfo(TVCustomerInfoBean entity) {

    }

    @Override
    public void loadTVProductInfo(TVProductInfoBean entity) {

    }
}
