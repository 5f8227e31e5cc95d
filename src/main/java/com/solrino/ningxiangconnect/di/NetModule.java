/*
 * Builds the app's HTTP stack for injection and hands out the view objects its screens were
 * created with. Both OkHttpClients share one logging interceptor whose level follows the app's
 * debuggable flag, but only the named client also carries the request-changing interceptor. Four
 * Retrofit instances each combine a client, one shared Gson converter and RxJava call adapters
 * with a base URL that server() may redirect through a system property. The service providers turn
 * a Retrofit into API interface implementations, so the Retrofit a provider asks for decides which
 * host its calls reach. The view providers return whatever the chosen constructor stored, and null
 * for every other view.
 */
package com.solrino.ningxiangconnect.di;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.solrino.ningxiangconnect.activity.gov.netservices.GovNetServices;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovView;
import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;
import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonView;
import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutView;
import com.solrino.ningxiangconnect.activity.my.presenter.MeNetService;
import com.solrino.ningxiangconnect.activity.my.presenter.MeView;
import com.solrino.ningxiangconnect.netservices.AppService;
import com.solrino.ningxiangconnect.netservices.GovNetService;
import com.solrino.ningxiangconnect.netservices.HomeNetService;
import com.solrino.ningxiangconnect.netservices.InformationService;
import com.solrino.ningxiangconnect.netservices.LifeNetService;
import com.solrino.ningxiangconnect.netservices.LoginService;
import com.solrino.ningxiangconnect.netservices.ScenicSpotService;
import com.solrino.ningxiangconnect.netservices.ScenicTicketOrderService;
import com.solrino.ningxiangconnect.netservices.ServiceNet;
import com.solrino.ningxiangconnect.netservices.TobaccoSellApprovalService;
import com.solrino.ningxiangconnect.netservices.WeatherService;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Module managing network.
 */
@dagger.Module
public class NetModule {
    /**
     * The system property that points the app's servers elsewhere (tests, the start command):
     * an origin such as http://127.0.0.1:8080. Each base URL below keeps its path and takes this
     * scheme, host and port; unset, the given URLs stand.
     */
    public static final String SERVER_PROPERTY = "ningconnect.server";

    /**
     * Read only when building the logging interceptor, to check the debuggable flag; a null
     * context keeps logging off.
     */
    private Context mContext;
    /**
     * Each view is returned by its matching provide method. Every constructor fills at most one of
     * these fields, so the other view fields stay null for that module.
     */
    MeView mMeView;
    private GovView mGovView;
    private AppAboutView appAboutView;
    private MainFragmentView mainFragmentView;
    private AboutPersonView aboutPersonView;

    // Constructor needs one parameter to instantiate.
    public NetModule(Context context) {
        // No view is stored here, so every view provider on this module returns null.
        mContext = context;
    }

    /**
     * The api string is not kept; only the context and the MeView are stored.
     */
    public NetModule(String api, Context context, MeView view) {
        mContext = context;
        mMeView = view;
    }

    /**
     * Same state as the constructor above with its first two arguments swapped: api is ignored.
     */
    public NetModule(Context context, String api, MeView view) {
        mContext = context;
        mMeView = view;
    }

    /**
     * Stores the view for provideMainFragmentView; all other views stay null.
     */
    public NetModule(Context context, MainFragmentView fragmentView) {
        mContext = context;
        mainFragmentView = fragmentView;
    }
    /**
     * longitude, latitude and districtCode are not stored, so the resulting module state matches
     * the two-argument MainFragmentView constructor.
     */
    public NetModule(Context context, MainFragmentView fragmentView,String longitude,String latitude,String districtCode) {
        mContext = context;
        mainFragmentView = fragmentView;
    }

    /**
     * iccion is not kept; only the context and the AppAboutView are stored.
     */
    public NetModule(Context context,AppAboutView view,String iccion) {
        this.mContext = context;
        appAboutView=view;
    }

    /**
     * Only the context and the GovView are kept; s and s1 are ignored.
     */
    public NetModule(Context applicationContext, GovView govView, String s, String s1) {
        this.mContext=applicationContext;
        this.mGovView=govView;
    }

