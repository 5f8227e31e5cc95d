package com.pingan.smt.servicepool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.garneren.businessface_ningxiang.facecheck.NxFaceCertFormH5Activity;
import com.garneren.lib.base.Platform;
import com.garneren.lib.hybrid.PascWebviewActivity;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.manager.UserManager;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;
import com.pingan.smt.servicepool.interceptor.ServicePoolAuthInterceptor;
import com.pingan.smt.servicepool.interceptor.ServicePoolSecondCheckInterceptor;
import com.pingan.smt.servicepool.net.data.ServicePoolBean;
import com.pingan.smt.servicepool.router.ServicePoolRouter;
import com.syrirex.face.AEFacePack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class ServicePoolRouterTest {
    private static final String WEB = "smt://smt.service/commonWeb?URL=bus%2Findex.html&name=%25E5%2585%25AC%25E4%25BA%25A4";
    private Backend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = Platform.start();
        app = RuntimeEnvironment.getApplication();
        ServicePoolManager.getInstance().init(app);
        ServicePoolManager.getInstance().deleteAllData();
    }

    @After
    public void tearDown() {
        AEFacePack.getInstance().setResult(-10, ""); // the stand-in's own answer: no camera
        backend.close();
    }

    private static ServicePoolBean bean(String identifier, String route) {
        ServicePoolBean bean = new ServicePoolBean();
        bean.identifier = identifier;
        bean.route = route;
        return bean;
    }

    /** The web page that the last navigation opened, or null when none was. */
    private String openedUrl() {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        assertEquals(PascWebviewActivity.class.getName(), next.getComponent().getClassName());
        return ((WebStrategy) next.getSerializableExtra("strategy")).url;
    }

    /** Runs the gate on route from context and gives how the interceptor ended: "continue" or "interrupt:" and its message. */
    private List<String> authGate(IInterceptor gate, Object context, String route) {
        final List<String> ends = new ArrayList<>();
        Postcard postcard = new Postcard();
        postcard.setUri(Uri.parse(route));
        postcard.setTag(context);
        gate.process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard postcard) {
                ends.add("continue");
            }

            @Override
            public void onInterrupt(Throwable exception) {
                ends.add("interrupt:" + exception.getMessage());
            }
        });
        return ends;
    }

    @Test
    public void aFailedLoginInterruptsTheNavigation() {
        assertEquals(Arrays.asList("interrupt:登陆失败"), authGate(new ServicePoolAuthInterceptor(), app, WEB + "&condition=2"));
        assertEquals(Arrays.asList("interrupt:登陆失败"), authGate(new ServicePoolAuthInterceptor(), app, WEB + "&condition=4"));
        assertEquals("登陆失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedLoginOfTheSecondCheckInterruptsTheNavigation() {
        assertEquals(Arrays.asList("interrupt:登陆失败"), authGate(new ServicePoolSecondCheckInterceptor(), app, WEB + "&isSecondCheck=1"));
        assertEquals("登陆失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingTheCertificationPromptInterruptsTheNavigation() {
        Platform.signIn("u1", "token-1");
        ServicePoolTestActivity activity = Robolectric.buildActivity(ServicePoolTestActivity.class).setup().get();
        List<String> ends = authGate(new ServicePoolAuthInterceptor(), activity, WEB + "&condition=4");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        ConfirmDialogFragment prompt = (ConfirmDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("exitDialog");
        prompt.getView().findViewById(com.garneren.lib.widget.R.id.cancel_tv).performClick();
        assertEquals(Arrays.asList("interrupt:"), ends);
    }

    @Test
    public void theTestScreenListsTheStoredServicesAndOpensTheTappedOneOnTheH5Host() {
        ServicePoolManager.getInstance().saveAll(Arrays.asList(bean("bus", WEB + "&status=1")));
        ServicePoolManager.getInstance().getRouteCache().clear();

        ServicePoolTestActivity activity = Robolectric.buildActivity(ServicePoolTestActivity.class).setup().get();
        RecyclerView list = activity.findViewById(com.pingan.smt.servicepool.R.id.temp_rv_service_pool);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        TextView item = (TextView) list.getChildAt(0);
        assertEquals("公交", item.getText().toString());
        item.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        WebStrategy strategy = (WebStrategy) next.getSerializableExtra("strategy");
        assertEquals(backend.url() + "bus/index.html", strategy.url);
        assertEquals("公交", strategy.title);
    }

    @Test
    public void aStoredServiceOpensWhileTheCacheHoldsOnlyAnotherOne() {
        ServicePoolManager.getInstance().saveAll(Arrays.asList(bean("bus", WEB + "&status=1")));
        ServicePoolManager.getInstance().getRouteCache().clear();
        ServicePoolManager.getInstance().saveAll(Arrays.asList(bean("metro", WEB + "&status=1")));

        ServicePoolRouter.navigate(app, "bus");
        assertEquals(backend.url() + "bus/index.html", openedUrl());
    }

    @Test
    public void aServiceWithABlankSecondCheckOpens() {
        ServicePoolManager.getInstance().saveAll(Arrays.asList(bean("bus", WEB + "&isSecondCheck=")));

        ServicePoolRouter.navigate(app, "bus");
        assertEquals(backend.url() + "bus/index.html", openedUrl());
    }

    @Test
    public void aServiceWithAMinimumVersionOpensForAVersionNameWithASuffix() {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.2.9-beta";
        ServicePoolManager.getInstance().saveAll(Arrays.asList(bean("bus", WEB + "&minVersion=2.2.9")));

        ServicePoolRouter.navigate(app, "bus");
        assertEquals(backend.url() + "bus/index.html", openedUrl());
    }

    @Test
    public void eachGateStopsTheServiceItGuards() throws Exception {
        ServicePoolManager.getInstance().saveAll(Arrays.asList(
                bean("repair", WEB + "&status=2"),
                bean("stopped", WEB + "&status=3"),
                bean("newer", WEB + "&minVersion=99.0"),
                bean("login", WEB + "&condition=2"),
                bean("face", WEB + "&isSecondCheck=1&identifier=face")));

        ServicePoolRouter.navigate(app, "unknown");
        assertEquals("该服务暂不可用", ShadowToast.getTextOfLatestToast());
        ServicePoolRouter.navigate(app, "repair");
        assertEquals("该服务维护中", ShadowToast.getTextOfLatestToast());
        ServicePoolRouter.navigate(app, "stopped");
        assertEquals("该服务已停用", ShadowToast.getTextOfLatestToast());
        ServicePoolRouter.navigate(app, "newer");
        assertEquals("如需使用该服务，请升级到最新版本", ShadowToast.getTextOfLatestToast());
        ServicePoolRouter.navigate(app, "login");
        assertEquals("登陆失败", ShadowToast.getTextOfLatestToast());
        assertNull(openedUrl());

        // signed in, the login gate lets the service open; certified, the second check runs the face form first
        User user = Platform.signIn("u1", "token-1");
        ServicePoolRouter.navigate(app, "login");
        assertEquals(backend.url() + "bus/index.html", openedUrl());
        user.certificationType = "1";
        UserManager.getInstance().updateUser(user);
        ServicePoolRouter.navigate(app, "face");
        Platform.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals(NxFaceCertFormH5Activity.class.getName(), form.getComponent().getClassName());
        assertNull(openedUrl());

        // a passed comparison opens the service
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AEFacePack.getInstance().setResult(0, "{\"images\":[\"aW1n\"],\"alive\":[\"YWxpdmU=\"]}");
        backend.put("api/platform/face/nx/faceAndIdComparison", "{\"code\":\"200\",\"data\":{\"thirdResult\":\"r-1\",\"allowedAuthCount\":\"2\"}}");
        Robolectric.buildActivity(NxFaceCertFormH5Activity.class, form).setup();
        Platform.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(backend.url() + "bus/index.html", openedUrl());
    }
}
