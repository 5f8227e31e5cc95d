/*
 * Base screen that every activity extending it shares. onCreate registers the instance with the
 * AppManager singleton, turns on left-edge swipe-back and styles the status bar through
 * ImmersionBar, and onDestroy hands the instance to AppManager.finishActivity and destroys the
 * ImmersionBar state. Between those, subclasses get a loading dialog, two toast helpers, a
 * dp-to-px helper and a back-button handler. The class implements five view interfaces with empty
 * callbacks, so a subclass overrides only the results it handles. A static Toast is shared by all
 * instances, and subclasses set loginSubscription for cancelDialog to release.
 */
package com.solrino.ningxiangconnect.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.bean.GovBannerNewsBean;
import com.solrino.ningxiangconnect.activity.gov.bean.GovPopularWorkBean;
import com.solrino.ningxiangconnect.activity.gov.bean.GovRecommentBean;
import com.solrino.ningxiangconnect.activity.gov.bean.GovStrategyMsgBean;
import com.solrino.ningxiangconnect.activity.gov.bean.WorkBean;
import com.solrino.ningxiangconnect.activity.gov.bean.WorkBeanDetail;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.AffairsTaskListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.AuditWindowResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.BJMTaskResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.CommitConsultResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.DeleteAttachmentResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.DepartmentTaskListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.EvaluateDetailResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.EvaluateListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.FloorDepResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.FloorWindowResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetAttachmentListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetDateResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetEvaluateOptionResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetMaterialListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetProgressDetailResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetTimeResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetVerifyCodeResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GovSearchResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.InitDeclareResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.OuWindowResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.PartmentsResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.PartmentsYuyueResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.SatisfyEvaluateResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.SubmitEvaluateResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.SubmitInfoResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.SubmitProjectResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TaskDetailResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TaskListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.TopicListResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.WindowCoordinateResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.WorkProgressResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.YuyueSearchResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.YuyueSubmitResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.YuyueTasklistResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.YuyueTasklistResult2;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovView;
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
import com.solrino.ningxiangconnect.activity.life.bean.SetEmailResultBean;
import com.solrino.ningxiangconnect.activity.life.bean.SetQuestionResultBean;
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
import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonView;
import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutView;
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
import com.solrino.ningxiangconnect.bean.AlreadyReadResult;
import com.solrino.ningxiangconnect.bean.AppDownLoadBean;
import com.solrino.ningxiangconnect.bean.AuthenticationResult;
import com.solrino.ningxiangconnect.bean.BusLineBean;
import com.solrino.ningxiangconnect.bean.CancelCollectionResult;
import com.solrino.ningxiangconnect.bean.ChangeBindPhoneResult;
import com.solrino.ningxiangconnect.bean.CheckAuthenticationBean;
import com.solrino.ningxiangconnect.bean.CheckCollectionResult;
import com.solrino.ningxiangconnect.bean.CollectionListResult;
import com.solrino.ningxiangconnect.bean.CommitReportFileBean;
import com.solrino.ningxiangconnect.bean.CommonBean;
import com.solrino.ningxiangconnect.bean.CommonResult;
import com.solrino.ningxiangconnect.bean.CountOfNotReadResult;
import com.solrino.ningxiangconnect.bean.DeleteReportBean;
import com.solrino.ningxiangconnect.bean.DeleteReportFileBean;
import com.solrino.ningxiangconnect.bean.DeleteResult;
import com.solrino.ningxiangconnect.bean.DoWorkGuidanceBean;
import com.solrino.ningxiangconnect.bean.FeedBackResult;
import com.solrino.ningxiangconnect.bean.GetViewCountBean;
import com.solrino.ningxiangconnect.bean.GovCommonResponse;
import com.solrino.ningxiangconnect.bean.HallQueueBean;
import com.solrino.ningxiangconnect.bean.HasnotReadResult;
import com.solrino.ningxiangconnect.bean.HomePageCustomerAppBean;
import com.solrino.ningxiangconnect.bean.HomePageFixAppBean;
import com.solrino.ningxiangconnect.bean.HomePageNewsBean;
import com.solrino.ningxiangconnect.bean.HospitalBean;
import com.solrino.ningxiangconnect.bean.HotQuestionBean;
import com.solrino.ningxiangconnect.bean.HotQuestionDetailBean;
import com.solrino.ningxiangconnect.bean.LoginResult;
import com.solrino.ningxiangconnect.bean.LogoutResult;
import com.solrino.ningxiangconnect.bean.MessageBean;
import com.solrino.ningxiangconnect.bean.MsgCodeResult;
import com.solrino.ningxiangconnect.bean.MyTakeNumBean;
import com.solrino.ningxiangconnect.bean.NewVersionAppBean;
import com.solrino.ningxiangconnect.bean.PersonCompareBean;
import com.solrino.ningxiangconnect.bean.PersonQueryBean;
import com.solrino.ningxiangconnect.bean.PersonWsRecordBean;
import com.solrino.ningxiangconnect.bean.QueueOuBean;
import com.solrino.ningxiangconnect.bean.RecordDeleteBean;
import com.solrino.ningxiangconnect.bean.RegisterResult;
import com.solrino.ningxiangconnect.bean.ReportDetailBean;
import com.solrino.ningxiangconnect.bean.ReportListBean;
import com.solrino.ningxiangconnect.bean.ResetPasswordResult;
import com.solrino.ningxiangconnect.bean.SaveCollectionResult;
import com.solrino.ningxiangconnect.bean.SaveReportBean;
import com.solrino.ningxiangconnect.bean.ServiceButtonBean;
import com.solrino.ningxiangconnect.bean.ServiceSearchBean;
import com.solrino.ningxiangconnect.bean.SetUserInfoResult;
import com.solrino.ningxiangconnect.bean.SuperParser;
import com.solrino.ningxiangconnect.bean.TVCustomerInfoBean;
import com.solrino.ningxiangconnect.bean.TVPayBean;
import com.solrino.ningxiangconnect.bean.TVProductInfoBean;
import com.solrino.ningxiangconnect.bean.TakeNumBean;
import com.solrino.ningxiangconnect.bean.TakeNumOuBean;
import com.solrino.ningxiangconnect.bean.TakeNumTaskBean;
import com.solrino.ningxiangconnect.bean.UserGuidResult;
import com.solrino.ningxiangconnect.bean.UserInfoResult;
import com.solrino.ningxiangconnect.bean.VerifyMobileAndCodeResult;
import com.solrino.ningxiangconnect.bean.WeatherResult;
import com.solrino.ningxiangconnect.util.AppManager;
import com.solrino.ningxiangconnect.util.SoftKeyboardutil;
import com.solrino.ningxiangconnect.widget.LoadinDialog;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import okhttp3.ResponseBody;

