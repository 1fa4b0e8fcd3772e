/*
 * Each test starts a BackendStub, puts canned answers into it for a method and path, drives
 * LoginActivity with real taps, and then reads back the requests the stub took and the values
 * UserUtil saved. Answers come back off the main thread, so the tests wait with Shell.await.
 * Shell.await idles the main looper and polls the condition up to 250 times, 20 ms apart, so it
 * gives up after roughly five seconds. The state-2 setup stands in for having passed the start
 * screen.
 */
package com.melbeno.app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.config.ConfigManager;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.SignAccountActivity;
import com.melbeno.app.ui.login.activity.LoginActivity;
import com.melbeno.app.utils.UserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Log in with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Paths the stub answers, without host; the same strings look up the recorded requests.
     */
    private static final String TOKEN = "appuser/oauth/token";
    private static final String PRACTITIONERS = "appuser/app-user/get-practitioners-user";
    private static final String CLINICS = "businessusers/appUserInfo/organizationMenu";
    private BackendStub stub;
    private Application app;

    @Before
    public void setUp() throws Exception {
        stub = BackendStub.start();
        app = RuntimeEnvironment.getApplication();
        ConfigManager.getInstance().setState(2); // as StartActivity leaves it before the login screen
    }

    @After
    public void tearDown() throws Exception {
        stub.shutdown();
    }

    /**
     * Builds a map from alternating keys and values, so map("a", 1, "b", 2) gives {a=1, b=2}. An
     * odd count throws ArrayIndexOutOfBoundsException, a non-String key throws ClassCastException,
     * and a repeated key keeps its later value.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    /**
     * Returns as soon as the tap is delivered, without waiting for any answer, so each caller
     * waits for its own outcome.
     */
    private LoginActivity logIn(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.user_input_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.user_input_password)).setText(password);
        Tap.tap(activity.findViewById(R.id.login_register));
        return activity;
    }

    @Test
    public void theRightPasswordLogsIntoTheCurrentClinicAndLeavesForTheMainScreen() throws Exception {
        stub.put("POST", TOKEN, map("access_token", "token-1"));
        // One brand entry only, and its tenant matches currentTenantId; the two-brand test below
        // instead waits for a picker.
        stub.put("GET", PRACTITIONERS, map("userId", 7, "currentOrganizationId", "org-2", "currentTenantId", "t-1",
                "practitionersUse", Collections.singletonList(
                        map("tenantId", "t-1", "nameAb", "瑞尔齿科", "tenantUserName", "张医生", "tenantUserId", 55))));
        // Two clinics; org-2 is both the one flagged isLast and the currentOrganizationId, and it
        // is the clinic the assertions below expect to be stored.
        stub.put("GET", CLINICS, Arrays.asList(
                map("organizationId", "org-1", "organizationName", "一号诊所", "isLast", 0),
                map("organizationId", "org-2", "organizationName", "二号诊所", "isLast", 1, "roleCodes", "doctor",
                        "roleNames", "医生", "isMaterial", "1")));

        LoginActivity activity = logIn("13800000000", "secret-1");
        Shell.await(activity::isFinishing);

        BackendStub.Request token = stub.last("POST", TOKEN);
        // The body is form-encoded; percent-decoded, the username reads "1:13800000000/0/", the
        // phone wrapped in a fixed prefix and suffix.
        assertTrue(token.body, token.body.contains("grant_type=password"));
        assertTrue(token.body, token.body.contains("username=1%3A13800000000%2F0%2F"));
        // Only proves the typed password is not sent as typed; it says nothing about what is sent
        // instead.
        assertTrue(token.body, !token.body.contains("secret-1"));
        // The token from the first answer has to travel as an access_token header on the follow-up
        // call.
        assertEquals("token-1", stub.last("GET", PRACTITIONERS).headers.get("access_token"));
        assertEquals("t-1", stub.last("GET", CLINICS).query.get("tenantId"));
        assertEquals("org-2", UserUtil.INSTANCE.getOrganizationId(app));
        assertEquals("二号诊所", UserUtil.INSTANCE.getClinic(app));
        assertEquals("doctor", UserUtil.INSTANCE.getRoleCodes(app));
        assertEquals(55, UserUtil.INSTANCE.getTenantUserId(app));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        // The token call fails with status 400 and this text as its answer, which the dialog must
        // show unchanged.
        stub.put("POST", TOKEN, 400, "用户名或密码错误", null);
        LoginActivity activity = logIn("13800000000", "wrong");
        Shell.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户名或密码错误", ((TextView) dialog.findViewById(R.id.tv_hint)).getText().toString());
        assertTrue(!activity.isFinishing());
        // Closing goes through Tap, so the close button must also be visible, sized and clickable.
        Tap.tap(dialog.findViewById(R.id.dialog_login_close1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anEmptyPhoneIsRefusedBeforeAnyRequest() throws Exception {
        // untouched fields leave 登录 on; typing into one with the other empty turns it off
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields untouched the button is still enabled, so the tap gets through and the
        // screen itself must refuse it.
        Tap.tap(activity.findViewById(R.id.login_register));
        // About half a second of looper runs, so a request would have had time to reach the stub
        // before the check below.
        Shell.settle();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.user_input_password)).setText("secret-1");
        assertFalse(activity.findViewById(R.id.login_register).isEnabled());
        assertTrue(stub.requests().isEmpty());
    }

    /**
     * Two brands in the practitioners answer lead to a picker popup instead of going straight on.
     */
    @Test
    public void withSeveralBrandsThePickedOneIsSavedAsTheCurrentTenant() throws Exception {
        stub.put("POST", TOKEN, map("access_token", "token-1"));
        stub.put("GET", PRACTITIONERS, map("userId", 7, "practitionersUse", Arrays.asList(
                map("tenantId", "t-1", "nameAb", "瑞尔齿科", "tenantUserName", "张医生", "tenantUserId", 55),
                map("tenantId", "t-2", "nameAb", "瑞泰口腔", "tenantUserName", "张医生", "tenantUserId", 66))));
        stub.put("POST", "appuser/app-user/save-current-tenant", true);

        LoginActivity activity = logIn("13800000000", "secret-1");
        Shell.await(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow brands = shadowOf(app).getLatestPopupWindow();
        RecyclerView list = brands.getContentView().findViewById(R.id.recycler_list);
        // The popup exists before its list binds rows, so the row count is awaited separately.
        Shell.await(() -> list.getChildCount() == 2);
        // The second row is the t-2 brand with tenantUserId 66.
        Tap.tap(list.getChildAt(1));

        Shell.await(activity::isFinishing);
        BackendStub.Request save = stub.last("POST", "appuser/app-user/save-current-tenant");
        assertTrue(save.body, save.body.contains("\"tenantId\":66"));
        // userId 7 from the practitioners answer comes back as a query string, hence "7".
        assertEquals("7", save.query.get("userId"));
        assertEquals("t-2", UserUtil.INSTANCE.getTenantId(app));
        assertEquals(66, UserUtil.INSTANCE.getTenantUserId(app));
    }

    @Test
    public void theSignUpScreenGoesBackToTheLogin() {
        // Needs no stub answers; it only checks that the link closes this screen.
        SignAccountActivity signUp = Robolectric.buildActivity(SignAccountActivity.class).setup().get();
        Tap.tap(signUp.findViewById(R.id.sign_go_login));
        assertTrue(signUp.isFinishing());
    }
}
