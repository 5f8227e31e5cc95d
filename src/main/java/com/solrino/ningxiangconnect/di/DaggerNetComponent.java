/*
 * Builds and holds the object graph behind NetComponent. One HTTP logging interceptor, one
 * OkHttpClient and one Gson converter factory feed two Retrofit instances. Those create the
 * per-feature network service interfaces, the services are wired into model objects, and models
 * plus view objects from NetModule are wired into presenters. Presenters, or sometimes services
 * directly, reach activities and fragments through one members injector per screen type. Callers
 * get an instance only through builder(), must set a NetModule before build(), and then call the
 * matching inject overload from each screen. Network objects are memoized per component instance,
 * while models and presenters are rebuilt on every request, so screens share the HTTP stack but
 * never a presenter.
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.activity.appservice.AIServiceActivity;
import com.solrino.ningxiangconnect.activity.appservice.AIServiceActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.appservice.BusRouteFragment;
import com.solrino.ningxiangconnect.activity.appservice.BusRouteFragment_MembersInjector;
import com.solrino.ningxiangconnect.activity.appservice.ConsutlSuggestComplaintActivity;
import com.solrino.ningxiangconnect.activity.appservice.ConsutlSuggestComplaintActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.appservice.DeclareMateialActivity;
import com.solrino.ningxiangconnect.activity.appservice.DeclareMateialActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.appservice.DoWorkGuidanceActivity;
import com.solrino.ningxiangconnect.activity.appservice.DoWorkGuidanceActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.appservice.DoWorkGuidanceDetailActivity;
import com.solrino.ningxiangconnect.activity.appservice.DoWorkGuidanceDetailActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.appservice.DoWorkGuidanceSearchActivity;
import com.solrino.ningxiangconnect.activity.appservice.DoWorkGuidanceSearchActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.appservice.HallQueueActivity;
import com.solrino.ningxiangconnect.activity.appservice.HallQueueActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.appservice.HospitalActivity;
import com.solrino.ningxiangconnect.activity.appservice.HospitalActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.appservice.HotConsultSuggestComplaintActivity;
import com.solrino.ningxiangconnect.activity.appservice.HotConsultSuggestComplaintActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.appservice.HotQuestionDetailActivity;
import com.solrino.ningxiangconnect.activity.appservice.HotQuestionDetailActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.appservice.MoreServiceActivity;
import com.solrino.ningxiangconnect.activity.appservice.MoreServiceActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.appservice.ServiceSearchActivity;
import com.solrino.ningxiangconnect.activity.appservice.ServiceSearchActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.appservice.TVPaySearchActivity;
import com.solrino.ningxiangconnect.activity.appservice.TVPaySearchActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.appservice.TVPaySearchResultActivity;
import com.solrino.ningxiangconnect.activity.appservice.TVPaySearchResultActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.appservice.TakeNumberActivity;
import com.solrino.ningxiangconnect.activity.appservice.TakeNumberActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.appservice.TakeNumberResultActivity;
import com.solrino.ningxiangconnect.activity.appservice.TakeNumberResultActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServiceModel;
import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServiceModel_Factory;
import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServiceModel_MembersInjector;
import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServicePresenter;
import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServicePresenter_Factory;
import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServicePresenter_MembersInjector;
import com.solrino.ningxiangconnect.activity.appservice.presenter.ServiceModel;
import com.solrino.ningxiangconnect.activity.appservice.presenter.ServiceModel_Factory;
import com.solrino.ningxiangconnect.activity.appservice.presenter.ServiceModel_MembersInjector;
import com.solrino.ningxiangconnect.activity.appservice.presenter.ServicePresenter;
import com.solrino.ningxiangconnect.activity.appservice.presenter.ServicePresenter_Factory;
import com.solrino.ningxiangconnect.activity.appservice.presenter.ServicePresenter_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.activity.AllQCWBListActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.AllQCWBListActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.activity.AttachmentListActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.AttachmentListActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.activity.CityManagerOfficeActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.CityManagerOfficeActivity2;
import com.solrino.ningxiangconnect.activity.gov.activity.CityManagerOfficeActivity2_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.activity.CityManagerOfficeActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.activity.GovAppointConfirmActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.GovAppointConfirmActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.activity.GovAppointDetailActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.GovAppointDetailActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.activity.GovClassifyActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.GovClassifyActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.activity.GovDepartmentFragment;
import com.solrino.ningxiangconnect.activity.gov.activity.GovDepartmentFragment_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.activity.GovSearchActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.GovSearchActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.activity.GovServiceActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.GovServiceActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.activity.GovWorkProgressDetailActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.GovWorkProgressDetailActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.activity.GovWorkProgressSearchActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.GovWorkProgressSearchActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.activity.HotlineSearchActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.HotlineSearchActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.activity.NetDoWorkActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.NetDoWorkActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.activity.OnLineDeclareActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.OnLineDeclareActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.activity.ServiceHotlineActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.ServiceHotlineActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.activity.WindowGuidanceActivity;
import com.solrino.ningxiangconnect.activity.gov.activity.WindowGuidanceActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.fragment.LegalPersonServiceFragmnet;
import com.solrino.ningxiangconnect.activity.gov.fragment.LegalPersonServiceFragmnet_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.fragment.ThemeServiceFragment;
import com.solrino.ningxiangconnect.activity.gov.fragment.ThemeServiceFragment_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.netservices.GovNetServices;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovModelNing;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovModelNing_Factory;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovModelNing_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing_Factory;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing_MembersInjector;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovView;
import com.solrino.ningxiangconnect.activity.home.CommonWebViewActivity;
import com.solrino.ningxiangconnect.activity.home.CommonWebViewActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.home.InfoByCategoryFragment;
import com.solrino.ningxiangconnect.activity.home.InfoByCategoryFragment_MembersInjector;
import com.solrino.ningxiangconnect.activity.home.InfoByListFrament;
import com.solrino.ningxiangconnect.activity.home.InfoByListFrament_MembersInjector;
import com.solrino.ningxiangconnect.activity.home.InfoListByCategoryActivity;
import com.solrino.ningxiangconnect.activity.home.InfoListByCategoryActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.home.MainActivity;
import com.solrino.ningxiangconnect.activity.home.MainActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.home.NXNewsActivity;
import com.solrino.ningxiangconnect.activity.home.NXNewsActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.home.ServiceFragment;
import com.solrino.ningxiangconnect.activity.home.ServiceFragment_MembersInjector;
import com.solrino.ningxiangconnect.activity.home.presenter.HomeModel;
import com.solrino.ningxiangconnect.activity.home.presenter.HomeModel_Factory;
import com.solrino.ningxiangconnect.activity.home.presenter.HomeModel_MembersInjector;
import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;
import com.solrino.ningxiangconnect.activity.home.presenter.MainModel;
import com.solrino.ningxiangconnect.activity.home.presenter.MainModel_Factory;
import com.solrino.ningxiangconnect.activity.home.presenter.MainModel_MembersInjector;
import com.solrino.ningxiangconnect.activity.home.presenter.MainPresenter;
import com.solrino.ningxiangconnect.activity.home.presenter.MainPresenter_Factory;
import com.solrino.ningxiangconnect.activity.home.presenter.MainPresenter_MembersInjector;
import com.solrino.ningxiangconnect.activity.information.InformationFragment;
import com.solrino.ningxiangconnect.activity.information.InformationFragment_MembersInjector;
import com.solrino.ningxiangconnect.activity.information.InformationSearchActivity;
import com.solrino.ningxiangconnect.activity.information.InformationSearchActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.information.InformationTypeManageActivity;
import com.solrino.ningxiangconnect.activity.information.InformationTypeManageActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.information.NewsFragment;
import com.solrino.ningxiangconnect.activity.information.NewsFragment_MembersInjector;
import com.solrino.ningxiangconnect.activity.information.presenter.InformationModel;
import com.solrino.ningxiangconnect.activity.information.presenter.InformationModel_Factory;
import com.solrino.ningxiangconnect.activity.information.presenter.InformationModel_MembersInjector;
import com.solrino.ningxiangconnect.activity.information.presenter.InformationPresenter;
import com.solrino.ningxiangconnect.activity.information.presenter.InformationPresenter_Factory;
import com.solrino.ningxiangconnect.activity.information.presenter.InformationPresenter_MembersInjector;
import com.solrino.ningxiangconnect.activity.life.activitys.OldManAuthenActivity;
import com.solrino.ningxiangconnect.activity.life.activitys.OldManAuthenActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.life.activitys.OldManAuthenAttentionActivity;
import com.solrino.ningxiangconnect.activity.life.activitys.OldManAuthenAttentionActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.life.activitys.OldManAuthenDetailActivity;
import com.solrino.ningxiangconnect.activity.life.activitys.OldManAuthenDetailActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.life.activitys.OldManAuthenNetFailActivity;
import com.solrino.ningxiangconnect.activity.life.activitys.OldManAuthenNetFailActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.life.activitys.OldManHistoryAuthenActivity;
import com.solrino.ningxiangconnect.activity.life.activitys.OldManHistoryAuthenActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.life.activitys.OldManRecogFailActivity;
import com.solrino.ningxiangconnect.activity.life.activitys.OldManRecogFailActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.life.activitys.RefuelAroundActivity;
import com.solrino.ningxiangconnect.activity.life.activitys.RefuelAroundActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.life.activitys.ReportActivity;
import com.solrino.ningxiangconnect.activity.life.activitys.ReportActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.life.activitys.ReportDetailActivity;
import com.solrino.ningxiangconnect.activity.life.activitys.ReportDetailActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.life.activitys.ReportListActivity;
import com.solrino.ningxiangconnect.activity.life.activitys.ReportListActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.life.fragment.AllReportFragment;
import com.solrino.ningxiangconnect.activity.life.fragment.AllReportFragment_MembersInjector;
import com.solrino.ningxiangconnect.activity.life.fragment.MyReportFragment;
import com.solrino.ningxiangconnect.activity.life.fragment.MyReportFragment_MembersInjector;
import com.solrino.ningxiangconnect.activity.life.presenter.LifeModel;
import com.solrino.ningxiangconnect.activity.life.presenter.LifeModel_Factory;
import com.solrino.ningxiangconnect.activity.life.presenter.LifeModel_MembersInjector;
import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;
import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter_Factory;
import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter_MembersInjector;
import com.solrino.ningxiangconnect.activity.login.ForgetPasswordActivity;
import com.solrino.ningxiangconnect.activity.login.ForgetPasswordActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.login.GetPasswordBackByMailActivity;
import com.solrino.ningxiangconnect.activity.login.GetPasswordBackByMailActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.login.GetPasswordBackByQuestionActivity;
import com.solrino.ningxiangconnect.activity.login.LoginActivity;
import com.solrino.ningxiangconnect.activity.login.LoginActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.login.MailPreserveActivity;
import com.solrino.ningxiangconnect.activity.login.MailPreserveActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.login.PreGetPasswordActivity;
import com.solrino.ningxiangconnect.activity.login.PreGetPasswordActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.login.RegisterActivity;
import com.solrino.ningxiangconnect.activity.login.RegisterActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.login.ResetPasswordActivity;
import com.solrino.ningxiangconnect.activity.login.ResetPasswordActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.login.SecurityQuestionActivity;
import com.solrino.ningxiangconnect.activity.login.SecurityQuestionActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.my.AppDownLoadActivity;
import com.solrino.ningxiangconnect.activity.my.AppDownLoadActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.my.MessagePushActivity;
import com.solrino.ningxiangconnect.activity.my.MessagePushActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.my.MyFragment;
import com.solrino.ningxiangconnect.activity.my.MyFragment_MembersInjector;
import com.solrino.ningxiangconnect.activity.my.MyMsgActivity;
import com.solrino.ningxiangconnect.activity.my.MyMsgFragment;
import com.solrino.ningxiangconnect.activity.my.MyMsgFragment_MembersInjector;
import com.solrino.ningxiangconnect.activity.my.MyPreorderActivity;
import com.solrino.ningxiangconnect.activity.my.MyPreorderActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.my.MyPreorderDetailActivity;
import com.solrino.ningxiangconnect.activity.my.MyPreorderDetailActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.my.MyProgressActivity;
import com.solrino.ningxiangconnect.activity.my.MyProgressActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.my.MyProgressDetailActivity;
import com.solrino.ningxiangconnect.activity.my.MyProgressDetailActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.my.MyProgressSearchActivity;
import com.solrino.ningxiangconnect.activity.my.MyProgressSearchActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.my.MyTakeNumActivity;
import com.solrino.ningxiangconnect.activity.my.MyTakeNumActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.my.PreorderHistoryFragment;
import com.solrino.ningxiangconnect.activity.my.PreorderHistoryFragment_MembersInjector;
import com.solrino.ningxiangconnect.activity.my.PreorderTodayFragment;
import com.solrino.ningxiangconnect.activity.my.PreorderTodayFragment_MembersInjector;
import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonModel;
import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonModel_Factory;
import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonModel_MembersInjector;
import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;
import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter_Factory;
import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter_MembersInjector;
import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonView;
import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutModel;
import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutModel_Factory;
import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutModel_MembersInjector;
import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutPresenter;
import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutPresenter_Factory;
import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutPresenter_MembersInjector;
import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutView;
import com.solrino.ningxiangconnect.activity.my.presenter.MeModel;
import com.solrino.ningxiangconnect.activity.my.presenter.MeModel_Factory;
import com.solrino.ningxiangconnect.activity.my.presenter.MeModel_MembersInjector;
import com.solrino.ningxiangconnect.activity.my.presenter.MeNetService;
import com.solrino.ningxiangconnect.activity.my.presenter.MePresenter;
import com.solrino.ningxiangconnect.activity.my.presenter.MePresenter_Factory;
import com.solrino.ningxiangconnect.activity.my.presenter.MePresenter_MembersInjector;
import com.solrino.ningxiangconnect.activity.my.presenter.MeView;
import com.solrino.ningxiangconnect.activity.scenicspot.AnswerActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.AnswerActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.scenicspot.AskQuestionActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.AskQuestionActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.scenicspot.EvaluationCommitActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.EvaluationCommitActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.scenicspot.EvaluationListActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.EvaluationListActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.scenicspot.OrderDetailsActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.OrderDetailsActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.scenicspot.OrderFragment;
import com.solrino.ningxiangconnect.activity.scenicspot.OrderFragment_MembersInjector;
import com.solrino.ningxiangconnect.activity.scenicspot.OrderManageActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.OrderManageActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.scenicspot.QADetailActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.QADetailActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.scenicspot.QASquareActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.QASquareActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicSpotDetailActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicSpotDetailActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicSpotListActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicSpotListActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicTicketOrderConfirmActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicTicketOrderConfirmActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicTicketOrderPayResultActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicTicketOrderPayResultActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicTicketOrderPaymentActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicTicketOrderPaymentActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicTicketReserveActivity;
import com.solrino.ningxiangconnect.activity.scenicspot.ScenicTicketReserveActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotModel;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotModel_Factory;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotModel_MembersInjector;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter_Factory;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter_MembersInjector;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicTicketOrderModel;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicTicketOrderModel_Factory;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicTicketOrderModel_MembersInjector;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicTicketOrderPresenter;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicTicketOrderPresenter_Factory;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicTicketOrderPresenter_MembersInjector;
import com.solrino.ningxiangconnect.activity.setting.AboutActivity;
import com.solrino.ningxiangconnect.activity.setting.AboutActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.setting.ChangeNameActivity;
import com.solrino.ningxiangconnect.activity.setting.ChangeNameActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.setting.ChangePasswordActivity;
import com.solrino.ningxiangconnect.activity.setting.ChangePasswordActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.setting.ChangePhoneNumActivity;
import com.solrino.ningxiangconnect.activity.setting.ChangePhoneNumActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.setting.IdCardAuthenActivity;
import com.solrino.ningxiangconnect.activity.setting.IdCardAuthenActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.setting.OpinionActivity;
import com.solrino.ningxiangconnect.activity.setting.OpinionActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.setting.PersonInfoSetting;
import com.solrino.ningxiangconnect.activity.setting.PersonInfoSetting_MembersInjector;
import com.solrino.ningxiangconnect.activity.setting.SelectGenderActivity;
import com.solrino.ningxiangconnect.activity.setting.SelectGenderActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.setting.SystemSettingActivity;
import com.solrino.ningxiangconnect.activity.setting.SystemSettingActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.tobacco.TobaccoAttachmentUploadActivity;
import com.solrino.ningxiangconnect.activity.tobacco.TobaccoAttachmentUploadActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.tobacco.TobaccoLivingValidationActivity;
import com.solrino.ningxiangconnect.activity.tobacco.TobaccoLivingValidationActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.tobacco.TobaccoMaterialsCollectFragment;
import com.solrino.ningxiangconnect.activity.tobacco.TobaccoMaterialsCollectFragment_MembersInjector;
import com.solrino.ningxiangconnect.activity.tobacco.TobaccoMatterInfoFragment;
import com.solrino.ningxiangconnect.activity.tobacco.TobaccoMatterInfoFragment_MembersInjector;
import com.solrino.ningxiangconnect.activity.tobacco.TobaccoPersonInfoFragment;
import com.solrino.ningxiangconnect.activity.tobacco.TobaccoPersonInfoFragment_MembersInjector;
import com.solrino.ningxiangconnect.activity.tobacco.TobaccoSellApprovalActivity;
import com.solrino.ningxiangconnect.activity.tobacco.TobaccoSellApprovalActivity_MembersInjector;
import com.solrino.ningxiangconnect.activity.tobacco.presenter.TobaccoSellApprovalModel;
import com.solrino.ningxiangconnect.activity.tobacco.presenter.TobaccoSellApprovalModel_Factory;
import com.solrino.ningxiangconnect.activity.tobacco.presenter.TobaccoSellApprovalModel_MembersInjector;
import com.solrino.ningxiangconnect.activity.tobacco.presenter.TobaccoSellApprovalPresenter;
import com.solrino.ningxiangconnect.activity.tobacco.presenter.TobaccoSellApprovalPresenter_Factory;
import com.solrino.ningxiangconnect.activity.tobacco.presenter.TobaccoSellApprovalPresenter_MembersInjector;
import com.solrino.ningxiangconnect.activity.tour.PoiListFragment;
import com.solrino.ningxiangconnect.activity.tour.PoiListFragment_MembersInjector;
import com.solrino.ningxiangconnect.activity.tour.TourListFragment;
import com.solrino.ningxiangconnect.activity.tour.TourListFragment_MembersInjector;
import com.solrino.ningxiangconnect.activity.tour.TourMapFragment;
import com.solrino.ningxiangconnect.activity.tour.TourMapFragment_MembersInjector;
import com.solrino.ningxiangconnect.netservices.AppService;
import com.solrino.ningxiangconnect.netservices.HomeNetService;
import com.solrino.ningxiangconnect.netservices.InformationService;
import com.solrino.ningxiangconnect.netservices.LifeNetService;
import com.solrino.ningxiangconnect.netservices.LoginService;
import com.solrino.ningxiangconnect.netservices.ScenicSpotService;
import com.solrino.ningxiangconnect.netservices.ScenicTicketOrderService;
import com.solrino.ningxiangconnect.netservices.ServiceNet;
import com.solrino.ningxiangconnect.netservices.TobaccoSellApprovalService;
import com.solrino.ningxiangconnect.netservices.WeatherService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The provider and injector fields are assigned only inside initialize and initialize2, which both
 * run from the constructor. After that they are only read, by the inject overloads.
 */