import rx.Subscription;

/**
 * Each view-interface callback has an empty body here, so one subclass can serve as any of the
 * five views and ignore results it never requests. onFailed is the one interface method with a
 * default action: it closes the loading dialog.
 */
public class BaseActivity extends SwipeBackActivity implements
		AboutPersonView, AppAboutView, GovView, MeView, MainFragmentView {
	/**
	 * Static, so one Toast is shared by every activity in the process. It is built from whichever
	 * activity first calls showToast, and later calls from any screen only change its text and
	 * show it again.
	 */
	public static Toast toast;
	/**
	 * The no-argument Handler binds to the Looper of the thread that builds the activity, so
	 * posted work runs on that thread.
	 */
	protected Handler mHandler = new Handler();
	/**
	 * Holds only the most recent dialog from showDialog; dismissDialog acts on this reference
	 * alone.
	 */
	private LoadinDialog mLoadinDialog;
	private AppManager appManager;
	@Nullable
	@BindView(R.id.tv_title)
	protected TextView mTvTitle;

	/**
	 * Subclasses assign this when they start a login request; cancelDialog unsubscribes it, and it
	 * is otherwise left as is.
	 */
	protected Subscription loginSubscription;
	
	/**
	 * Assigned in onCreate from the superclass, so it is null before onCreate runs.
	 */
	protected SwipeBackLayout mSwipeBackLayout;

	/**
	 * 没有跳转参数时的跳转
	 * 
	 * @param context
	 * @param cls
	 */
	public static void startAction(Context context, Class cls) {
		// No intent flags are added, so callers should pass an Activity context; a plain
		// application context has no task to start the new activity in.
		context.startActivity(new Intent(context, cls));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Superclass setup runs first; the swipe-back and status-bar calls below act on the
		// activity it prepares.
		super.onCreate(savedInstanceState);
		// Logs the concrete subclass name at error level, so it appears under the default logcat
		// filter each time any screen is created.
		Log.e("className-->", getClass().getName());
		// Registration with AppManager happens for every subclass here; onDestroy gives the same
		// instance back through AppManager.finishActivity.
		appManager = AppManager.getAppManager();
		appManager.addActivity(this);
		// Swipe-back is on for every screen by default; a subclass that must not be swiped away
		// can call setSwipeBackEnable(false) after super.onCreate.
		setSwipeBackEnable(true);
		mSwipeBackLayout = getSwipeBackLayout();
		// Only a drag from the left edge starts the swipe-back gesture.
		mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
		// White status bar with dark icons, plus a black-font setting for Flyme systems.
		// fitsSystemWindows keeps content below the status bar. This init is paired with
		// ImmersionBar.with(this).destroy() in onDestroy.
		ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).init();
	}

	/**
	 * Same target as startAction, but the intent is returned unstarted so callers can add extras
	 * or flags first.
	 */
	public static Intent newIntent(Context context, Class cls) {
		return new Intent(context, cls);
	}

	protected void showDialog() {
		// Default title 加载中... ("Loading...").
		showDialog("加载中...");
	}

	protected void showDialog(String title) {
		// Each call creates a new dialog and replaces the stored reference. A dialog shown earlier
		// and still open is then out of reach of dismissDialog, so callers pair each showDialog
		// with one dismissDialog.
		mLoadinDialog = LoadinDialog.show(this, title);
	}

	protected void dismissDialog() {
		// The null check covers a dismiss before any dialog was shown, and isShowing skips a
		// dialog already closed, so dismissDialog can be called repeatedly, for example from both
		// a success path and onFailed.
		if (mLoadinDialog != null && mLoadinDialog.isShowing()) {
			mLoadinDialog.dismiss();
		}
	}

	@Optional
	@OnClick(R.id.back)
	public void onBackClick() {
		SoftKeyboardutil.dissmissSoftkeyboard(this);
		finish();
	}

	@Override
	public void showToast(String message) {
		// message must be non-null, because contains is called on it directly. Text containing
		// "Failed to" becomes 请检查您的网络 ("please check your network").
		if (message.contains("Failed to")) {
			message = "请检查您的网络";
		}
		// Text containing "Exception" becomes a generic server or internal error notice. This
		// check runs after the first, so "Failed to connect: IOException" is first replaced by the
		// network text, which no longer contains "Exception", and the network text is what is
		// shown.
		if (message.contains("Exception")) {
			message = "服务器或程序内部异常，请稍候再试";
		}
		// The first call builds a centered, short toast. Later calls only swap its text, so rapid
		// messages replace one another instead of queuing up.
		if (toast == null) {
			toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
		} else {
			toast.setText(message);
		}
		toast.show();

	}
	
	/**
	 * Builds a fresh long toast on every call and does not touch the shared static one. Messages
	 * shown here skip the "Failed to"/"Exception" rewriting in showToast and can queue behind each
	 * other.
	 */
	public void showCenterToast(String message) {
		Toast centerToast;

		centerToast = Toast.makeText(this, message, Toast.LENGTH_LONG);
		centerToast.setGravity(Gravity.CENTER, 0, 0);
		centerToast.show();
	}

	/**
	 * 取消登录订阅
	 */
	protected void cancelDialog() {
		// Only unsubscribes loginSubscription; the loading dialog is not dismissed here. The null
		// check covers screens that never started a login.
		if (loginSubscription != null) {
			loginSubscription.unsubscribe();
		}
	}

	@Override
	public void onFailed(Throwable e) {
		// Default failure handling closes the loading dialog and shows nothing. A subclass that
		// wants to show the error overrides this and should still call dismissDialog or super.
		dismissDialog();
	}

	@Override
	protected void onDestroy() {
		// The AppManager.finishActivity hand-off and the ImmersionBar destroy run on every
		// destruction, including configuration changes that recreate the activity.
		super.onDestroy();
		AppManager.finishActivity(this);
		ImmersionBar.with(this).destroy();
	}

	/**
	 * 将dp转换为px
	 * 
	 * @param dip
	 * @return
	 */
	protected int dp2px(int dip) {
		// Multiplies by the screen density and truncates toward zero. With density 2.75, dp2px(10)
		// gives 27.5 and returns 27, and dp2px(1) on a 1.5 density returns 1.
		float scale = getResources().getDisplayMetrics().density;
		return (int) (scale * dip);
	}

	/**
	 * From here on every view callback has an empty default body. The argument is never read, so
	 * null is harmless here, but an override must handle whatever the caller passes.
	 */
	@Override
	public void receiveRegisterResult(RegisterResult result) {

	}

	@Override
	public void receiveLoginResult(LoginResult result) {

	}

	@Override
	public void showAIAnswer(AIServiceBean bean) {

	}

	@Override
	public void showBusLineInfo(BusLineBean bean) {

	}

	@Override
	public void receiveFeedBackResult(FeedBackResult result) {

	}

	@Override
	public void loadWeatherFail() {

	}

	@Override
	public void showWeather(WeatherResult result) {

	}

	@Override
	public void showHomePageNews(HomePageNewsBean data) {
	}

	@Override
	public void receiveVerifyMobileAndCodeResult(VerifyMobileAndCodeResult data) {
	}

	@Override
	public void receiveResetPasswordResult(ResetPasswordResult data) {
	}

	@Override
	public void showHomePageFixApp(HomePageFixAppBean homePageFixAppBean) {
	}

	@Override
	public void deleteHomePageApp(SuperParser parser) {

	}

	@Override
	public void updateServiceButton(SuperParser parser) {

	}

	@Override
	public void receiveUserInfoResult(UserInfoResult result) {

	}

	@Override
	public void receiveSetUserInfoResult(SetUserInfoResult result) {

	}

	@Override
	public void showHomePageBanner(HomePageBannerBean homePageBannerBean) {

	}

	@Override
	public void receiveSetResult(SetRoundItemsBean bean) {

	}

	@Override
	public void receiveSetEmailResultBean(SetEmailResultBean bean) {

	}

	@Override
	public void receiveSetQuestionResultBean(SetQuestionResultBean bean) {

	}

	/**
	 * The list arrives as passed, with no copy or null check made here.
	 */
	@Override
	public void receiveLifeServeItems(List<LifeServeBean> list) {

	}

	@Override
	public void receiveLifeBannerNews(LifeBannerNewsBean bean) {

	}

	/**
	 * Shares the HomeBannersNewBean type with receiveBannerResult, but the two are separate hooks
	 * and overriding one does not affect the other.
	 */
	@Override
	public void receiveHomeBannerNews(HomeBannersNewBean bean) {

	}

	@Override
	public void receiveHomeRoundItems(List<RoundItemBean> list) {

	}

	@Override
	public void receiveGetVerifyCodeResult(GetVerifyCodeResult result) {

	}

	@Override
	public void receiveNewVersionResult(NewVersionAppBean bean) {

	}

	@Override
	public void showHomePageCustomerApp(HomePageCustomerAppBean homePageCustomerAppBean) {

	}

	@Override
	public void receiveWorkBeanResult(WorkBean bean) {
		
	}

	@Override
	public void receiveWorkBeanDetailResult(WorkBeanDetail detail) {
		
	}

	/**
	 * Same bean type as receiveHomeBannerNews. Each interface calls its own method, so a subclass
	 * overrides the one its view interface invokes.
	 */
	@Override
	public void receiveBannerResult(HomeBannersNewBean homeBannersNewBean) {
		
	}

	@Override
	public void showServiceButton(ServiceButtonBean serviceButtonBean) {
		
	}

	@Override
	public void receiveMyPreIdentifyresult(MyPreIdentifyresult myPreIdentifyresult) {
		
	}

	@Override
	public void receiveCancelPreorderResult(CancelPreorderResult cancelPreorderResult) {
		
	}

	@Override
	public void receiveGetYuyueNumResult(GetYuyueNumResult getYuyueNumResult) {
		
	}

	@Override
	public void receiveUserGuidResult(UserGuidResult userGuidResult) {
		
	}

	@Override
	public void receiveMyPreIdentifyDetailresult(
			MyPreIdentifyDetailresult myPreIdentifyDetailresult) {
		
	}

	@Override
	public void receivePreorderDetailResult(
			PreorderDetailResult preorderDetailresult) {
		
	}

	@Override
	public void receivePreorderResult(PreorderResult preorderResult) {
		
	}

	@Override
	public void receiveMyProgressResult(MyProgressResult myProgressResult) {
		
	}

	@Override
	public void receiveMyOpinionResult(MyOpinionResult myOpinionResult) {
		
	}

	@Override
	public void receiveAuthenticationResult(
			AuthenticationResult authenticationResult) {
		
	}

	@Override
	public void receiveChangePhoneNumResult(
			ChangeBindPhoneResult changeBindPhoneResult) {
				
	}


	@Override
	public void receiveSaveCollectionResult(
			SaveCollectionResult SaveCollectionResult) {
		
	}

	@Override
	public void receiveDeleteCollectionResult(
			CancelCollectionResult cancelCollectionResult) {
		
	}

	@Override
	public void receiveCheckCollectionResult(
			CheckCollectionResult checkCollectionResult) {
		
	}

	@Override
	public void receiveCollectionList(CollectionListResult collectionListResult) {
		
	}

	@Override
	public void receiveTaskList(TaskListResult taskListResult) {
		
	}
	
	@Override
	public void receiveTaskDetailResult(TaskDetailResult taskDetailResult) {
		
	}

	@Override
	public void receiveGetProgressDetailResult(
			GetProgressDetailResult getProgressDetailResult) {
		
	}

	@Override
	public void receiveSubmitInfoResult(SubmitInfoResult submitInfoResult) {
		
	}

	@Override
	public void receiveCommitConsultResult(CommitConsultResult commitConsultResult) {
		
	}
	
	/**
	 * Shares MsgCodeResult with deleteQueue; a subclass overriding one of them does not receive
	 * the other's results.
	 */
	@Override
	public void receiveMsgCodeResult(MsgCodeResult getMsgCodeResult) {
	
		
	}

	@Override
	public void showHospital(HospitalBean hospitalBean) {
		
	}

	@Override
	public void receiveDeleteResult(DeleteResult deleteResult) {
		
	}

	@Override
	public void receiveTopicList(TopicListResult topicListResult) {
		
	}

	@Override
	public void receiveFloorWindowName(FloorWindowResult floorWindowResult){
		
	}

	@Override
	public void receiveOuWindowList(OuWindowResult oUWindowResult) {
		
	}

	@Override
	public void receiveYuyueSearchResult(YuyueSearchResult getYuyueSearchResult) {
		
	}

	@Override
	public void receivePartmentsYuyueResult(PartmentsYuyueResult getYuyuePartmentsResult) {
		
	}


	@Override
	public void receiveDepartmentTaskList(
			DepartmentTaskListResult DepartmentTaskListResult) {
		
	}

	@Override
	public void receiveWorkProgressResult(
			WorkProgressResult WorkProgressResult) {
		
	}

	@Override
	public void receiveSatisfyEvaluate(SatisfyEvaluateResult SatisfyEvaluateResult) {
		
	}

	@Override
	public void receiveEvaluateListResult(
			EvaluateListResult evaluateListResult) {
		
	}

	@Override
	public void receiveYuyueTasklistResult(YuyueTasklistResult Yuyuetasklist) {
		
	}

	@Override
	public void receiveEvaluateOptions(GetEvaluateOptionResult EvaluateOptionResult) {
		
	}

	@Override
	public void receiveSubmitEvaluate(SubmitEvaluateResult SubmitEvaluateResult) {
		
	}

	

	@Override
	public void receiveYuyueTasklistResult2(
			YuyueTasklistResult2 Yuyuetasklist) {
		
	}

	@Override
	public void receiveYuyueSubmitResult(YuyueSubmitResult getYuyueSubmitResult) {
		
	}

	@Override
	public void receiveEvaluateDetail(EvaluateDetailResult evaluateDetailResult) {
		
	}

	@Override
	public void receiveApartmentsList(PartmentsResult PartmentsResult) {
		
	}

	@Override
	public void receiveAuditWindowList(AuditWindowResult AuditWindowResult) {
		
	}

	@Override
	public void receiveWindowCoordinate(
			WindowCoordinateResult WindowCoordinateResult) {
		
	}

	@Override
	public void receiveAffairsTaskList(
			AffairsTaskListResult AffairsTaskListResult) {
		
	}

	@Override
	public void showTakeNumResult(TakeNumBean takeNumBean) {
		
	}

	@Override
	public void receiveDeleteAttachmentResult(
			DeleteAttachmentResult DeleteAttachmentResult) {
		
	}

	@Override
	public void receiveLogoutResult(LogoutResult logoutResult) {
		
	}

	@Override
	public void receiveGetMaterialListResult(
			GetMaterialListResult materialListResult) {
		
	}

	@Override
	public void receiveSubmitProjectResult(SubmitProjectResult submitProjectResult) {
		
	}

	@Override
	public void receiveInitDeclareResult(InitDeclareResult initDeclareResult) {
		
	}

	@Override
	public void receiveGetAttachmentListResult(
			GetAttachmentListResult geAttachmentListtResult) {
		
	}

	/**
	 * Receives the raw OkHttp ResponseBody rather than a parsed bean. An override that reads it
	 * should close it, since an OkHttp body keeps its connection until closed.
	 */
	@Override
	public void receiveGetDownLoadUrlResult(ResponseBody responseBody) {
		
	}

	/**
	 * Also a raw ResponseBody. The same rule applies: read it once and close it in the override.
	 */
	@Override
	public void receiveUploadResult(ResponseBody responseBody) {
		
	}

	@Override
	public void receiveFloorDepResult(FloorDepResult floorDepResult) {
		
	}


	@Override
	public void receiveMyIssueResult(MyIssueResult myIssueResult) {
		
	}

	@Override
	public void receiveMyIssueDetailResult(
			MyIssueDetailResult myIssueDetailResult) {
		
	}

	@Override
	public void receiveTagReadResult(AlreadyReadResult alreadyReadResult) {
		
	}

	@Override
	public void receiveHasnotReadResult(HasnotReadResult hasnotReadResult) {
		
	}

	@Override
	public void receiveNotReadCountMsg(
			CountOfNotReadResult countOfNotReadResult) {
		
	}

	@Override
	public void showHotQuestionInfo(HotQuestionBean hotQuestionBean) {
		
	}

	@Override
	public void showHotQuestionDetailInfo(HotQuestionDetailBean hotQuestionDetailBean) {
		
	}

	/**
	 * Takes the same HotQuestionBean as showHotQuestionInfo; which method is called, not the bean
	 * type, tells an override which request the data answers.
	 */
	@Override
	public void showMyMsg(HotQuestionBean hotQuestionBean) {
		
	}

	@Override
	public void showMyTakeNumList(MyTakeNumBean myTakeNumBean) {
		
	}

	@Override
	public void showSearchService(ServiceSearchBean serviceSearchBean) {
		
	}

	@Override
	public void receiveAppDownLoadMsg(AppDownLoadBean appDownLoadBean) {
		
	}

	@Override
	public void showQueueOuInfo(QueueOuBean queueOuBean) {
		
	}
	
	@Override
	public void showHallQueueData(HallQueueBean hallQueueBean) {
		
	}

	/**
	 * Despite its name, this only receives a MsgCodeResult; nothing is deleted in this default.
	 */
	@Override
	public void deleteQueue(MsgCodeResult resultQueueOuResult) {
		
	}

	@Override
	public void showTakeNumTask(TakeNumTaskBean takeNumTaskBean) {
		
	}

	@Override
	public void showTakeNumOuInfo(TakeNumOuBean takeNumOuBean) {
		
	}

	/**
	 * Gets a CommonResult rather than a MessageBean; the default ignores it.
	 */
	@Override
	public void updateMessageViewCount(CommonResult messageBean) {
		
		
	}

	@Override
	public void receiveGetDateResult(GetDateResult getDateResult) {
		
	}

	@Override
	public void receiveGetTimeResult(GetTimeResult getTimeResult) {
		
	}

	@Override
	public void loadTVCustomerInfo(TVCustomerInfoBean tvCustomerInfoBean) {
		
	}

	@Override
	public void loadTVProductInfo(TVProductInfoBean tvProductInfoBean) {
		
	}

	@Override
	public void loadTVPay(TVPayBean tvPayBean) {
		
	}

	@Override
	public void receiveGovSearchResultt(GovSearchResult seachResult) {
		
	}

	@Override
	public void receiveGovBannerNews(GovBannerNewsBean govBannerNewsBean) {
		
	}

	/**
	 * Gets a bare list; an override should expect it may be empty.
	 */
	@Override
	public void receiveGovPopularWorks(List<GovPopularWorkBean> govPopularWorkBeans) {
		
	}

	@Override
	public void receiveGovRecommends(List<GovRecommentBean> govRecommentBeans) {
		
	}

	@Override
	public void receiveGovStrategyMsg(GovStrategyMsgBean govStrategyMsgBean) {
		
	}

	@Override
	public void receiveMessageBean(MessageBean messageBean) {
		
	}

	@Override
	public void checkAuthentication(CheckAuthenticationBean checkAuthenntication) {
		
	}

	@Override
	public void comparePerson(PersonCompareBean personCompareBean) {
		
	}

	@Override
	public void queryPerson(PersonQueryBean personQueryBean) {
		
	}

	@Override
	public void receiveBJMTaskResult(BJMTaskResult bjmTaskResult) {
		
	}

	@Override
	public void commitQuestionReturn(GovCommonResponse commitQuestionResult) {
		
	}

	@Override
	public void showGuidanceList(DoWorkGuidanceBean doGuidanceList) {
		
	}

	@Override
	public void saveReprot(SaveReportBean reportBean) {
		
	}

	@Override
	public void showReportList(ReportListBean reportListBean) {
		
	}

	@Override
	public void showPersonWsRecord(PersonWsRecordBean recordBean) {
		
	}

	@Override
	public void deletePersonRecord(RecordDeleteBean recordDeleteBean) {
		
	}

	@Override
	public void saveReportFile(CommitReportFileBean saveReportFileBean) {
		
	}

	@Override
	public void showReportDetail(ReportDetailBean reportDetailBean) {
		
	}

	@Override
	public void deleteReport(DeleteReportBean deleteReportBean) {
		
	}

	@Override
	public void deleteReportFile(DeleteReportFileBean deleteReportFileBean) {
		
	}

	@Override
	public void enterpriseInfoValidSuccess(
			EnterpriseInfoValidResult enterpriseinfoResult) {
		
	}

	@Override
	public void personInfoValidSuccess(InfoValidResult infoResult) {
		
	}

	@Override
	public void getBjsbMaterialsSuccess(BjsbMaterialsBean materialsList) {
		
	}

	/**
	 * Several callbacks from here on take CommonBean (upload, delete, submit), so only the method
	 * that fires tells an override which action the response answers.
	 */
	@Override
	public void uploadBjAttachmentSuccess(CommonBean response) {
		
	}

	@Override
	public void deleteBjAttachmentSuccess(CommonBean response) {
		
	}

	@Override
	public void getBjAttachmentListSuccess(BjAttachmentListBean response) {
		
	}

	@Override
	public void downloadBjAttachmentSuccess(BjAttachmentDownloadBean response) {
		
	}

	@Override
	public void bjsbInitSuccess(BjsbInitResult response) {
		
	}

	@Override
	public void submitBjProjectSuccess(CommonBean bean) {
		
	}

	@Override
	public void submitInputInfoSuccess(CommonBean bean) {
		
	}

	@Override
	public void personCompareSuccess(PersonValidResult personValidResult) {
		
	}

	@Override
	public void showHomePageTopMessage(ComprehensiveMessageBean comprehensiveMessageBean) {
		
	}
	
	/*---------------------------旅游------------------------------------*/
	@Override
	public void onGetTourTypeSuccess(TourTypeBean tourTypeBean) {
		
	}
	
	@Override
	public void onGetTourDataSuccess(TourDataBean tourDataBean) {
		
	}

	/*---------------------------景点------------------------------------*/
	@Override
	public void onGetScenicSuccess(ScenicBean scenicBean) {
		
	}

	@Override
	public void onGetScenicDetailSuccess(ScenicDetailBean scenicDetailBean) {
		
	}

	@Override
	public void onVerifyOrderSuccess(ScenicVerifyOrderBean scenicVerifyOrderBean) {
		
	}

	@Override
	public void onSaveOrderSuccess(SaveOrderBean saveOrderBean) {
		
	}

	@Override
	public void onPayOrderSuccess(PayOrderBean payOrderBean) {
		
	}

	@Override
	public void onGetOrderListSuccess(OrderListBean orderListBean) {
		
	}

	@Override
	public void onCheckOrderStatusSuccess(CheckOrderBean checkOrderBean) {
		
	}

	/**
	 * Also shares CommonBean with the other scenic save and delete callbacks below.
	 */
	@Override
	public void onDeleteOrderSuccess(CommonBean commonBean) {
		
	}

	@Override
	public void onGetScenicEvaluationSuccess(EvaluateBean evaluateBean) {
		
	}

	/**
	 * CommonBean again; onSaveQuestionSuccess and onSaveAnswerSuccess use the same type.
	 */
	@Override
	public void onSaveEvaluation(CommonBean commonBean) {
		
	}

	@Override
	public void onGetGoodsStatusSuccess(GoodsStatusBean goodsStatusBean) {
		
	}

	@Override
	public void onGetOrderDetailSuccess(OrderDetailBean orderDetailBean) {
		
	}

	@Override
	public void onGetScenicQASuccess(ScenicQABean scenicQABean) {
		
	}

	@Override
	public void onSaveQuestionSuccess(CommonBean commonBean) {
		
	}

	@Override
	public void onSaveAnswerSuccess(CommonBean commonBean) {
		
	}

	@Override
	public void onGetScenicQADetailSuccess(ScenicQADetailBean scenicQADetailBean) {
		
	}

	/**
	 * Empty default, like the rest of the list.
	 */
	@Override
	public void onGetViewCount(GetViewCountBean getViewCountBean) {

	}

	/**
	 * Shares InfoTypeBean with onGetCustomerInfoType; the two are separate hooks for different
	 * requests.
	 */
	@Override
	public void onGetInfoTypeSuccess(InfoTypeBean infoTypeBean) {

	}

	@Override
	public void onGetInfoBannerSuccess(InfoBannerBean infoBannerBean) {

	}

	@Override
	public void onGetInfoSuccess(InfoBean infoBean) {

	}

	/**
	 * Same bean type as onGetInfoTypeSuccess, but a distinct callback, so overriding one leaves
	 * this default in place.
	 */
	@Override
	public void onGetCustomerInfoType(InfoTypeBean infoTypeBean) {

	}

	/**
	 * Last of the empty defaults; a subclass that updates customer info types overrides it to
	 * react to the result.
	 */
	@Override
	public void onUpdateCustomerInfoType(UpdateCustomerInfoTypeBean updateCustomerInfoTypeBean) {

	}



}
