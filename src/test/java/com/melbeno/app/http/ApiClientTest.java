/*
 * Robolectric tests that drive real presenters against the back-end stub and check both the HTTP
 * request each one sends and what reaches the attached view. setUp starts the stub, routes
 * RxJava's io scheduler to trampoline and saves a token; each test then idles the main looper so
 * that results are delivered before it asserts. StartView and ResetView are no-op views built on
 * BaseView, whose showToast collects messages into toasts so that error paths can be checked.
 * Tests override only the callback they observe.
 */
package com.melbeno.app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.UpdataAppData;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.login.contract.StartContract;
import com.melbeno.app.ui.login.presenter.StartPresenter;
import com.melbeno.app.ui.mine.contract.ResetPwdContract;
import com.melbeno.app.ui.mine.presenter.ResetPwdPresenter;
import com.melbeno.app.utils.UserUtil;

import org.junit.After;
import org.junit.Before;
import com.melbeno.app.robolectric.Tap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The app's presenters against the back-end stand-in: what they send, and what comes back to them. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private BackendStub backend;
    /**
     * The Robolectric application serves as the view context and as the store for the token.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled by BaseView.showToast; it stays empty when no message reaches the view.
     */
    private final List<String> toasts = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        // With trampoline, work subscribed on io runs on the calling thread, so one idle of the
        // main looper delivers the result. tearDown resets it so that other tests get the real
        // schedulers back.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Requests are expected to carry this token as their access_token header.
        UserUtil.INSTANCE.saveUserToken(context, "token-7");
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        backend.shutdown();
    }

    /** The start's presenter, with a view that keeps the update it is asked to show in {@code shown[0]}. */
    private StartPresenter updatePresenterShowingInto(UpdataAppData.ContentBean.AndroidBean[] shown) {
        StartPresenter presenter = new StartPresenter();
        presenter.attachView(new StartView() {
            @Override
            public void showUpdateDialog(UpdataAppData.ContentBean.AndroidBean bean) {
                // Keeps the bean so the test can read what the presenter parsed from the response.
                shown[0] = bean;
            }
        });
        return presenter;
    }

    @Test
    public void getSendsTheTokenHeadersAndQueryAndParsesTheContentIntoTheCallbackType() {
        Map<String, Object> android = new HashMap<>();
        android.put("version", "9.0.0");
        android.put("forceUpdate", "1.0.0");
        // The stub answers with this map as the content; the presenter is expected to turn its
        // android entry into the bean passed to showUpdateDialog.
        backend.put("GET", "appuser/app-user/get-version-and-url", java.util.Collections.singletonMap("android", android));
        UpdataAppData.ContentBean.AndroidBean[] shown = new UpdataAppData.ContentBean.AndroidBean[1];
        StartPresenter presenter = updatePresenterShowingInto(shown);

        presenter.getUpdateAppInfo();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("9.0.0", shown[0].getVersion());
        BackendStub.Request request = backend.last("GET", "appuser/app-user/get-version-and-url");
        assertEquals("token-7", request.headers.get("access_token"));
        assertEquals("APP", request.headers.get("client"));
        // arVersion is a fixed header, expected alongside the token and the client type.
        assertEquals("1.11.0", request.headers.get("arVersion"));
        assertNotNull(request.query.get("meId"));
        // meId is sent twice, as a header and as a query parameter, and both must hold the same
        // value.
        assertEquals(request.headers.get("meId"), request.query.get("meId"));
    }

    @Test
    public void withoutANetworkAGetIsAnsweredFromTheLastResponse() {
        backend.put("GET", "appuser/app-user/get-version-and-url", java.util.Collections.singletonMap("android", Map.of("version", "9.1.0", "forceUpdate", "1.0.0")));
        UpdataAppData.ContentBean.AndroidBean[] shown = new UpdataAppData.ContentBean.AndroidBean[1];
        StartPresenter presenter = updatePresenterShowingInto(shown);
        presenter.getUpdateAppInfo();
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared so that the next assertion passes only if the offline call delivers a bean of
        // its own.
        shown[0] = null;

        // A null active network marks the device as offline; the same request is then expected to
        // be answered from the response to the first call.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        presenter.getUpdateAppInfo();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("9.1.0", shown[0].getVersion());
    }

    @Test
    public void postSendsTheFormAsJsonBodyAndReportsSuccess() {
        backend.put("POST", "appuser/app-user/reset-password-by-phone", true);
        boolean[] reset = new boolean[1];
        ResetPwdPresenter presenter = new ResetPwdPresenter();
        presenter.attachView(new ResetView() {
            @Override
            public void resetSuccess() {
                reset[0] = true;
            }
        });

        // The arguments are the phone, the image code, the SMS code, the password and its repeat;
        // the checks below cover the first four.
        presenter.resetPassword("13800000000", "ab12", "654321", "Pass_word1", "Pass_word1");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(reset[0]);
        BackendStub.Request request = backend.last("POST", "appuser/app-user/reset-password-by-phone");
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        assertEquals("13800000000", body.get("phone").getAsString());
        assertEquals("ab12", body.get("imgCode").getAsString());
        assertEquals("654321", body.get("messageCode").getAsString());
        assertEquals("Pass_word1", body.get("password").getAsString());
        assertEquals("token-7", request.headers.get("access_token"));
        // startsWith allows a charset after the media type.
        assertTrue(request.headers.get("Content-Type").startsWith("application/json"));
    }

    @Test
    public void aCodeOtherThan200ReachesTheErrorCallbackWithItsMessage() {
        // The stub answers with code 461, that message and null content.
        backend.put("GET", "appuser/app-user/get-message-code", 461, "短信发送太频繁", null);
        ResetPwdPresenter presenter = new ResetPwdPresenter();
        // The plain ResetView is enough, because the only effect checked is the toast.
        presenter.attachView(new ResetView());

        presenter.getPhoneCode("13800000000");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("13800000000", backend.last("GET", "appuser/app-user/get-message-code").query.get("phone"));
        // Exactly one toast, holding the server's message unchanged.
        assertEquals(java.util.Collections.singletonList("短信发送太频繁"), toasts);
    }

    /** The login dialog's button is the one that opens /jump/login, after it has cleared the session. */
    @Test
    public void http401OpensTheLoginDialog() {
        // An activity is running when the 401 arrives, and it is finished at the end.
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        // HTTP status 401 with an empty body, unlike the JSON business code used above.
        backend.putRaw("GET", "appuser/app-user/get-message-code", 401, "");
        ResetPwdPresenter presenter = new ResetPwdPresenter();
        presenter.attachView(new ResetView());

        presenter.getPhoneCode("13800000000");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A 401 shows the dialog in place of a toast.
        assertTrue(toasts.isEmpty());
        Tap.tap(dialog.findViewById(R.id.yes_hint));
        shadowOf(Looper.getMainLooper()).idle();

        // The token saved in setUp is gone once the dialog's button has been tapped.
        assertEquals("", UserUtil.INSTANCE.getUserToken(context));
        current.finish();
    }

    /**
     * Shared base of both test views: it supplies the context and records toasts, and ignores
     * progress calls.
     */
    private class BaseView {
        public Context getViewContext() {
            return context;
        }

        public void showToast(String msg) {
            toasts.add(msg);
        }

        public void showProgress(String msg) {
        }

        public void hideProgress() {
        }
    }

    private class StartView extends BaseView implements StartContract.View {
        @Override
        public void showUpdateDialog(UpdataAppData.ContentBean.AndroidBean bean) {
        }

        @Override
        public void nexPage() {
        }
    }

    private class ResetView extends BaseView implements ResetPwdContract.View {
        @Override
        public void changeCodeBtnText(long millisUntilFinished) {
        }

        @Override
        public void changeCodeBtnState(boolean state) {
        }

        @Override
        public void resetSuccess() {
        }

        @Override
        public void sendCodeSuccess() {
        }
    }
}