public final class DaggerNetComponent implements NetComponent {
  /**
   * Memoized through DoubleCheck, so one interceptor exists per component. Its only consumer here
   * is the OkHttpClient provider.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * The single OkHttpClient for this component. Both provideTestRetrofitProvider and
   * provideGovRetrofitProvider are built from this same provider, so both Retrofit objects share
   * one client instance and whatever interceptors and pools it holds.
   */
  private Provider<OkHttpClient> provideTestOkHttpClientProvider;

  /**
   * One memoized GsonConverterFactory, shared by both Retrofit providers in the same way as the
   * client.
   */
  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  /**
   * Retrofit instance behind ten services: AppService, LoginService, WeatherService,
   * HomeNetService, ServiceNet, LifeNetService, InformationService, ScenicSpotService,
   * ScenicTicketOrderService and TobaccoSellApprovalService. GovNetServices and MeNetService come
   * from provideGovRetrofitProvider instead.
   */
  private Provider<Retrofit> provideTestRetrofitProvider;

  /**
   * Memoized AppService. It is the only dependency of the AppAboutModel chain and is handed to
   * that model both through its factory and through its members injector.
   */
  private Provider<AppService> provideAppServiceProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<AppAboutModel> appAboutModelMembersInjector;

  /**
   * Unscoped factory, so every get() constructs a new AppAboutModel. Each AppAboutPresenter
   * therefore owns its own model, while all of those models share the one AppService.
   */
  private Provider<AppAboutModel> appAboutModelProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks NetModule again for the AppAboutView. Whether
   * that yields the same object each time is decided by the module, not here.
   */
  private Provider<AppAboutView> provideAppAboutViewProvider;

  private MembersInjector<AppAboutPresenter> appAboutPresenterMembersInjector;

  /**
   * New AppAboutPresenter per get(). Consumers are MainActivity, AppDownLoadActivity,
   * OpinionActivity, CommonWebViewActivity, AboutActivity and MyTakeNumActivity, so each of those
   * screens receives a separate presenter.
   */
  private Provider<AppAboutPresenter> appAboutPresenterProvider;

  /**
   * Memoized LoginService. It feeds AboutPersonModel and is also injected straight into
   * PreGetPasswordActivity, ResetPasswordActivity and GetPasswordBackByMailActivity, which bypass
   * any presenter.
   */
  private Provider<LoginService> provideLoginServiceProvider;

  private MembersInjector<AboutPersonModel> aboutPersonModelMembersInjector;

  private Provider<AboutPersonModel> aboutPersonModelProvider;

  /**
   * Unscoped view provider for AboutPersonPresenter, asked of NetModule on each presenter
   * construction.
   */
  private Provider<AboutPersonView> provideMainAboutPersonViewProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  /**
   * Memoized WeatherService, used only by MainModel.
   */
  private Provider<WeatherService> provideWeatherNetServiceProvider;

  private MembersInjector<ServiceFragment> serviceFragmentMembersInjector;

  /**
   * Memoized HomeNetService, used only by HomeModel.
   */
  private Provider<HomeNetService> provideTestNetServiceProvider;

  private MembersInjector<HomeModel> homeModelMembersInjector;

  private Provider<HomeModel> homeModelProvider;

  /**
   * Unscoped MainFragmentView provider shared by eight presenter chains: MainPresenter,
   * ServicePresenter, GovServicePresenter, LifePresenter, InformationPresenter,
   * ScenicSpotPresenter, ScenicTicketOrderPresenter and TobaccoSellApprovalPresenter. Whatever
   * NetModule returns here reaches all of them.
   */
  private Provider<MainFragmentView> provideMainFragmentViewProvider;

  private MembersInjector<MainPresenter> mainPresenterMembersInjector;

  /**
   * New MainPresenter per get(). It serves ServiceFragment, NXNewsActivity,
   * InformationSearchActivity, InfoByCategoryFragment, InfoByListFrament and
   * InfoListByCategoryActivity.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainModel> mainModelMembersInjector;

  private Provider<MainModel> mainModelProvider;

  /**
   * Memoized ServiceNet (the field name is spelled Servoce), consumed only by ServiceModel.
   */
  private Provider<ServiceNet> provideServoceNetProvider;

  private MembersInjector<ServiceModel> serviceModelMembersInjector;

  private Provider<ServiceModel> serviceModelProvider;

  private MembersInjector<ServicePresenter> servicePresenterMembersInjector;

  /**
   * New ServicePresenter per get(). Consumers include ServiceSearchActivity, AIServiceActivity,
   * BusRouteFragment, MoreServiceActivity, TakeNumberResultActivity, HospitalActivity and both TV
   * pay search screens.
   */
  private Provider<ServicePresenter> servicePresenterProvider;

  private MembersInjector<ServiceSearchActivity> serviceSearchActivityMembersInjector;

  /**
   * Second Retrofit instance, built from the same client and converter providers as
   * provideTestRetrofitProvider. It is the source of GovNetServices and MeNetService only.
   */
  private Provider<Retrofit> provideGovRetrofitProvider;

  /**
   * Memoized GovNetServices. It feeds GovModelNing and GovServiceModel and is injected directly
   * into LegalPersonServiceFragmnet and ThemeServiceFragment.
   */
  private Provider<GovNetServices> provideGovNetServicesProvider;

  private MembersInjector<LegalPersonServiceFragmnet>
      legalPersonServiceFragmnetMembersInjector;

  private MembersInjector<ThemeServiceFragment> themeServiceFragmentMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<AboutPersonPresenter> aboutPersonPresenterMembersInjector;

  /**
   * New AboutPersonPresenter per get(). It is injected into thirteen account and setting screens,
   * from RegisterActivity and LoginActivity through SystemSettingActivity.
   */
  private Provider<AboutPersonPresenter> aboutPersonPresenterProvider;

  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

  private MembersInjector<ChangePhoneNumActivity> changePhoneNumActivityMembersInjector;

  private MembersInjector<AppDownLoadActivity> appDownLoadActivityMembersInjector;

  private MembersInjector<OpinionActivity> opinionActivityMembersInjector;

