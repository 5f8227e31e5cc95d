/*
 * Tests SubscriptionPresenter on its own, built by hand from its generated Dagger factories in the
 * order its component injects them. A recording View2 stands in for the detail screen. Each view
 * callback appends an entry to shown, so waitForAnswers can count answers and the tests can read
 * them by index. Follow and unfollow requests go to the local Backend, and SubscriptionCache is
 * checked afterwards to see that the local follow list changes only when the server agrees.
 */
package com.evnedor.android.library.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.subscription.data.api.DetailApiService_Factory;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.evnedor.android.library.subscription.ui.detial.SubscriptionContract;
import com.evnedor.android.library.subscription.ui.detial.SubscriptionPresenter;
import com.evnedor.android.library.subscription.ui.detial.SubscriptionPresenter_Factory;
import com.evnedor.android.library.subscription.ui.detial.SubscriptionPresenter_MembersInjector;
import com.lanvelio.android.base.framework.MvpApp;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;
import com.lanvelio.android.base.framework.di.AsynManagerFactory;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.di.AsynTaskFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import dagger.internal.MembersInjectors;
import server.Backend;

/**
 * Following a subscription account (the detail screen's presenter, wired as its component wires it): the server's
 * answer decides, and the local follow list that the detail screen draws its button from follows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MvpApp.class)
public class SubscriptionFollowTest {

    private Backend backend;
    /**
     * One entry per callback, in arrival order: "add true", "cancel false", a unit name, or null
     * for a null detail.
     */
    private final List<Object> shown = new ArrayList<>();
    private SubscriptionPresenter presenter;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(null);
        System.setProperty(HttpCallAdapter.HOST_PROPERTY, backend.url());
        AccountModel user = new AccountModel();
        user.setUserGUID("u1");
        // The saved user's GUID is what the follow requests send as UserGUID.
        AccountHelper.getInstance().saveUser(user);

        // AsynModule takes an activity, so a plain FragmentActivity is built and resumed to host
        // the presenter's async work.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AsynModule module = new AsynModule(activity);
        // The members injector supplies the async manager, made from the module and its task
        // factory, and the API service, which gets a no-op injector of its own. get() then returns
        // the injected presenter.
        presenter = SubscriptionPresenter_Factory.create(SubscriptionPresenter_MembersInjector.create(
                AsynManagerFactory.create(module, AsynTaskFactory.create(module)),
                DetailApiService_Factory.create(MembersInjectors.<com.evnedor.android.library.subscription.data.api.DetailApiService>noOp())))
                .get();
        // Attached in setUp, before any request, so every answer reaches this recorder.
        presenter.attachView(new SubscriptionContract.View2() {
            @Override
            public void cancel(boolean ret) {
                shown.add("cancel " + ret);
            }

            @Override
            public void add(boolean ret) {
                shown.add("add " + ret);
            }

            @Override
            public void onDetailLoaded(ResUnitListBean bean) {
                // A null bean is recorded as null, which is how a detail load without an answer
                // shows up.
                shown.add(bean == null ? null : bean.getResUnitName());
            }
        });
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(HttpCallAdapter.HOST_PROPERTY);
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    private void waitForAnswers(int count) throws Exception {
        // Up to 200 rounds of 20 ms, stopping as soon as count answers are in; the final check
        // also fails if more than count arrived.
        for (int i = 0; i < 200 && shown.size() < count; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(count, shown.size());
    }

    @Test
    public void followThenUnfollowUpdatesTheFollowList() throws Exception {
        backend.put("interface/SubscriptionAPI/AddFollow.ashx", "{\"result\":true}");
        backend.put("interface/SubscriptionAPI/CancelFollow.ashx", "{\"result\":true}");

        // r1 enters the follow list only once the server's true result arrives, so the cache is
        // checked after waiting.
        presenter.add("r1");
        waitForAnswers(1);
        assertEquals("add true", shown.get(0));
        assertTrue(SubscriptionCache.isGuanzhu("r1"));
        // The body names the unit as ID and the user as UserGUID.
        String body = backend.requests("interface/SubscriptionAPI/AddFollow.ashx").get(0).body;
        assertTrue(body, body.contains("ID=r1") && body.contains("UserGUID=u1"));

        presenter.cancelFollow("r1");
        waitForAnswers(2);
        assertEquals("cancel true", shown.get(1));
        assertFalse(SubscriptionCache.isGuanzhu("r1"));
    }

    @Test
    public void refusedOrFailedCallsReportFailureAndKeepTheList() throws Exception {
        // A false result is a refusal: the view hears "add false", and r2 stays out of the follow
        // list.
        backend.put("interface/SubscriptionAPI/AddFollow.ashx", "{\"result\":false}");
        presenter.add("r2");
        waitForAnswers(1);
        assertEquals("add false", shown.get(0));
        assertFalse(SubscriptionCache.isGuanzhu("r2"));

        // no answer from the server: the detail shows its error state, the follow list stays
        presenter.loadDetail("r2");
        // Nothing is put for the detail path, so the view receives null.
        waitForAnswers(2);
        assertNull(shown.get(1));
        // CancelFollow has no answer either, so the unfollow reports false.
        presenter.cancelFollow("r2");
        waitForAnswers(3);
        assertEquals("cancel false", shown.get(2));
    }

    @Test
    public void detailIsAskedForByTheUnitId() throws Exception {
        backend.put("interface/SubscriptionAPI/GetResUnitDetail.ashx", "{\"ID\":\"r3\",\"ResUnitName\":\"政务号\"}");
        presenter.loadDetail("r3");
        waitForAnswers(1);
        assertEquals("政务号", shown.get(0));
        // The unit is sent in the body as ResUnitID.
        assertTrue(backend.requests("interface/SubscriptionAPI/GetResUnitDetail.ashx").get(0).body.contains("ResUnitID=r3"));
    }
}