    /**
     * Keeps the context and the AboutPersonView; the four String arguments are not stored.
     */
    public NetModule(Context applicationContext, AboutPersonView personView, String s, String s1, String s2, String s3) {
        this.mContext=applicationContext;
        this.aboutPersonView=personView;
    }

    static String server(String baseUrl) {
        String origin = System.getProperty(SERVER_PROPERTY);
        if (origin == null || origin.isEmpty()) {
            return baseUrl;
        }
        // Any path in the origin is ignored; only its scheme, host and port are copied.
        HttpUrl to = HttpUrl.parse(origin);
        return HttpUrl.parse(baseUrl).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    /**
     * The view providers return their field as is. A module built without that view yields null,
     * and the matching factory's non-null check turns that into a NullPointerException.
     */
    @Provides
    GovView provideGovView(){ return mGovView;}
    @Provides
    MeView provideMeView(){
        return mMeView;
    }
    @Provides
    AppAboutView provideAppAboutView(){
        return appAboutView;
    }
    @Provides
    MainFragmentView provideMainFragmentView(){
        return mainFragmentView;
    }
    @Provides
    AboutPersonView provideMainAboutPersonView(){return aboutPersonView;}

    /**
     * Provides Interceptor for HTTP requests/responses to modify them before/after they're processed.
     * Provides to {@link #provideOkHttpClient2(HttpLoggingInterceptor, Interceptor)}
     */

    @Provides
    @Singleton
    Interceptor provideRequestChangeInterceptor(){
        // Each call builds a new MyInterceptor; @Singleton is what limits it to one instance
        // within a scoped component.
        return new MyInterceptor();
    }

    /**
     *  Logging capability.
     */
       @Provides
       @Singleton
       HttpLoggingInterceptor provideHttpLoggingInterceptor() {
           // One instance is shared by both OkHttpClients in this module.
           HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
           // Full bodies are logged only when the installed app carries FLAG_DEBUGGABLE. A release
           // build, or a null context, sets the level to NONE.
           boolean debuggable = mContext != null
                   && (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
           httpLoggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
          return httpLoggingInterceptor;
       }

    /**
     * Provides OkHttpClient for {@link Retrofit}
     * Needs an interceptors, which are provided by {@link #provideHttpLoggingInterceptor()} &
     * {@link #provideRequestChangeInterceptor()} .
     */
    @Named("clientwith2iterceptor")
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient2(HttpLoggingInterceptor httpLoggingInterceptor, Interceptor changeInterceptor) {

        // In this module only the test2 Retrofit asks for this client. Logging is added first, so
        // it records each request before changeInterceptor runs and each response after
        // changeInterceptor returns it.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(changeInterceptor)
                .build();
    }

    /**
     * Provides gson converter for {@link Retrofit}
     */
    @Provides
    @Singleton
    GsonConverterFactory provideGsonConverterFactory() {
        // A single converter, built with a default Gson, is shared by every Retrofit here.
        return GsonConverterFactory.create();
    }
    /**
     * Provides OkHttpClient for {@link Retrofit}
     * Needs an interceptors, which are provided by {@link #provideHttpLoggingInterceptor()}
     *
     */
    @Provides
    @Singleton
    OkHttpClient provideTestOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {

        // This unqualified client backs every Retrofit here except test2, so their requests never
        // pass through changeInterceptor.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }
    /**
     * Provides the default Retrofit restAdapter used to create the unnamed API service implementations.
     */
    @Provides
    @Singleton
    Retrofit provideTestRetrofit(OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        // Used by the home, ServiceNet, weather, GovNetService, unqualified LifeNetService, login,
        // information, scenic, ticket, tobacco and AppService providers.
        return new Retrofit.Builder()
                .baseUrl(server("http://www.city-portal.example:8088"))
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }
    @Named("gov")
    @Provides
    @Singleton
    Retrofit provideGovRetrofit(OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        // GovNetServices and MeNetService are created from this Retrofit. Its base URL ends in a
        // slash, as Retrofit requires, so relative endpoint paths resolve beneath it.
        return new Retrofit.Builder()
                .baseUrl(server("http://203.0.113.10/gov_online/rest/"))
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }
    @Named("test2")
    @Provides
    @Singleton
    Retrofit provideTestRetrofit2(@Named("clientwith2iterceptor")OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        // The only Retrofit here built on the two-interceptor client; the traffic LifeNetService
        // is created from it.
        return new Retrofit.Builder()
                .baseUrl(server("http://jisuqgclwz.market.alicloudapi.com"))
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }
    /**
     * Provides an implementation of the API endpoints defined by the {@link HomeNetService}.
     */
    @Provides
    @Singleton
    HomeNetService provideTestNetService(Retrofit retrofit) {
        // Each unqualified service provider calls Retrofit.create on the default Retrofit, so all
        // of them share its client and base URL.
        return retrofit.create(HomeNetService.class);
    }
    @Provides
    @Singleton
    ServiceNet provideServoceNet(Retrofit retrofit) {
        return retrofit.create(ServiceNet.class);
    }
    @Provides
    @Singleton
    WeatherService provideWeatherNetService(Retrofit retrofit) {
        return retrofit.create(WeatherService.class);
    }
    @Provides
    @Singleton
    GovNetService provideGovNetService(Retrofit retrofit) {
        return retrofit.create(GovNetService.class);
    }
    @Provides
    @Singleton
    LifeNetService provideLifeNetService(Retrofit retrofit) {
        return retrofit.create(LifeNetService.class);
    }
    /**
     * LifeNetService is bound three times: unqualified on the default Retrofit, traffic on test2
     * and items on mainService2. The qualifier a caller injects decides which server the same
     * interface methods reach.
     */
    @Named("traffic")
    @Provides
    @Singleton
    LifeNetService provideLifeNetService2(@Named("test2")Retrofit retrofit) {
        return retrofit.create(LifeNetService.class);
    }
    @Provides
    @Singleton
    LoginService provideLoginService(Retrofit retrofit) {
        return retrofit.create(LoginService.class);
    }
    /**
     * 舆情
     */
    @Provides
    @Singleton
    InformationService provideInformationService(Retrofit retrofit) {
        return retrofit.create(InformationService.class);
    }
    /**
     * 景区
     */
    @Provides
    @Singleton
    ScenicSpotService provideScenicSpotService(Retrofit retrofit) {
        return retrofit.create(ScenicSpotService.class);
    }
    /**
     * 景区门票在线预约
     */
    @Provides
    @Singleton
    ScenicTicketOrderService provideScenicTicketOrderService(Retrofit retrofit) {
        return retrofit.create(ScenicTicketOrderService.class);
    }
    /**
     * 烟草线上审批
     */
    @Provides
    @Singleton
    TobaccoSellApprovalService provideTobaccoSellApprovalService(Retrofit retrofit) {
        return retrofit.create(TobaccoSellApprovalService.class);
    }
    @Provides
    @Singleton
    AppService provideAppService(Retrofit retrofit) {
        return retrofit.create(AppService.class);
    }
    @Named("mainService2")
    @Provides
    @Singleton
    Retrofit provideRetrofit2(OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        // Shares the unqualified logging-only client; in this module only the items LifeNetService
        // is built from it.
        return new Retrofit.Builder()
                .baseUrl(server("http://www.services-portal.example:8001/"))
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }
    @Named("items")
    @Provides
    @Singleton
    LifeNetService provideLifeNetService3(@Named("mainService2")Retrofit retrofit) {
        return retrofit.create(LifeNetService.class);
    }
    @Provides
    @Singleton
    GovNetServices provideGovNetServices(@Named("gov") Retrofit retrofit) {
        // Unlike the unqualified services, GovNetServices and MeNetService come from the gov
        // Retrofit.
        return retrofit.create(GovNetServices.class);
    }

    @Provides
    @Singleton
    MeNetService provideMeNetServices(@Named("gov") Retrofit retrofit) {
        return retrofit.create(MeNetService.class);
    }
}