  private MembersInjector<CommonWebViewActivity> commonWebViewActivityMembersInjector;

  private MembersInjector<ChangeNameActivity> changeNameActivityMembersInjector;

  private MembersInjector<PersonInfoSetting> personInfoSettingMembersInjector;

  private MembersInjector<ChangePasswordActivity>
      changePasswordActivityMembersInjector;

  private MembersInjector<MessagePushActivity> messagePushActivityMembersInjector;

  private MembersInjector<IdCardAuthenActivity> idCardAuthenActivityMembersInjector;

  private MembersInjector<GovModelNing> govModelNingMembersInjector;

  private Provider<GovModelNing> govModelNingProvider;

  /**
   * Unscoped GovView provider, used only by the GovPresenterNing chain.
   */
  private Provider<GovView> provideGovViewProvider;

  private MembersInjector<GovPresenterNing> govPresenterNingMembersInjector;

  /**
   * New GovPresenterNing per get(). Apart from the gov package screens, it also reaches
   * MyProgressDetailActivity, DoWorkGuidanceDetailActivity and DeclareMateialActivity.
   */
  private Provider<GovPresenterNing> govPresenterNingProvider;

  private MembersInjector<GovClassifyActivity> govClassifyActivityMembersInjector;

  private MembersInjector<CityManagerOfficeActivity> cityManagerOfficeActivityMembersInjector;

  private MembersInjector<NetDoWorkActivity> netDoWorkActivityMembersInjector;

  private MembersInjector<OnLineDeclareActivity> onLineDeclareActivityMembersInjector;

  private MembersInjector<AttachmentListActivity>
      attachmentListActivityMembersInjector;

  private MembersInjector<GovWorkProgressSearchActivity>
      govWorkProgressSearchActivityMembersInjector;

  private MembersInjector<GovWorkProgressDetailActivity>
      govWorkProgressDetailActivityMembersInjector;

  private MembersInjector<GovSearchActivity> govSearchActivityMembersInjector;

  private MembersInjector<WindowGuidanceActivity> windowGuidanceActivityMembersInjector;

  private MembersInjector<ServiceHotlineActivity> serviceHotlineActivityMembersInjector;

  private MembersInjector<HotlineSearchActivity> hotlineSearchActivityMembersInjector;

  private MembersInjector<GovDepartmentFragment> govDepartmentFragmentMembersInjector;

  private MembersInjector<CityManagerOfficeActivity2>
      cityManagerOfficeActivity2MembersInjector;

  private MembersInjector<GovAppointDetailActivity>
      govAppointDetailActivityMembersInjector;

  private MembersInjector<GovAppointConfirmActivity>
      govAppointConfirmActivityMembersInjector;

  /**
   * Unscoped MeView provider, used only by MePresenter.
   */
  private Provider<MeView> provideMeViewProvider;

  /**
   * Memoized MeNetService, created from the gov Retrofit rather than the other Retrofit instance.
   */
  private Provider<MeNetService> provideMeNetServicesProvider;

  private MembersInjector<MeModel> meModelMembersInjector;

  private Provider<MeModel> meModelProvider;

  private MembersInjector<MePresenter> mePresenterMembersInjector;

  /**
   * New MePresenter per get(). Consumers are the two preorder fragments, MyPreorderDetailActivity,
   * MyPreorderActivity, MyProgressActivity and MyProgressSearchActivity.
   */
  private Provider<MePresenter> mePresenterProvider;

  private MembersInjector<PreorderTodayFragment> preorderTodayFragmentMembersInjector;

  private MembersInjector<PreorderHistoryFragment>
      preorderHistoryFragmentMembersInjector;

  private MembersInjector<MyPreorderDetailActivity>
      myPreorderDetailActivityMembersInjector;

  private MembersInjector<MyPreorderActivity> myPreorderActivityMembersInjector;

  private MembersInjector<MyProgressActivity> myProgressActivityMembersInjector;

  private MembersInjector<MyProgressDetailActivity>
      myProgressDetailActivityMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private MembersInjector<MailPreserveActivity> mailPreserveActivityMembersInjector;

  private MembersInjector<SecurityQuestionActivity>
      securityQuestionActivityMembersInjector;

  /**
   * Memoized LifeNetService. RefuelAroundActivity receives it directly, and LifeModel receives it
   * in initialize2.
   */
  private Provider<LifeNetService> provideLifeNetServiceProvider;

  private MembersInjector<RefuelAroundActivity> refuelAroundActivityMembersInjector;

  private MembersInjector<PreGetPasswordActivity>
      preGetPasswordActivityMembersInjector;

  private MembersInjector<ResetPasswordActivity>
      resetPasswordActivityMembersInjector;

  private MembersInjector<GetPasswordBackByMailActivity>
      getPasswordBackByMailActivityMembersInjector;

  private MembersInjector<SelectGenderActivity> selectGenderActivityMembersInjector;

  private MembersInjector<SystemSettingActivity> systemSettingActivityMembersInjector;

  private MembersInjector<AIServiceActivity> aIServiceActivityMembersInjector;

  private MembersInjector<GovServiceModel> govServiceModelMembersInjector;

  private Provider<GovServiceModel> govServiceModelProvider;

  private MembersInjector<GovServicePresenter> govServicePresenterMembersInjector;

  /**
   * New GovServicePresenter per get(). It is built on GovServiceModel and the shared
   * MainFragmentView.
   */
  private Provider<GovServicePresenter> govServicePresenterProvider;

  private MembersInjector<HallQueueActivity> hallQueueActivityMembersInjector;

  private MembersInjector<TakeNumberActivity> takeNumberActivityMembersInjector;

  private MembersInjector<BusRouteFragment> busRouteFragmentMembersInjector;

  private MembersInjector<ConsutlSuggestComplaintActivity>
      consutlSuggestComplaintActivityMembersInjector;

  private MembersInjector<HotConsultSuggestComplaintActivity>
      hotConsultSuggestComplaintActivityMembersInjector;

  private MembersInjector<HotQuestionDetailActivity>
      hotQuestionDetailActivityMembersInjector;

  private MembersInjector<MyMsgFragment> myMsgFragmentMembersInjector;

  private MembersInjector<LifeModel> lifeModelMembersInjector;

  private Provider<LifeModel> lifeModelProvider;

  private MembersInjector<LifePresenter> lifePresenterMembersInjector;

  /**
   * New LifePresenter per get(). It serves MyFragment, the four report screens and the six OldMan
   * screens.
   */
  private Provider<LifePresenter> lifePresenterProvider;

  private MembersInjector<MyFragment> myFragmentMembersInjector;

  private Provider<InformationService> provideInformationServiceProvider;

  private MembersInjector<InformationModel> informationModelMembersInjector;

  private Provider<InformationModel> informationModelProvider;

  private MembersInjector<InformationPresenter>
      informationPresenterMembersInjector;

  /**
   * New InformationPresenter per get(). Consumers are InformationFragment, NewsFragment,
   * InformationTypeManageActivity and InformationSearchActivity.
   */
  private Provider<InformationPresenter> informationPresenterProvider;

  private MembersInjector<InformationFragment> informationFragmentMembersInjector;

  private MembersInjector<MoreServiceActivity> moreServiceActivityMembersInjector;

  private MembersInjector<DoWorkGuidanceActivity>
      doWorkGuidanceActivityMembersInjector;

  private MembersInjector<DoWorkGuidanceSearchActivity>
      doWorkGuidanceSearchActivityMembersInjector;

  private MembersInjector<DoWorkGuidanceDetailActivity>
      doWorkGuidanceDetailActivityMembersInjector;

  private MembersInjector<DeclareMateialActivity>
      declareMateialActivityMembersInjector;

  private MembersInjector<MyTakeNumActivity> myTakeNumActivityMembersInjector;

  private MembersInjector<TakeNumberResultActivity>
      takeNumberResultActivityMembersInjector;

  private MembersInjector<MyProgressSearchActivity>
      myProgressSearchActivityMembersInjector;

  private MembersInjector<HospitalActivity> hospitalActivityMembersInjector;

  private MembersInjector<NXNewsActivity> nXNewsActivityMembersInjector;

  private MembersInjector<ReportListActivity> reportListActivityMembersInjector;

  private MembersInjector<AllReportFragment> allReportFragmentMembersInjector;

  private MembersInjector<MyReportFragment> myReportFragmentMembersInjector;

  private MembersInjector<ReportDetailActivity> reportDetailActivityMembersInjector;

  private MembersInjector<ReportActivity> reportActivityMembersInjector;

  private MembersInjector<OldManAuthenActivity> oldManAuthenActivityMembersInjector;

  private MembersInjector<OldManAuthenAttentionActivity>
      oldManAuthenAttentionActivityMembersInjector;

  private MembersInjector<OldManHistoryAuthenActivity>
      oldManHistoryAuthenActivityMembersInjector;

  private MembersInjector<OldManRecogFailActivity>
      oldManRecogFailActivityMembersInjector;

  private MembersInjector<OldManAuthenDetailActivity>
      oldManAuthenDetailActivityMembersInjector;

  private MembersInjector<OldManAuthenNetFailActivity>
      oldManAuthenNetFailActivityMembersInjector;

  private MembersInjector<NewsFragment> newsFragmentMembersInjector;

  private MembersInjector<InformationTypeManageActivity>
      informationTypeManageActivityMembersInjector;

  private Provider<ScenicSpotService> provideScenicSpotServiceProvider;

  private MembersInjector<ScenicSpotModel> scenicSpotModelMembersInjector;

  private Provider<ScenicSpotModel> scenicSpotModelProvider;

  private MembersInjector<ScenicSpotPresenter>
      scenicSpotPresenterMembersInjector;

  /**
   * New ScenicSpotPresenter per get(). It serves the scenic spot, evaluation and Q&A screens, the
   * three tour fragments and InformationSearchActivity.
   */
  private Provider<ScenicSpotPresenter> scenicSpotPresenterProvider;

  private MembersInjector<InformationSearchActivity>
      informationSearchActivityMembersInjector;

  private MembersInjector<ScenicSpotListActivity>
      scenicSpotListActivityMembersInjector;

  private MembersInjector<ScenicSpotDetailActivity>
      scenicSpotDetailActivityMembersInjector;

  private MembersInjector<EvaluationListActivity>
      evaluationListActivityMembersInjector;

  private MembersInjector<EvaluationCommitActivity>
      evaluationCommitActivityMembersInjector;

  private MembersInjector<QASquareActivity> qASquareActivityMembersInjector;

  private MembersInjector<QADetailActivity> qADetailActivityMembersInjector;

  private MembersInjector<AnswerActivity> answerActivityMembersInjector;

  private MembersInjector<AskQuestionActivity> askQuestionActivityMembersInjector;

  private Provider<ScenicTicketOrderService> provideScenicTicketOrderServiceProvider;

  private MembersInjector<ScenicTicketOrderModel>
      scenicTicketOrderModelMembersInjector;

  private Provider<ScenicTicketOrderModel> scenicTicketOrderModelProvider;

  private MembersInjector<ScenicTicketOrderPresenter>
      scenicTicketOrderPresenterMembersInjector;

  /**
   * New ScenicTicketOrderPresenter per get(). It is shared by type, not by instance, across the
   * reserve, confirm, payment, pay result and order management screens.
   */
  private Provider<ScenicTicketOrderPresenter> scenicTicketOrderPresenterProvider;

  private MembersInjector<ScenicTicketReserveActivity>
      scenicTicketReserveActivityMembersInjector;

  private MembersInjector<ScenicTicketOrderConfirmActivity>
      scenicTicketOrderConfirmActivityMembersInjector;

  private MembersInjector<ScenicTicketOrderPaymentActivity>
      scenicTicketOrderPaymentActivityMembersInjector;

  private MembersInjector<OrderManageActivity> orderManageActivityMembersInjector;

  private MembersInjector<OrderFragment> orderFragmentMembersInjector;

  private MembersInjector<OrderDetailsActivity> orderDetailsActivityMembersInjector;

  private MembersInjector<ScenicTicketOrderPayResultActivity>
      scenicTicketOrderPayResultActivityMembersInjector;

  private MembersInjector<GovServiceActivity> govServiceActivityMembersInjector;

  private MembersInjector<AllQCWBListActivity> allQCWBListActivityMembersInjector;

  private MembersInjector<InfoByCategoryFragment>
      infoByCategoryFragmentMembersInjector;

  private MembersInjector<InfoByListFrament> infoByListFramentMembersInjector;

  private MembersInjector<InfoListByCategoryActivity>
      infoListByCategoryActivityMembersInjector;

  private MembersInjector<TVPaySearchActivity> tVPaySearchActivityMembersInjector;

  private MembersInjector<TVPaySearchResultActivity>
      tVPaySearchResultActivityMembersInjector;

  private MembersInjector<TourMapFragment> tourMapFragmentMembersInjector;

  private MembersInjector<TourListFragment> tourListFragmentMembersInjector;

  private MembersInjector<PoiListFragment> poiListFragmentMembersInjector;

