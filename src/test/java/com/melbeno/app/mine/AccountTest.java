/*
 * Covers four account flows that each end at the login screen: logging out, changing the password,
 * resetting it by SMS and changing the phone. setUp starts the backend stub, signs in through
 * MineScreens and stubs the code image and SMS endpoints that the reset and phone flows share.
 * Each test types into fields, taps a button, reads the request the stub recorded and finishes
 * with assertOpensLogin. tearDown closes the opened screens before shutting the stub down.
 */
package com.melbeno.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.SettingActivity;
import com.melbeno.app.ui.login.activity.LoginActivity;
import com.melbeno.app.ui.mine.activity.ChangePhoneActivity;
import com.melbeno.app.ui.mine.activity.ChangePwdActivity;
import com.melbeno.app.ui.mine.activity.ResetPasswordActivity;
import com.melbeno.app.utils.LoadingDialogUtils;
import com.melbeno.app.utils.UserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.os.Bundle;

/** Log out, change password, reset it by SMS, change the phone; each ends at the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Image code endpoint. Its recorded meId query must match the meId later sent with the form.
     */
    static final String CODE_IMAGE = "appuser/app-user/validate-code";
    /**
     * SMS code endpoint. Its recorded phone query is checked after the code button is tapped.
     */
    static final String SMS = "appuser/app-user/get-message-code";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        MineScreens.signedIn();
        // Served with an image content type so screens that fetch the code image can load it.
        backend.putRaw("GET", CODE_IMAGE, 200, "image/png", new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        backend.put("GET", SMS, true);
    }

    @After
    public void tearDown() throws Exception {
        MineScreens.closeAll();
        backend.shutdown();
    }

    /**
     * Sets a field's text directly, without focus or key events.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * The common ending of every flow. It waits until the screen finishes, then requires that the
     * next started activity is the login screen and that the stored user token has been cleared to
     * an empty string.
     */
    static void assertOpensLogin(Activity screen) {
        MineScreens.await(screen::isFinishing);
        Intent next = MineScreens.started();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", UserUtil.INSTANCE.getUserToken(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void logOutSendsLoginOutAndOpensLogin() {
        backend.put("GET", "appuser/app-user/login-out", true);
        SettingActivity screen = MineScreens.open(SettingActivity.class, new Bundle());
        Tap.tap(screen.findViewById(R.id.log_out));
        MineScreens.await(() -> backend.last("GET", "appuser/app-user/login-out") != null);
        // The logout request must carry the signed-in token in its access_token header.
        assertEquals("token-8", backend.last("GET", "appuser/app-user/login-out").headers.get("access_token"));
        assertOpensLogin(screen);
    }

    @Test
    public void aNewPasswordBreakingTheRuleIsRefusedAndAValidOneSent() {
        backend.put("POST", "appuser/app-user/update-password", true);
        ChangePwdActivity screen = MineScreens.open(ChangePwdActivity.class, new Bundle());
        type(screen, R.id.old_password, "Old.pass1");
        // "abcdefgh1" has lowercase letters and a digit but no capital or special character, so
        // the rule message appears and no request is sent. "New.pass2" has all four kinds of
        // character and is sent.
        type(screen, R.id.new_password, "abcdefgh1");
        type(screen, R.id.affirm_password, "abcdefgh1");
        Tap.tap(screen.findViewById(R.id.amend_affirm));
        assertEquals("密码长度为8～20，必须包含数字(0-9)、大小字母(a-z,A-Z)以及特殊字符(.!@#$%^&*?_)", MineScreens.toast());
        assertNull(backend.last("POST", "appuser/app-user/update-password"));

        type(screen, R.id.new_password, "New.pass2");
        type(screen, R.id.affirm_password, "New.pass2");
        Tap.tap(screen.findViewById(R.id.amend_affirm));
        MineScreens.await(() -> backend.last("POST", "appuser/app-user/update-password") != null);
        BackendStub.Request sent = backend.last("POST", "appuser/app-user/update-password");
        // The password change is sent as query parameters, not as a JSON body.
        assertEquals("Old.pass1", sent.query.get("oldPassword"));
        assertEquals("New.pass2", sent.query.get("password"));
        assertOpensLogin(screen);
    }

    @Test
    public void resetSendsThePhoneTheCodesAndTheNewPassword() {
        backend.put("POST", "appuser/app-user/reset-password-by-phone", true);
        ResetPasswordActivity screen = MineScreens.open(ResetPasswordActivity.class, new Bundle());
        type(screen, R.id.reset_input_phone, "13912345678");
        Tap.tap(screen.findViewById(R.id.reset_get_code));
        // Waits both for the SMS request and for the loading dialog to go, so the following steps
        // run after that call has finished.
        MineScreens.await(() -> backend.last("GET", SMS) != null && !LoadingDialogUtils.isShowing());
        assertEquals("13912345678", backend.last("GET", SMS).query.get("phone"));
        type(screen, R.id.reset_input_image_code, "k7Q2");
        type(screen, R.id.reset_send_code, "402113");
        type(screen, R.id.reset_new_password, "New.pass2");
        type(screen, R.id.reset_confirm_password, "New.pass2");
        Tap.tap(screen.findViewById(R.id.reset_submit));

        JsonObject sent = MineScreens.body(backend, "POST", "appuser/app-user/reset-password-by-phone");
        assertEquals("13912345678", sent.get("phone").getAsString());
        assertEquals("k7Q2", sent.get("imgCode").getAsString());
        assertEquals("402113", sent.get("messageCode").getAsString());
        assertEquals("New.pass2", sent.get("password").getAsString());
        // The meId sent with the form must equal the one the screen used to fetch the image code,
        // which ties the submitted codes to that fetch.
        assertEquals(backend.last("GET", CODE_IMAGE).query.get("meId"), sent.get("meId").getAsString());
        assertOpensLogin(screen);
    }

    @Test
    public void phoneChangeSendsTheNewPhoneAndTheCodes() {
        backend.put("POST", "appuser/app-user/update-phone", true);
        ChangePhoneActivity screen = MineScreens.open(ChangePhoneActivity.class, new Bundle());
        type(screen, R.id.new_phone, "13712345678");
        Tap.tap(screen.findViewById(R.id.get_phone_code));
        // Same wait as in the reset flow.
        MineScreens.await(() -> backend.last("GET", SMS) != null && !LoadingDialogUtils.isShowing());
        assertEquals("13712345678", backend.last("GET", SMS).query.get("phone"));
        type(screen, R.id.figure_code_et, "k7Q2");
        type(screen, R.id.phone_send_code, "402113");
        Tap.tap(screen.findViewById(R.id.phone_affirm));

        // Unlike the password change, the phone change and the reset send a JSON body.
        JsonObject sent = MineScreens.body(backend, "POST", "appuser/app-user/update-phone");
        assertEquals("13712345678", sent.get("phone").getAsString());
        assertEquals("k7Q2", sent.get("imgCode").getAsString());
        assertEquals("402113", sent.get("messageCode").getAsString());
        assertEquals(backend.last("GET", CODE_IMAGE).query.get("meId"), sent.get("meId").getAsString());
        assertOpensLogin(screen);
    }
}