  private Provider<TobaccoSellApprovalService> provideTobaccoSellApprovalServiceProvider;

  private MembersInjector<TobaccoSellApprovalModel>
      tobaccoSellApprovalModelMembersInjector;

  private Provider<TobaccoSellApprovalModel> tobaccoSellApprovalModelProvider;

  private MembersInjector<TobaccoSellApprovalPresenter>
      tobaccoSellApprovalPresenterMembersInjector;

  /**
   * New TobaccoSellApprovalPresenter per get(). It is used by the three tobacco fragments and
   * three tobacco activities.
   */
  private Provider<TobaccoSellApprovalPresenter> tobaccoSellApprovalPresenterProvider;

  private MembersInjector<TobaccoMatterInfoFragment>
      tobaccoMatterInfoFragmentMembersInjector;

  private MembersInjector<TobaccoPersonInfoFragment>
      tobaccoPersonInfoFragmentMembersInjector;

  private MembersInjector<TobaccoMaterialsCollectFragment>
      tobaccoMaterialsCollectFragmentMembersInjector;

  private MembersInjector<TobaccoLivingValidationActivity>
      tobaccoLivingValidationActivityMembersInjector;

  private MembersInjector<TobaccoSellApprovalActivity>
      tobaccoSellApprovalActivityMembersInjector;

  private MembersInjector<TobaccoAttachmentUploadActivity>
      tobaccoAttachmentUploadActivityMembersInjector;

  /**
   * Only reachable through Builder.build(), which has already checked that a NetModule is present.
   */
  private DaggerNetComponent(Builder builder) {
    // Must run first: initialize2 passes providers that initialize assigns, such as
    // govServicePresenterProvider, provideLifeNetServiceProvider and
    // provideMainFragmentViewProvider. With the two calls swapped, those arguments would still be
    // null when the injectors are created.
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns a Builder with no module set. build() throws until netModule has been called with a
   * non-null value.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the first part of the graph in dependency order. Each provider is assigned before any
   * later create call that takes it, because create receives the field's current value. Moving a
   * line above the provider it reads would wire a null provider in. Creating these providers
   * builds no network objects; the graph stays lazy until a screen is injected and a provider's
   * get() runs.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoizes: the first get() calls the NetModule method once, and later
    // calls on this component return that same instance. This holds for each DoubleCheck-wrapped
    // field in the component.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(NetModule_ProvideHttpLoggingInterceptorFactory.create(builder.netModule));
    // Takes the interceptor provider rather than an interceptor, so the interceptor is created
    // only when the client is first requested.
    this.provideTestOkHttpClientProvider =
        DoubleCheck.provider(
            NetModule_ProvideTestOkHttpClientFactory.create(
                builder.netModule, provideHttpLoggingInterceptorProvider));
    // Memoized converter factory, passed to both Retrofit providers below.
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(NetModule_ProvideGsonConverterFactoryFactory.create(builder.netModule));
    // Combines the shared client and converter providers; the resulting Retrofit instance is built
    // once on first use.
    this.provideTestRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvideTestRetrofitFactory.create(
                builder.netModule, provideTestOkHttpClientProvider, provideGsonConverterFactoryProvider));
    // AppService is created from the first Retrofit instance and cached, so every model that uses
    // it talks through the same service object.
    this.provideAppServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvideAppServiceFactory.create(builder.netModule, provideTestRetrofitProvider));
    // This injector fills AppAboutModel's injected members with the AppService.
    this.appAboutModelMembersInjector =
        AppAboutModel_MembersInjector.create(provideAppServiceProvider);
    // The factory takes both the members injector and the AppService provider: a model receives
    // the service as a construction dependency and then has its members injected. Each get() runs
    // that sequence on a new model.
    this.appAboutModelProvider =
        AppAboutModel_Factory.create(appAboutModelMembersInjector, provideAppServiceProvider);
    // No DoubleCheck here, so NetModule's view method is called again for each presenter built.
    this.provideAppAboutViewProvider =
        NetModule_ProvideAppAboutViewFactory.create(builder.netModule);
    // Presenter members are the model and the view. Each presenter construction triggers one new
    // AppAboutModel and one view lookup.
    this.appAboutPresenterMembersInjector =
        AppAboutPresenter_MembersInjector.create(
            appAboutModelProvider, provideAppAboutViewProvider);
    // The factory takes only the members injector. The presenter is constructed with no
    // dependencies and receives its model and view only through member injection.
    this.appAboutPresenterProvider = AppAboutPresenter_Factory.create(appAboutPresenterMembersInjector);
    // MainActivity's injected presenter comes from this chain, giving it a fresh AppAboutPresenter
    // on each inject call.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(appAboutPresenterProvider);
    // Second service on the first Retrofit instance. Both services share one Retrofit object
    // because the Retrofit provider is memoized.
    this.provideLoginServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvideLoginServiceFactory.create(builder.netModule, provideTestRetrofitProvider));
    // AboutPersonModel receives LoginService only through member injection.
    this.aboutPersonModelMembersInjector =
        AboutPersonModel_MembersInjector.create(provideLoginServiceProvider);
    // Unlike AppAboutModel, this factory takes only the injector, so the model's constructor needs
    // no arguments.
    this.aboutPersonModelProvider = AboutPersonModel_Factory.create(aboutPersonModelMembersInjector);
    // View provider for the about-person presenter, looked up through NetModule each time.
    this.provideMainAboutPersonViewProvider =
        NetModule_ProvideMainAboutPersonViewFactory.create(builder.netModule);
    // Wires a fresh AboutPersonModel and the view into each AboutPersonPresenter.
    this.aboutPersonPresenterMembersInjector =
        AboutPersonPresenter_MembersInjector.create(
            aboutPersonModelProvider, provideMainAboutPersonViewProvider);
    // Presenter provider shared by the registration, login and account setting screens wired
    // below.
    this.aboutPersonPresenterProvider = AboutPersonPresenter_Factory.create(aboutPersonPresenterMembersInjector);
    // First consumer of aboutPersonPresenterProvider; later screens reuse the same provider but
    // each gets its own presenter.
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(aboutPersonPresenterProvider);
    // Weather service from the first Retrofit instance, memoized like the others.
    this.provideWeatherNetServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvideWeatherNetServiceFactory.create(builder.netModule, provideTestRetrofitProvider));
    // MainModel gets WeatherService through member injection, and its factory creates a new model
    // per request.
    this.mainModelMembersInjector =
        MainModel_MembersInjector.create(provideWeatherNetServiceProvider);
    this.mainModelProvider = MainModel_Factory.create(mainModelMembersInjector);
    // HomeNetService is stored in a field named provideTestNetServiceProvider; it is the
    // dependency of HomeModel.
    this.provideTestNetServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvideTestNetServiceFactory.create(builder.netModule, provideTestRetrofitProvider));
    // HomeModel chain: the injector fills the service, and the factory builds a new model per
    // request.
    this.homeModelMembersInjector = HomeModel_MembersInjector.create(provideTestNetServiceProvider);
    this.homeModelProvider = HomeModel_Factory.create(homeModelMembersInjector);
    // Created once as a provider object and reused by every presenter chain listed on its field.
    // Each of those presenters triggers a separate view lookup.
    this.provideMainFragmentViewProvider =
        NetModule_ProvideMainFragmentViewFactory.create(builder.netModule);
    // MainPresenter takes two models and the view. For example, one get() on mainPresenterProvider
    // builds one MainModel and one HomeModel; two gets build two of each, yet all four share the
    // single WeatherService and HomeNetService.
    this.mainPresenterMembersInjector =
        MainPresenter_MembersInjector.create(
            mainModelProvider, homeModelProvider, provideMainFragmentViewProvider);
    // Constructor takes no dependencies; models and view arrive through member injection.
    this.mainPresenterProvider = MainPresenter_Factory.create(mainPresenterMembersInjector);
    // ServiceFragment receives a MainPresenter, not a ServicePresenter.
    this.serviceFragmentMembersInjector =
        ServiceFragment_MembersInjector.create(mainPresenterProvider);
    // ServiceNet from the first Retrofit instance, memoized for this component.
    this.provideServoceNetProvider =
        DoubleCheck.provider(
            NetModule_ProvideServoceNetFactory.create(builder.netModule, provideTestRetrofitProvider));
    // ServiceModel holds ServiceNet through member injection and is rebuilt per request.
    this.serviceModelMembersInjector = ServiceModel_MembersInjector.create(provideServoceNetProvider);
    this.serviceModelProvider = ServiceModel_Factory.create(serviceModelMembersInjector);
    // ServicePresenter takes the shared view provider first and its model second.
    this.servicePresenterMembersInjector =
        ServicePresenter_MembersInjector.create(
            provideMainFragmentViewProvider, serviceModelProvider);
    // New ServicePresenter per get(), injected into several service screens across both initialize
    // methods.
    this.servicePresenterProvider = ServicePresenter_Factory.create(servicePresenterMembersInjector);
    this.serviceSearchActivityMembersInjector =
        ServiceSearchActivity_MembersInjector.create(servicePresenterProvider);
    // Second Retrofit instance, passed the same client and converter providers as the first. Both
    // Retrofit objects therefore use one OkHttpClient and one GsonConverterFactory; any difference
    // between them is configured in NetModule.
    this.provideGovRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvideGovRetrofitFactory.create(
                builder.netModule, provideTestOkHttpClientProvider, provideGsonConverterFactoryProvider));
    // GovNetServices is the only service here created from the gov Retrofit apart from
    // MeNetService.
    this.provideGovNetServicesProvider =
        DoubleCheck.provider(
            NetModule_ProvideGovNetServicesFactory.create(builder.netModule, provideGovRetrofitProvider));
    // This fragment receives the memoized GovNetServices directly, with no model or presenter in
    // between.
    this.legalPersonServiceFragmnetMembersInjector =
        LegalPersonServiceFragmnet_MembersInjector.create(provideGovNetServicesProvider);
    // Same direct wiring as the legal person fragment: both fragments share one GovNetServices
    // instance.
    this.themeServiceFragmentMembersInjector =
        ThemeServiceFragment_MembersInjector.create(provideGovNetServicesProvider);
    // LoginActivity gets its own AboutPersonPresenter, separate from the one given to
    // RegisterActivity.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(aboutPersonPresenterProvider);
    // ForgetPasswordActivity shares the presenter type but not the instance with the other account
    // screens.
    this.forgetPasswordActivityMembersInjector =
        ForgetPasswordActivity_MembersInjector.create(aboutPersonPresenterProvider);
    this.changePhoneNumActivityMembersInjector =
        ChangePhoneNumActivity_MembersInjector.create(aboutPersonPresenterProvider);
    // AppDownLoadActivity uses the AppAboutPresenter chain, like MainActivity.
    this.appDownLoadActivityMembersInjector =
        AppDownLoadActivity_MembersInjector.create(appAboutPresenterProvider);
    // OpinionActivity also uses the AppAboutPresenter chain.
    this.opinionActivityMembersInjector = OpinionActivity_MembersInjector.create(appAboutPresenterProvider);
    // CommonWebViewActivity is injected with an AppAboutPresenter.
    this.commonWebViewActivityMembersInjector =
        CommonWebViewActivity_MembersInjector.create(appAboutPresenterProvider);
    // The name, profile, password, push message and ID card screens all take AboutPersonPresenter
    // from the same provider.
    this.changeNameActivityMembersInjector =
        ChangeNameActivity_MembersInjector.create(aboutPersonPresenterProvider);
    this.personInfoSettingMembersInjector =
        PersonInfoSetting_MembersInjector.create(aboutPersonPresenterProvider);
    this.changePasswordActivityMembersInjector =
        ChangePasswordActivity_MembersInjector.create(aboutPersonPresenterProvider);
    this.messagePushActivityMembersInjector =
        MessagePushActivity_MembersInjector.create(aboutPersonPresenterProvider);
    this.idCardAuthenActivityMembersInjector =
        IdCardAuthenActivity_MembersInjector.create(aboutPersonPresenterProvider);
    // GovModelNing gets the memoized GovNetServices through member injection and is rebuilt per
    // request.
    this.govModelNingMembersInjector = GovModelNing_MembersInjector.create(provideGovNetServicesProvider);
    this.govModelNingProvider = GovModelNing_Factory.create(govModelNingMembersInjector);
    // GovView comes from NetModule on each presenter construction, unscoped.
    this.provideGovViewProvider = NetModule_ProvideGovViewFactory.create(builder.netModule);
    // GovPresenterNing members are its model and GovView, not the shared MainFragmentView.
    this.govPresenterNingMembersInjector =
        GovPresenterNing_MembersInjector.create(govModelNingProvider, provideGovViewProvider);
    // Provider reused for the gov screens below; each inject call builds a new presenter and
    // model.
    this.govPresenterNingProvider = GovPresenterNing_Factory.create(govPresenterNingMembersInjector);
    // First of a run of gov screens that all take govPresenterNingProvider.
    this.govClassifyActivityMembersInjector = GovClassifyActivity_MembersInjector.create(govPresenterNingProvider);
    this.cityManagerOfficeActivityMembersInjector =
        CityManagerOfficeActivity_MembersInjector.create(govPresenterNingProvider);
    this.netDoWorkActivityMembersInjector = NetDoWorkActivity_MembersInjector.create(govPresenterNingProvider);
    this.onLineDeclareActivityMembersInjector =
        OnLineDeclareActivity_MembersInjector.create(govPresenterNingProvider);
    this.attachmentListActivityMembersInjector =
        AttachmentListActivity_MembersInjector.create(govPresenterNingProvider);
    this.govWorkProgressSearchActivityMembersInjector =
        GovWorkProgressSearchActivity_MembersInjector.create(govPresenterNingProvider);
    this.govWorkProgressDetailActivityMembersInjector =
        GovWorkProgressDetailActivity_MembersInjector.create(govPresenterNingProvider);
    // Search screen with the same presenter chain as the other gov screens.
    this.govSearchActivityMembersInjector = GovSearchActivity_MembersInjector.create(govPresenterNingProvider);
    this.windowGuidanceActivityMembersInjector =
        WindowGuidanceActivity_MembersInjector.create(govPresenterNingProvider);
    this.serviceHotlineActivityMembersInjector =
        ServiceHotlineActivity_MembersInjector.create(govPresenterNingProvider);
    this.hotlineSearchActivityMembersInjector =
        HotlineSearchActivity_MembersInjector.create(govPresenterNingProvider);
    // Fragment counterpart wired the same way as the gov activities.
    this.govDepartmentFragmentMembersInjector =
        GovDepartmentFragment_MembersInjector.create(govPresenterNingProvider);
    // The second city manager office screen uses the same presenter chain as the first.
    this.cityManagerOfficeActivity2MembersInjector =
        CityManagerOfficeActivity2_MembersInjector.create(govPresenterNingProvider);
    this.govAppointDetailActivityMembersInjector =
        GovAppointDetailActivity_MembersInjector.create(govPresenterNingProvider);
    // The appointment confirm and detail screens share the presenter type, so data passed between
    // them must travel outside the presenter.
    this.govAppointConfirmActivityMembersInjector =
        GovAppointConfirmActivity_MembersInjector.create(govPresenterNingProvider);
    // MeView is unscoped, so each MePresenter triggers a separate NetModule lookup.
    this.provideMeViewProvider = NetModule_ProvideMeViewFactory.create(builder.netModule);
    // MeNetService is built from provideGovRetrofitProvider, so it shares that Retrofit object
    // with GovNetServices.
    this.provideMeNetServicesProvider =
        DoubleCheck.provider(
            NetModule_ProvideMeNetServicesFactory.create(builder.netModule, provideGovRetrofitProvider));
    // MeModel chain: the injector fills the service, and the factory builds a new model per
    // request.
    this.meModelMembersInjector = MeModel_MembersInjector.create(provideMeNetServicesProvider);
    this.meModelProvider = MeModel_Factory.create(meModelMembersInjector);
    // MePresenter takes the view first and its model second.
    this.mePresenterMembersInjector =
        MePresenter_MembersInjector.create(provideMeViewProvider, meModelProvider);
    this.mePresenterProvider = MePresenter_Factory.create(mePresenterMembersInjector);
    // Both preorder fragments are injected from mePresenterProvider, so each fragment gets a
    // separate MePresenter.
    this.preorderTodayFragmentMembersInjector =
        PreorderTodayFragment_MembersInjector.create(mePresenterProvider);
    this.preorderHistoryFragmentMembersInjector =
        PreorderHistoryFragment_MembersInjector.create(mePresenterProvider);
    this.myPreorderDetailActivityMembersInjector =
        MyPreorderDetailActivity_MembersInjector.create(mePresenterProvider);
    // MyPreorderActivity and MyProgressActivity share the MePresenter chain with the preorder
    // fragments.
    this.myPreorderActivityMembersInjector = MyPreorderActivity_MembersInjector.create(mePresenterProvider);
    this.myProgressActivityMembersInjector = MyProgressActivity_MembersInjector.create(mePresenterProvider);
    // MyProgressDetailActivity receives GovPresenterNing, while its list and search siblings
    // receive MePresenter. A change to the detail screen's presenter type must be matched here.
    this.myProgressDetailActivityMembersInjector =
        MyProgressDetailActivity_MembersInjector.create(govPresenterNingProvider);
    // AboutActivity takes the AppAboutPresenter chain.
    this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(appAboutPresenterProvider);
    // Mail preservation and security question screens use AboutPersonPresenter.
    this.mailPreserveActivityMembersInjector =
        MailPreserveActivity_MembersInjector.create(aboutPersonPresenterProvider);
    this.securityQuestionActivityMembersInjector =
        SecurityQuestionActivity_MembersInjector.create(aboutPersonPresenterProvider);
    // Created in initialize because RefuelAroundActivity needs it here; initialize2 reuses the
    // same field for LifeModel.
    this.provideLifeNetServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvideLifeNetServiceFactory.create(builder.netModule, provideTestRetrofitProvider));
    // RefuelAroundActivity receives LifeNetService directly, with no presenter.
    this.refuelAroundActivityMembersInjector =
        RefuelAroundActivity_MembersInjector.create(provideLifeNetServiceProvider);
    // The three password recovery screens below receive LoginService directly rather than through
    // AboutPersonPresenter.
    this.preGetPasswordActivityMembersInjector =
        PreGetPasswordActivity_MembersInjector.create(provideLoginServiceProvider);
    this.resetPasswordActivityMembersInjector =
        ResetPasswordActivity_MembersInjector.create(provideLoginServiceProvider);
    this.getPasswordBackByMailActivityMembersInjector =
        GetPasswordBackByMailActivity_MembersInjector.create(provideLoginServiceProvider);
    // Gender selection and system settings reuse the AboutPersonPresenter chain.
    this.selectGenderActivityMembersInjector =
        SelectGenderActivity_MembersInjector.create(aboutPersonPresenterProvider);
    this.systemSettingActivityMembersInjector =
        SystemSettingActivity_MembersInjector.create(aboutPersonPresenterProvider);
    // AIServiceActivity takes ServicePresenter.
    this.aIServiceActivityMembersInjector = AIServiceActivity_MembersInjector.create(servicePresenterProvider);
    // GovServiceModel shares the memoized GovNetServices with GovModelNing and the two direct
    // fragments.
    this.govServiceModelMembersInjector = GovServiceModel_MembersInjector.create(provideGovNetServicesProvider);
    this.govServiceModelProvider = GovServiceModel_Factory.create(govServiceModelMembersInjector);
    // GovServicePresenter takes its model and the shared MainFragmentView.
    this.govServicePresenterMembersInjector =
        GovServicePresenter_MembersInjector.create(
            govServiceModelProvider, provideMainFragmentViewProvider);
    // New GovServicePresenter per get(); its consumers continue in initialize2.
    this.govServicePresenterProvider = GovServicePresenter_Factory.create(govServicePresenterMembersInjector);
    // Hall queue and take number screens each get their own GovServicePresenter.
    this.hallQueueActivityMembersInjector = HallQueueActivity_MembersInjector.create(govServicePresenterProvider);
    this.takeNumberActivityMembersInjector = TakeNumberActivity_MembersInjector.create(govServicePresenterProvider);
    // BusRouteFragment takes ServicePresenter, not GovServicePresenter.
    this.busRouteFragmentMembersInjector = BusRouteFragment_MembersInjector.create(servicePresenterProvider);
    // Last assignment in initialize; the remaining GovServicePresenter consumers are wired at the
    // start of initialize2.
    this.consutlSuggestComplaintActivityMembersInjector =
        ConsutlSuggestComplaintActivity_MembersInjector.create(govServicePresenterProvider);
  }

  /**
   * Second half of construction. It reads providers assigned in initialize
   * (govServicePresenterProvider, provideLifeNetServiceProvider, provideMainFragmentViewProvider,
   * mainPresenterProvider, servicePresenterProvider, govPresenterNingProvider,
   * mePresenterProvider, appAboutPresenterProvider), so it must run after initialize.
   */
  private void initialize2(final Builder builder) {
    // Continues the GovServicePresenter consumers started at the end of initialize.
    this.hotConsultSuggestComplaintActivityMembersInjector =
        HotConsultSuggestComplaintActivity_MembersInjector.create(govServicePresenterProvider);
    this.hotQuestionDetailActivityMembersInjector =
        HotQuestionDetailActivity_MembersInjector.create(govServicePresenterProvider);
    // MyMsgFragment gets a GovServicePresenter, while MyMsgActivity gets no injection at all.
    this.myMsgFragmentMembersInjector = MyMsgFragment_MembersInjector.create(govServicePresenterProvider);
    // LifeModel uses the LifeNetService assigned in initialize, the same instance
    // RefuelAroundActivity receives.
    this.lifeModelMembersInjector = LifeModel_MembersInjector.create(provideLifeNetServiceProvider);
    this.lifeModelProvider = LifeModel_Factory.create(lifeModelMembersInjector);
    // LifePresenter takes its model and the shared MainFragmentView.
    this.lifePresenterMembersInjector =
        LifePresenter_MembersInjector.create(lifeModelProvider, provideMainFragmentViewProvider);
    this.lifePresenterProvider = LifePresenter_Factory.create(lifePresenterMembersInjector);
    // MyFragment is injected with LifePresenter.
    this.myFragmentMembersInjector = MyFragment_MembersInjector.create(lifePresenterProvider);
    // InformationService from the first Retrofit instance, memoized.
    this.provideInformationServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvideInformationServiceFactory.create(builder.netModule, provideTestRetrofitProvider));
    // InformationModel chain: the injector fills the service, and the factory builds a new model
    // per request.
    this.informationModelMembersInjector =
        InformationModel_MembersInjector.create(provideInformationServiceProvider);
    this.informationModelProvider = InformationModel_Factory.create(informationModelMembersInjector);
    // InformationPresenter takes its model and the shared MainFragmentView.
    this.informationPresenterMembersInjector =
        InformationPresenter_MembersInjector.create(
            informationModelProvider, provideMainFragmentViewProvider);
    this.informationPresenterProvider = InformationPresenter_Factory.create(informationPresenterMembersInjector);
    // InformationFragment is the first InformationPresenter consumer.
    this.informationFragmentMembersInjector =
        InformationFragment_MembersInjector.create(informationPresenterProvider);
    // MoreServiceActivity reuses the ServicePresenter chain from initialize.
    this.moreServiceActivityMembersInjector =
        MoreServiceActivity_MembersInjector.create(servicePresenterProvider);
    // Guidance list and search take GovServicePresenter, while the guidance detail below takes
    // GovPresenterNing.
    this.doWorkGuidanceActivityMembersInjector =
        DoWorkGuidanceActivity_MembersInjector.create(govServicePresenterProvider);
    this.doWorkGuidanceSearchActivityMembersInjector =
        DoWorkGuidanceSearchActivity_MembersInjector.create(govServicePresenterProvider);
    // DoWorkGuidanceDetailActivity and DeclareMateialActivity are wired to the GovPresenterNing
    // chain.
    this.doWorkGuidanceDetailActivityMembersInjector =
        DoWorkGuidanceDetailActivity_MembersInjector.create(govPresenterNingProvider);
    this.declareMateialActivityMembersInjector =
        DeclareMateialActivity_MembersInjector.create(govPresenterNingProvider);
    // MyTakeNumActivity takes AppAboutPresenter, while TakeNumberActivity takes
    // GovServicePresenter.
    this.myTakeNumActivityMembersInjector =
        MyTakeNumActivity_MembersInjector.create(appAboutPresenterProvider);
    // TakeNumberResultActivity takes ServicePresenter, a third presenter type in the take-number
    // flow.
    this.takeNumberResultActivityMembersInjector =
        TakeNumberResultActivity_MembersInjector.create(servicePresenterProvider);
    // MyProgressSearchActivity uses MePresenter, matching MyProgressActivity.
    this.myProgressSearchActivityMembersInjector =
        MyProgressSearchActivity_MembersInjector.create(mePresenterProvider);
    // HospitalActivity takes ServicePresenter.
    this.hospitalActivityMembersInjector = HospitalActivity_MembersInjector.create(servicePresenterProvider);
    // NXNewsActivity takes MainPresenter.
    this.nXNewsActivityMembersInjector = NXNewsActivity_MembersInjector.create(mainPresenterProvider);
    // The report list, both report fragments, report detail and report screens all take
    // LifePresenter; each injection builds its own.
    this.reportListActivityMembersInjector = ReportListActivity_MembersInjector.create(lifePresenterProvider);
    this.allReportFragmentMembersInjector = AllReportFragment_MembersInjector.create(lifePresenterProvider);
    this.myReportFragmentMembersInjector = MyReportFragment_MembersInjector.create(lifePresenterProvider);
    this.reportDetailActivityMembersInjector =
        ReportDetailActivity_MembersInjector.create(lifePresenterProvider);
    this.reportActivityMembersInjector = ReportActivity_MembersInjector.create(lifePresenterProvider);
    // All six OldMan screens take LifePresenter, so no presenter state is shared between steps of
    // that flow.
    this.oldManAuthenActivityMembersInjector =
        OldManAuthenActivity_MembersInjector.create(lifePresenterProvider);
    this.oldManAuthenAttentionActivityMembersInjector =
        OldManAuthenAttentionActivity_MembersInjector.create(lifePresenterProvider);
    this.oldManHistoryAuthenActivityMembersInjector =
        OldManHistoryAuthenActivity_MembersInjector.create(lifePresenterProvider);
    this.oldManRecogFailActivityMembersInjector =
        OldManRecogFailActivity_MembersInjector.create(lifePresenterProvider);
    this.oldManAuthenDetailActivityMembersInjector =
        OldManAuthenDetailActivity_MembersInjector.create(lifePresenterProvider);
    this.oldManAuthenNetFailActivityMembersInjector =
        OldManAuthenNetFailActivity_MembersInjector.create(lifePresenterProvider);
    // NewsFragment and InformationTypeManageActivity take InformationPresenter.
    this.newsFragmentMembersInjector = NewsFragment_MembersInjector.create(informationPresenterProvider);
    this.informationTypeManageActivityMembersInjector =
        InformationTypeManageActivity_MembersInjector.create(informationPresenterProvider);
    // ScenicSpotService from the first Retrofit instance, memoized.
    this.provideScenicSpotServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvideScenicSpotServiceFactory.create(builder.netModule, provideTestRetrofitProvider));
    // ScenicSpotModel chain: the injector fills the service, and the factory builds a new model
    // per request.
    this.scenicSpotModelMembersInjector =
        ScenicSpotModel_MembersInjector.create(provideScenicSpotServiceProvider);
    this.scenicSpotModelProvider = ScenicSpotModel_Factory.create(scenicSpotModelMembersInjector);
    // ScenicSpotPresenter takes its model and the shared MainFragmentView.
    this.scenicSpotPresenterMembersInjector =
        ScenicSpotPresenter_MembersInjector.create(
            scenicSpotModelProvider, provideMainFragmentViewProvider);
    this.scenicSpotPresenterProvider = ScenicSpotPresenter_Factory.create(scenicSpotPresenterMembersInjector);
    // This screen gets three presenters at once. One inject call builds an InformationPresenter, a
    // MainPresenter (with its MainModel and HomeModel) and a ScenicSpotPresenter: four new models
    // and three view lookups, all backed by memoized services. The ScenicSpotPresenter provider
    // must be assigned above this line.
    this.informationSearchActivityMembersInjector =
        InformationSearchActivity_MembersInjector.create(
            informationPresenterProvider, mainPresenterProvider, scenicSpotPresenterProvider);
    // Scenic spot list and detail take ScenicSpotPresenter.
    this.scenicSpotListActivityMembersInjector =
        ScenicSpotListActivity_MembersInjector.create(scenicSpotPresenterProvider);
    this.scenicSpotDetailActivityMembersInjector =
        ScenicSpotDetailActivity_MembersInjector.create(scenicSpotPresenterProvider);
    // The evaluation list and commit screens share the presenter type.
    this.evaluationListActivityMembersInjector =
        EvaluationListActivity_MembersInjector.create(scenicSpotPresenterProvider);
    this.evaluationCommitActivityMembersInjector =
        EvaluationCommitActivity_MembersInjector.create(scenicSpotPresenterProvider);
    // The Q&A square, detail, answer and ask screens all take ScenicSpotPresenter.
    this.qASquareActivityMembersInjector = QASquareActivity_MembersInjector.create(scenicSpotPresenterProvider);
    this.qADetailActivityMembersInjector = QADetailActivity_MembersInjector.create(scenicSpotPresenterProvider);
    this.answerActivityMembersInjector = AnswerActivity_MembersInjector.create(scenicSpotPresenterProvider);
    this.askQuestionActivityMembersInjector =
        AskQuestionActivity_MembersInjector.create(scenicSpotPresenterProvider);
    // ScenicTicketOrderService from the first Retrofit instance, memoized.
    this.provideScenicTicketOrderServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvideScenicTicketOrderServiceFactory.create(
                builder.netModule, provideTestRetrofitProvider));
    // Ticket order model chain: the injector fills the service, and the factory builds a new model
    // per request.
    this.scenicTicketOrderModelMembersInjector =
        ScenicTicketOrderModel_MembersInjector.create(provideScenicTicketOrderServiceProvider);
    this.scenicTicketOrderModelProvider =
        ScenicTicketOrderModel_Factory.create(scenicTicketOrderModelMembersInjector);
    // ScenicTicketOrderPresenter takes its model and the shared MainFragmentView.
    this.scenicTicketOrderPresenterMembersInjector =
        ScenicTicketOrderPresenter_MembersInjector.create(
            scenicTicketOrderModelProvider, provideMainFragmentViewProvider);
    this.scenicTicketOrderPresenterProvider =
        ScenicTicketOrderPresenter_Factory.create(scenicTicketOrderPresenterMembersInjector);
    // The reserve, confirm, payment and pay result screens each get a new
    // ScenicTicketOrderPresenter, so order data is not carried between them by the presenter.
    this.scenicTicketReserveActivityMembersInjector =
        ScenicTicketReserveActivity_MembersInjector.create(scenicTicketOrderPresenterProvider);
    this.scenicTicketOrderConfirmActivityMembersInjector =
        ScenicTicketOrderConfirmActivity_MembersInjector.create(scenicTicketOrderPresenterProvider);
    this.scenicTicketOrderPaymentActivityMembersInjector =
        ScenicTicketOrderPaymentActivity_MembersInjector.create(scenicTicketOrderPresenterProvider);
    // Order management activity and fragment share the ticket order presenter type.
    this.orderManageActivityMembersInjector =
        OrderManageActivity_MembersInjector.create(scenicTicketOrderPresenterProvider);
    this.orderFragmentMembersInjector = OrderFragment_MembersInjector.create(scenicTicketOrderPresenterProvider);
    this.orderDetailsActivityMembersInjector =
        OrderDetailsActivity_MembersInjector.create(scenicTicketOrderPresenterProvider);
    this.scenicTicketOrderPayResultActivityMembersInjector =
        ScenicTicketOrderPayResultActivity_MembersInjector.create(scenicTicketOrderPresenterProvider);
    // GovServiceActivity takes GovPresenterNing, not GovServicePresenter.
    this.govServiceActivityMembersInjector = GovServiceActivity_MembersInjector.create(govPresenterNingProvider);
    // AllQCWBListActivity also takes GovPresenterNing.
    this.allQCWBListActivityMembersInjector = AllQCWBListActivity_MembersInjector.create(govPresenterNingProvider);
    // The three info-by-category screens take MainPresenter.
    this.infoByCategoryFragmentMembersInjector =
        InfoByCategoryFragment_MembersInjector.create(mainPresenterProvider);
    this.infoByListFramentMembersInjector = InfoByListFrament_MembersInjector.create(mainPresenterProvider);
    this.infoListByCategoryActivityMembersInjector =
        InfoListByCategoryActivity_MembersInjector.create(mainPresenterProvider);
    // Both TV pay search screens take ServicePresenter.
    this.tVPaySearchActivityMembersInjector = TVPaySearchActivity_MembersInjector.create(servicePresenterProvider);
    this.tVPaySearchResultActivityMembersInjector =
        TVPaySearchResultActivity_MembersInjector.create(servicePresenterProvider);
    // The tour map, tour list and POI list fragments take ScenicSpotPresenter.
    this.tourMapFragmentMembersInjector = TourMapFragment_MembersInjector.create(scenicSpotPresenterProvider);
    this.tourListFragmentMembersInjector = TourListFragment_MembersInjector.create(scenicSpotPresenterProvider);
    this.poiListFragmentMembersInjector = PoiListFragment_MembersInjector.create(scenicSpotPresenterProvider);
    // TobaccoSellApprovalService from the first Retrofit instance, memoized.
    this.provideTobaccoSellApprovalServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvideTobaccoSellApprovalServiceFactory.create(
                builder.netModule, provideTestRetrofitProvider));
    // Tobacco model chain: the injector fills the service, and the factory builds a new model per
    // request.
    this.tobaccoSellApprovalModelMembersInjector =
        TobaccoSellApprovalModel_MembersInjector.create(provideTobaccoSellApprovalServiceProvider);
    this.tobaccoSellApprovalModelProvider =
        TobaccoSellApprovalModel_Factory.create(tobaccoSellApprovalModelMembersInjector);
    // TobaccoSellApprovalPresenter takes its model and the shared MainFragmentView.
    this.tobaccoSellApprovalPresenterMembersInjector =
        TobaccoSellApprovalPresenter_MembersInjector.create(
            tobaccoSellApprovalModelProvider, provideMainFragmentViewProvider);
    this.tobaccoSellApprovalPresenterProvider =
        TobaccoSellApprovalPresenter_Factory.create(tobaccoSellApprovalPresenterMembersInjector);
    // The three tobacco fragments each get a separate presenter; state shared between them must
    // live elsewhere.
    this.tobaccoMatterInfoFragmentMembersInjector =
        TobaccoMatterInfoFragment_MembersInjector.create(tobaccoSellApprovalPresenterProvider);
    this.tobaccoPersonInfoFragmentMembersInjector =
        TobaccoPersonInfoFragment_MembersInjector.create(tobaccoSellApprovalPresenterProvider);
    this.tobaccoMaterialsCollectFragmentMembersInjector =
        TobaccoMaterialsCollectFragment_MembersInjector.create(tobaccoSellApprovalPresenterProvider);
    // The tobacco activities below are wired like the fragments; this is the last assignment, and
    // after it every injector field is set.
    this.tobaccoLivingValidationActivityMembersInjector =
        TobaccoLivingValidationActivity_MembersInjector.create(tobaccoSellApprovalPresenterProvider);
    this.tobaccoSellApprovalActivityMembersInjector =
        TobaccoSellApprovalActivity_MembersInjector.create(tobaccoSellApprovalPresenterProvider);
    this.tobaccoAttachmentUploadActivityMembersInjector =
        TobaccoAttachmentUploadActivity_MembersInjector.create(tobaccoSellApprovalPresenterProvider);
  }

  /**
   * Each inject overload only forwards to its members injector. The work happens in the providers
   * wired above, and the screen's injected members stay unset until this runs. Here the activity
   * receives a new AppAboutPresenter holding a new AppAboutModel and the shared AppService.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Sets a fresh AboutPersonPresenter, whose model holds the memoized LoginService.
   */
  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  /**
   * Sets a fresh MainPresenter; calling this twice on the same fragment replaces the presenter
   * with another new one.
   */
  @Override
  public void inject(ServiceFragment serviceFragment) {
    serviceFragmentMembersInjector.injectMembers(serviceFragment);
  }

  /**
   * Sets a fresh ServicePresenter backed by ServiceNet.
   */
  @Override
  public void inject(ServiceSearchActivity serviceSearchActivity) {
    serviceSearchActivityMembersInjector.injectMembers(serviceSearchActivity);
  }

  /**
   * Sets the memoized GovNetServices directly; repeated calls hand over the same service instance.
   */
  @Override
  public void inject(LegalPersonServiceFragmnet legalPersonServiceFragmnet) {
    legalPersonServiceFragmnetMembersInjector.injectMembers(legalPersonServiceFragmnet);
  }

  /**
   * Receives the same GovNetServices instance as LegalPersonServiceFragmnet.
   */
  @Override
  public void inject(ThemeServiceFragment themeServiceFragment) {
    themeServiceFragmentMembersInjector.injectMembers(themeServiceFragment);
  }

  /**
   * Sets a fresh AboutPersonPresenter, the same type RegisterActivity receives.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  /**
   * Same AboutPersonPresenter chain as the other account screens.
   */
  @Override
  public void inject(ForgetPasswordActivity forgetPasswordActivity) {
    forgetPasswordActivityMembersInjector.injectMembers(forgetPasswordActivity);
  }

  /**
   * Same AboutPersonPresenter chain.
   */
  @Override
  public void inject(ChangePhoneNumActivity changePhoneNumActivity) {
    changePhoneNumActivityMembersInjector.injectMembers(changePhoneNumActivity);
  }

  /**
   * Sets a fresh AppAboutPresenter.
   */
  @Override
  public void inject(AppDownLoadActivity appDownLoadActivity) {
    appDownLoadActivityMembersInjector.injectMembers(appDownLoadActivity);
  }

  /**
   * Sets a fresh AppAboutPresenter.
   */
  @Override
  public void inject(OpinionActivity opinionActivity) {
    opinionActivityMembersInjector.injectMembers(opinionActivity);
  }

  /**
   * Sets a fresh AppAboutPresenter.
   */
  @Override
  public void inject(CommonWebViewActivity commonWebViewActivity) {
    commonWebViewActivityMembersInjector.injectMembers(commonWebViewActivity);
  }

  /**
   * Sets a fresh AboutPersonPresenter.
   */
  @Override
  public void inject(ChangeNameActivity changeNameActivity) {
    changeNameActivityMembersInjector.injectMembers(changeNameActivity);
  }

  /**
   * Sets a fresh AboutPersonPresenter.
   */
  @Override
  public void inject(PersonInfoSetting personInfoSetting) {
    personInfoSettingMembersInjector.injectMembers(personInfoSetting);
  }

  /**
   * Sets a fresh AboutPersonPresenter.
   */
  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    changePasswordActivityMembersInjector.injectMembers(changePasswordActivity);
  }

  /**
   * Sets a fresh AboutPersonPresenter.
   */
  @Override
  public void inject(MessagePushActivity messagePushActivity) {
    messagePushActivityMembersInjector.injectMembers(messagePushActivity);
  }

  /**
   * Sets a fresh AboutPersonPresenter.
   */
  @Override
  public void inject(IdCardAuthenActivity idCardAuthenActivity) {
    idCardAuthenActivityMembersInjector.injectMembers(idCardAuthenActivity);
  }

  /**
   * Sets a fresh GovPresenterNing with its own GovModelNing and a GovView from NetModule.
   */
  @Override
  public void inject(GovClassifyActivity govClassifyActivity) {
    govClassifyActivityMembersInjector.injectMembers(govClassifyActivity);
  }

  /**
   * Same GovPresenterNing chain as the other gov screens.
   */
  @Override
  public void inject(CityManagerOfficeActivity cityManagerOfficeActivity) {
    cityManagerOfficeActivityMembersInjector.injectMembers(cityManagerOfficeActivity);
  }

  /**
   * Same GovPresenterNing chain.
   */
  @Override
  public void inject(NetDoWorkActivity netDoWorkActivity) {
    netDoWorkActivityMembersInjector.injectMembers(netDoWorkActivity);
  }

  /**
   * Same GovPresenterNing chain.
   */
  @Override
  public void inject(OnLineDeclareActivity onLineDeclareActivity) {
    onLineDeclareActivityMembersInjector.injectMembers(onLineDeclareActivity);
  }

  /**
   * Same GovPresenterNing chain.
   */
  @Override
  public void inject(AttachmentListActivity attachmentListActivity) {
    attachmentListActivityMembersInjector.injectMembers(attachmentListActivity);
  }

  /**
   * Same GovPresenterNing chain; the progress detail screen gets a separate presenter.
   */
  @Override
  public void inject(GovWorkProgressSearchActivity govWorkProgressSearchActivity) {
    govWorkProgressSearchActivityMembersInjector.injectMembers(govWorkProgressSearchActivity);
  }

  /**
   * Same GovPresenterNing chain.
   */
  @Override
  public void inject(GovWorkProgressDetailActivity govWorkProgressDetailActivity) {
    govWorkProgressDetailActivityMembersInjector.injectMembers(govWorkProgressDetailActivity);
  }

  /**
   * Same GovPresenterNing chain.
   */
  @Override
  public void inject(GovSearchActivity govSearchActivity) {
    govSearchActivityMembersInjector.injectMembers(govSearchActivity);
  }

  /**
   * Same GovPresenterNing chain.
   */
  @Override
  public void inject(WindowGuidanceActivity windowGuidanceActivity) {
    windowGuidanceActivityMembersInjector.injectMembers(windowGuidanceActivity);
  }

  /**
   * Same GovPresenterNing chain.
   */
  @Override
  public void inject(ServiceHotlineActivity serviceHotlineActivity) {
    serviceHotlineActivityMembersInjector.injectMembers(serviceHotlineActivity);
  }

  /**
   * Same GovPresenterNing chain.
   */
  @Override
  public void inject(HotlineSearchActivity hotlineSearchActivity) {
    hotlineSearchActivityMembersInjector.injectMembers(hotlineSearchActivity);
  }

  /**
   * Same GovPresenterNing chain.
   */
  @Override
  public void inject(GovDepartmentFragment govDepartmentFragment) {
    govDepartmentFragmentMembersInjector.injectMembers(govDepartmentFragment);
  }

  /**
   * Same GovPresenterNing chain.
   */
  @Override
  public void inject(CityManagerOfficeActivity2 cityManagerOfficeActivity2) {
    cityManagerOfficeActivity2MembersInjector.injectMembers(cityManagerOfficeActivity2);
  }

  /**
   * Same GovPresenterNing chain.
   */
  @Override
  public void inject(GovAppointDetailActivity govAppointDetailActivity) {
    govAppointDetailActivityMembersInjector.injectMembers(govAppointDetailActivity);
  }

  /**
   * Same GovPresenterNing chain.
   */
  @Override
  public void inject(GovAppointConfirmActivity govAppointConfirmActivity) {
    govAppointConfirmActivityMembersInjector.injectMembers(govAppointConfirmActivity);
  }

  /**
   * Sets a fresh MePresenter with a MeModel over the MeNetService from the gov Retrofit.
   */
  @Override
  public void inject(PreorderTodayFragment preorderTodayFragment) {
    preorderTodayFragmentMembersInjector.injectMembers(preorderTodayFragment);
  }

  /**
   * Same MePresenter chain as PreorderTodayFragment, as a separate instance.
   */
  @Override
  public void inject(PreorderHistoryFragment preorderHistoryFragment) {
    preorderHistoryFragmentMembersInjector.injectMembers(preorderHistoryFragment);
  }

  /**
   * Same MePresenter chain.
   */
  @Override
  public void inject(MyPreorderDetailActivity myPreorderDetailActivity) {
    myPreorderDetailActivityMembersInjector.injectMembers(myPreorderDetailActivity);
  }

  /**
   * Same MePresenter chain.
   */
  @Override
  public void inject(MyPreorderActivity myPreorderActivity) {
    myPreorderActivityMembersInjector.injectMembers(myPreorderActivity);
  }

  /**
   * Same MePresenter chain.
   */
  @Override
  public void inject(MyProgressActivity myProgressActivity) {
    myProgressActivityMembersInjector.injectMembers(myProgressActivity);
  }

  /**
   * Sets GovPresenterNing, not MePresenter.
   */
  @Override
  public void inject(MyProgressDetailActivity myProgressDetailActivity) {
    myProgressDetailActivityMembersInjector.injectMembers(myProgressDetailActivity);
  }

  /**
   * Sets a fresh AppAboutPresenter.
   */
  @Override
  public void inject(AboutActivity aboutActivity) {
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  /**
   * Sets a fresh AboutPersonPresenter.
   */
  @Override
  public void inject(MailPreserveActivity mailPreserveActivity) {
    mailPreserveActivityMembersInjector.injectMembers(mailPreserveActivity);
  }

  /**
   * Sets a fresh AboutPersonPresenter.
   */
  @Override
  public void inject(SecurityQuestionActivity securityQuestionActivity) {
    securityQuestionActivityMembersInjector.injectMembers(securityQuestionActivity);
  }

  /**
   * Sets the memoized LifeNetService directly, the same instance LifeModel uses.
   */
  @Override
  public void inject(RefuelAroundActivity refuelAroundActivity) {
    refuelAroundActivityMembersInjector.injectMembers(refuelAroundActivity);
  }

  /**
   * Sets the memoized LoginService directly, with no presenter.
   */
  @Override
  public void inject(PreGetPasswordActivity preGetPasswordActivity) {
    preGetPasswordActivityMembersInjector.injectMembers(preGetPasswordActivity);
  }

  /**
   * Sets the memoized LoginService directly.
   */
  @Override
  public void inject(ResetPasswordActivity resetPasswordActivity) {
    resetPasswordActivityMembersInjector.injectMembers(resetPasswordActivity);
  }

  /**
   * Sets the memoized LoginService directly.
   */
  @Override
  public void inject(GetPasswordBackByMailActivity getPasswordBackByMailActivity) {
    getPasswordBackByMailActivityMembersInjector.injectMembers(getPasswordBackByMailActivity);
  }

  /**
   * No injector field exists for this type. The call goes through MembersInjectors.noOp(), which
   * leaves the instance unchanged.
   */
  @Override
  public void inject(GetPasswordBackByQuestionActivity getPasswordBackByQuestionActivity) {
    MembersInjectors.<GetPasswordBackByQuestionActivity>noOp()
        .injectMembers(getPasswordBackByQuestionActivity);
  }

  /**
   * Sets a fresh AboutPersonPresenter.
   */
  @Override
  public void inject(SelectGenderActivity selectGenderActivity) {
    selectGenderActivityMembersInjector.injectMembers(selectGenderActivity);
  }

  /**
   * Sets a fresh AboutPersonPresenter.
   */
  @Override
  public void inject(SystemSettingActivity systemSettingActivity) {
    systemSettingActivityMembersInjector.injectMembers(systemSettingActivity);
  }

  /**
   * Sets a fresh ServicePresenter.
   */
  @Override
  public void inject(AIServiceActivity aIServiceActivity) {
    aIServiceActivityMembersInjector.injectMembers(aIServiceActivity);
  }

  /**
   * Sets a fresh GovServicePresenter.
   */
  @Override
  public void inject(HallQueueActivity hallQueueActivity) {
    hallQueueActivityMembersInjector.injectMembers(hallQueueActivity);
  }

  /**
   * Sets a fresh GovServicePresenter.
   */
  @Override
  public void inject(TakeNumberActivity takeNumberActivity) {
    takeNumberActivityMembersInjector.injectMembers(takeNumberActivity);
  }

  /**
   * Sets a fresh ServicePresenter.
   */
  @Override
  public void inject(BusRouteFragment busRouteFragment) {
    busRouteFragmentMembersInjector.injectMembers(busRouteFragment);
  }

  /**
   * Sets a fresh GovServicePresenter.
   */
  @Override
  public void inject(ConsutlSuggestComplaintActivity consutlSuggestComplaintActivity) {
    consutlSuggestComplaintActivityMembersInjector.injectMembers(
        consutlSuggestComplaintActivity);
  }

  /**
   * Sets a fresh GovServicePresenter.
   */
  @Override
  public void inject(HotConsultSuggestComplaintActivity hotConsultSuggestComplaintActivity) {
    hotConsultSuggestComplaintActivityMembersInjector.injectMembers(
        hotConsultSuggestComplaintActivity);
  }

  /**
   * Sets a fresh GovServicePresenter.
   */
  @Override
  public void inject(HotQuestionDetailActivity hotQuestionDetailActivity) {
    hotQuestionDetailActivityMembersInjector.injectMembers(hotQuestionDetailActivity);
  }

  /**
   * Like the password-by-question screen, this activity is passed through the no-op injector and
   * nothing is set on it.
   */
  @Override
  public void inject(MyMsgActivity myMsgActivity) {
    MembersInjectors.<MyMsgActivity>noOp().injectMembers(myMsgActivity);
  }

  /**
   * Sets a fresh GovServicePresenter.
   */
  @Override
  public void inject(MyMsgFragment myMsgFragment) {
    myMsgFragmentMembersInjector.injectMembers(myMsgFragment);
  }

  /**
   * Sets a fresh LifePresenter.
   */
  @Override
  public void inject(MyFragment myFragment) {
    myFragmentMembersInjector.injectMembers(myFragment);
  }

  /**
   * Sets a fresh InformationPresenter.
   */
  @Override
  public void inject(InformationFragment informationFragment) {
    informationFragmentMembersInjector.injectMembers(informationFragment);
  }

  /**
   * Sets a fresh ServicePresenter.
   */
  @Override
  public void inject(MoreServiceActivity moreServiceActivity) {
    moreServiceActivityMembersInjector.injectMembers(moreServiceActivity);
  }

  /**
   * Sets a fresh GovServicePresenter.
   */
  @Override
  public void inject(DoWorkGuidanceActivity doWorkGuidanceActivity) {
    doWorkGuidanceActivityMembersInjector.injectMembers(doWorkGuidanceActivity);
  }

  /**
   * Sets a fresh GovServicePresenter.
   */
  @Override
  public void inject(DoWorkGuidanceSearchActivity doWorkGuidanceSearchActivity) {
    doWorkGuidanceSearchActivityMembersInjector.injectMembers(doWorkGuidanceSearchActivity);
  }

  /**
   * Sets a fresh GovPresenterNing.
   */
  @Override
  public void inject(DoWorkGuidanceDetailActivity doWorkGuidanceDetailActivity) {
    doWorkGuidanceDetailActivityMembersInjector.injectMembers(doWorkGuidanceDetailActivity);
  }

  /**
   * Sets a fresh GovPresenterNing.
   */
  @Override
  public void inject(DeclareMateialActivity declareMateialActivity) {
    declareMateialActivityMembersInjector.injectMembers(declareMateialActivity);
  }

  /**
   * Sets a fresh AppAboutPresenter.
   */
  @Override
  public void inject(MyTakeNumActivity myTakeNumActivity) {
    myTakeNumActivityMembersInjector.injectMembers(myTakeNumActivity);
  }

  /**
   * Sets a fresh ServicePresenter.
   */
  @Override
  public void inject(TakeNumberResultActivity takeNumberResultActivity) {
    takeNumberResultActivityMembersInjector.injectMembers(takeNumberResultActivity);
  }

  /**
   * Sets a fresh MePresenter.
   */
  @Override
  public void inject(MyProgressSearchActivity myProgressSearchActivity) {
    myProgressSearchActivityMembersInjector.injectMembers(myProgressSearchActivity);
  }

  /**
   * Sets a fresh ServicePresenter.
   */
  @Override
  public void inject(HospitalActivity hospitalActivity) {
    hospitalActivityMembersInjector.injectMembers(hospitalActivity);
  }

  /**
   * Sets a fresh MainPresenter.
   */
  @Override
  public void inject(NXNewsActivity nXNewsActivity) {
    nXNewsActivityMembersInjector.injectMembers(nXNewsActivity);
  }

  /**
   * Sets a fresh LifePresenter; the report fragments and detail screen get their own.
   */
  @Override
  public void inject(ReportListActivity reportListActivity) {
    reportListActivityMembersInjector.injectMembers(reportListActivity);
  }

  /**
   * Sets a fresh LifePresenter.
   */
  @Override
  public void inject(AllReportFragment allReportFragment) {
    allReportFragmentMembersInjector.injectMembers(allReportFragment);
  }

  /**
   * Sets a fresh LifePresenter.
   */
  @Override
  public void inject(MyReportFragment myReportFragment) {
    myReportFragmentMembersInjector.injectMembers(myReportFragment);
  }

  /**
   * Sets a fresh LifePresenter.
   */
  @Override
  public void inject(ReportDetailActivity reportDetailActivity) {
    reportDetailActivityMembersInjector.injectMembers(reportDetailActivity);
  }

  /**
   * Sets a fresh LifePresenter.
   */
  @Override
  public void inject(ReportActivity reportActivity) {
    reportActivityMembersInjector.injectMembers(reportActivity);
  }

  /**
   * Sets a fresh LifePresenter.
   */
  @Override
  public void inject(OldManAuthenActivity oldManAuthenActivity) {
    oldManAuthenActivityMembersInjector.injectMembers(oldManAuthenActivity);
  }

  /**
   * Sets a fresh LifePresenter.
   */
  @Override
  public void inject(OldManAuthenAttentionActivity oldManAuthenAttentionActivity) {
    oldManAuthenAttentionActivityMembersInjector.injectMembers(oldManAuthenAttentionActivity);
  }

  /**
   * Sets a fresh LifePresenter.
   */
  @Override
  public void inject(OldManHistoryAuthenActivity oldManHistoryAuthenActivity) {
    oldManHistoryAuthenActivityMembersInjector.injectMembers(oldManHistoryAuthenActivity);
  }

  /**
   * Sets a fresh LifePresenter.
   */
  @Override
  public void inject(OldManRecogFailActivity oldManRecogFailActivity) {
    oldManRecogFailActivityMembersInjector.injectMembers(oldManRecogFailActivity);
  }

  /**
   * Sets a fresh LifePresenter.
   */
  @Override
  public void inject(OldManAuthenDetailActivity oldManAuthenDetailActivity) {
    oldManAuthenDetailActivityMembersInjector.injectMembers(oldManAuthenDetailActivity);
  }

  /**
   * Sets a fresh LifePresenter.
   */
  @Override
  public void inject(OldManAuthenNetFailActivity oldManAuthenNetFailActivity) {
    oldManAuthenNetFailActivityMembersInjector.injectMembers(oldManAuthenNetFailActivity);
  }

  /**
   * Sets a fresh InformationPresenter.
   */
  @Override
  public void inject(NewsFragment newsFragment) {
    newsFragmentMembersInjector.injectMembers(newsFragment);
  }

  /**
   * Sets a fresh InformationPresenter.
   */
  @Override
  public void inject(InformationTypeManageActivity informationTypeManageActivity) {
    informationTypeManageActivityMembersInjector.injectMembers(informationTypeManageActivity);
  }

  /**
   * Sets three presenters in one call, as wired in initialize2.
   */
  @Override
  public void inject(InformationSearchActivity informationSearchActivity) {
    informationSearchActivityMembersInjector.injectMembers(informationSearchActivity);
  }

  /**
   * Sets a fresh ScenicSpotPresenter.
   */
  @Override
  public void inject(ScenicSpotListActivity scenicSpotListActivity) {
    scenicSpotListActivityMembersInjector.injectMembers(scenicSpotListActivity);
  }

  /**
   * Sets a fresh ScenicSpotPresenter.
   */
  @Override
  public void inject(ScenicSpotDetailActivity scenicSpotDetailActivity) {
    scenicSpotDetailActivityMembersInjector.injectMembers(scenicSpotDetailActivity);
  }

  /**
   * Sets a fresh ScenicSpotPresenter.
   */
  @Override
  public void inject(EvaluationListActivity evaluationListActivity) {
    evaluationListActivityMembersInjector.injectMembers(evaluationListActivity);
  }

  /**
   * Sets a fresh ScenicSpotPresenter.
   */
  @Override
  public void inject(EvaluationCommitActivity evaluationCommitActivity) {
    evaluationCommitActivityMembersInjector.injectMembers(evaluationCommitActivity);
  }

  /**
   * Sets a fresh ScenicSpotPresenter.
   */
  @Override
  public void inject(QASquareActivity qASquareActivity) {
    qASquareActivityMembersInjector.injectMembers(qASquareActivity);
  }

  /**
   * Sets a fresh ScenicSpotPresenter.
   */
  @Override
  public void inject(QADetailActivity qADetailActivity) {
    qADetailActivityMembersInjector.injectMembers(qADetailActivity);
  }

  /**
   * Sets a fresh ScenicSpotPresenter.
   */
  @Override
  public void inject(AnswerActivity answerActivity) {
    answerActivityMembersInjector.injectMembers(answerActivity);
  }

  /**
   * Sets a fresh ScenicSpotPresenter.
   */
  @Override
  public void inject(AskQuestionActivity askQuestionActivity) {
    askQuestionActivityMembersInjector.injectMembers(askQuestionActivity);
  }

  /**
   * Sets a fresh ScenicTicketOrderPresenter.
   */
  @Override
  public void inject(ScenicTicketReserveActivity scenicTicketReserveActivity) {
    scenicTicketReserveActivityMembersInjector.injectMembers(scenicTicketReserveActivity);
  }

  /**
   * Sets a fresh ScenicTicketOrderPresenter.
   */
  @Override
  public void inject(ScenicTicketOrderConfirmActivity scenicTicketOrderConfirmActivity) {
    scenicTicketOrderConfirmActivityMembersInjector.injectMembers(scenicTicketOrderConfirmActivity);
  }

  /**
   * Sets a fresh ScenicTicketOrderPresenter.
   */
  @Override
  public void inject(ScenicTicketOrderPaymentActivity scenicTicketOrderPaymentActivity) {
    scenicTicketOrderPaymentActivityMembersInjector.injectMembers(scenicTicketOrderPaymentActivity);
  }

  /**
   * Sets a fresh ScenicTicketOrderPresenter.
   */
  @Override
  public void inject(OrderManageActivity orderManageActivity) {
    orderManageActivityMembersInjector.injectMembers(orderManageActivity);
  }

  /**
   * Sets a fresh ScenicTicketOrderPresenter.
   */
  @Override
  public void inject(OrderFragment orderFragment) {
    orderFragmentMembersInjector.injectMembers(orderFragment);
  }

  /**
   * Sets a fresh ScenicTicketOrderPresenter.
   */
  @Override
  public void inject(OrderDetailsActivity orderDetailsActivity) {
    orderDetailsActivityMembersInjector.injectMembers(orderDetailsActivity);
  }

  /**
   * Sets a fresh ScenicTicketOrderPresenter.
   */
  @Override
  public void inject(ScenicTicketOrderPayResultActivity scenicTicketOrderPayResultActivity) {
    scenicTicketOrderPayResultActivityMembersInjector.injectMembers(
        scenicTicketOrderPayResultActivity);
  }

  /**
   * Sets a fresh GovPresenterNing.
   */
  @Override
  public void inject(GovServiceActivity govServiceActivity) {
    govServiceActivityMembersInjector.injectMembers(govServiceActivity);
  }

  /**
   * Sets a fresh GovPresenterNing.
   */
  @Override
  public void inject(AllQCWBListActivity allQCWBListActivity) {
    allQCWBListActivityMembersInjector.injectMembers(allQCWBListActivity);
  }

  /**
   * Sets a fresh MainPresenter.
   */
  @Override
  public void inject(InfoByCategoryFragment infoByCategoryFragment) {
    infoByCategoryFragmentMembersInjector.injectMembers(infoByCategoryFragment);
  }

  /**
   * Sets a fresh MainPresenter.
   */
  @Override
  public void inject(InfoByListFrament infoByListFrament) {
    infoByListFramentMembersInjector.injectMembers(infoByListFrament);
  }

  /**
   * Sets a fresh MainPresenter.
   */
  @Override
  public void inject(InfoListByCategoryActivity infoListByCategoryActivity) {
    infoListByCategoryActivityMembersInjector.injectMembers(infoListByCategoryActivity);
  }

  /**
   * Sets a fresh ServicePresenter.
   */
  @Override
  public void inject(TVPaySearchActivity tVPaySearchActivity) {
    tVPaySearchActivityMembersInjector.injectMembers(tVPaySearchActivity);
  }

  /**
   * Sets a fresh ServicePresenter.
   */
  @Override
  public void inject(TVPaySearchResultActivity tVPaySearchResultActivity) {
    tVPaySearchResultActivityMembersInjector.injectMembers(tVPaySearchResultActivity);
  }

  /**
   * Sets a fresh ScenicSpotPresenter.
   */
  @Override
  public void inject(TourMapFragment tourMapFragment) {
    tourMapFragmentMembersInjector.injectMembers(tourMapFragment);
  }

  /**
   * Sets a fresh ScenicSpotPresenter.
   */
  @Override
  public void inject(TourListFragment tourListFragment) {
    tourListFragmentMembersInjector.injectMembers(tourListFragment);
  }

  /**
   * Sets a fresh ScenicSpotPresenter.
   */
  @Override
  public void inject(PoiListFragment poiListFragment) {
    poiListFragmentMembersInjector.injectMembers(poiListFragment);
  }

  /**
   * Sets a fresh TobaccoSellApprovalPresenter.
   */
  @Override
  public void inject(TobaccoMatterInfoFragment tobaccoMatterInfoFragment) {
    tobaccoMatterInfoFragmentMembersInjector.injectMembers(tobaccoMatterInfoFragment);
  }

  /**
   * Sets a fresh TobaccoSellApprovalPresenter.
   */
  @Override
  public void inject(TobaccoPersonInfoFragment tobaccoPersonInfoFragment) {
    tobaccoPersonInfoFragmentMembersInjector.injectMembers(tobaccoPersonInfoFragment);
  }

  /**
   * Sets a fresh TobaccoSellApprovalPresenter.
   */
  @Override
  public void inject(TobaccoMaterialsCollectFragment tobaccoMaterialsCollectFragment) {
    tobaccoMaterialsCollectFragmentMembersInjector.injectMembers(tobaccoMaterialsCollectFragment);
  }

  /**
   * Sets a fresh TobaccoSellApprovalPresenter.
   */
  @Override
  public void inject(TobaccoLivingValidationActivity tobaccoLivingValidationActivity) {
    tobaccoLivingValidationActivityMembersInjector.injectMembers(tobaccoLivingValidationActivity);
  }

  /**
   * Sets a fresh TobaccoSellApprovalPresenter.
   */
  @Override
  public void inject(TobaccoSellApprovalActivity tobaccoSellApprovalActivity) {
    tobaccoSellApprovalActivityMembersInjector.injectMembers(tobaccoSellApprovalActivity);
  }

  /**
   * Sets a fresh TobaccoSellApprovalPresenter.
   */
  @Override
  public void inject(TobaccoAttachmentUploadActivity tobaccoAttachmentUploadActivity) {
    tobaccoAttachmentUploadActivityMembersInjector.injectMembers(tobaccoAttachmentUploadActivity);
  }

  /**
   * Collects the one required module before the component exists. A Builder can call build()
   * repeatedly: each call creates a separate component with its own memoized interceptor, client,
   * Retrofit objects and services, all drawing on the same NetModule instance.
   */
  public static final class Builder {
    /**
     * Stays null until netModule(...) is called; build() refuses to proceed while it is null.
     */
    private NetModule netModule;

    /**
     * Private, so builders come only from DaggerNetComponent.builder().
     */
    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming NetModule when no module was set. Otherwise the
     * constructor runs initialize and initialize2, so all providers are wired before the component
     * is returned.
     */
    public NetComponent build() {
      if (netModule == null) {
        throw new IllegalStateException(NetModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null module, so build() can
     * only see null when this was never called. A second call replaces the first module, and the
     * method returns this for chaining.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }
}
