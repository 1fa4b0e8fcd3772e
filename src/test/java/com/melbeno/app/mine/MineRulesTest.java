/*
 * Checks the error paths and rules of the Mine tab and its screens against a local backend. Most
 * tests open the tab through HomeMineFragmentTest.showTab, or a screen through MineScreens.open.
 * They drive them with taps and typing, then assert on toasts, window texts and the requests the
 * backend recorded. setUp signs in as user 5, tenant user 21 of "tn-1", and tearDown destroys the
 * opened screens before stopping the backend.
 */
package com.melbeno.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.widget.TextView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.event.UpdateMemberInfoEvent;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.SettingActivity;
import com.melbeno.app.ui.login.activity.LoginActivity;
import com.melbeno.app.ui.mine.activity.ResetPasswordActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportActivity;

/** The rules and error paths the Mine screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class MineRulesTest {
    /**
     * The profile path; only the unbind test registers an answer for it.
     */
    static final String PROFILE = "businessusers/appUserInfo/userInfoMessage";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        MineScreens.signedIn();
    }

    @After
    public void tearDown() throws Exception {
        MineScreens.closeAll();
        backend.shutdown();
    }

    @Test
    public void theTabUnbindsTheBrandAndPickingTheCurrentOneSendsNothing() {
        backend.put("GET", PROFILE, Map.of("userName", "李医生", "headUrlView", ""));
        // The first brand's tenantUserId 21 and tenantId "tn-1" match what signedIn saved, so
        // picking "美贝诺" re-picks the current brand.
        backend.put("GET", "appuser/app-user/get-practitioners-user", Map.of("userId", 5, "practitionersUse", List.of(
                Map.of("nameAb", "美贝诺", "tenantUserId", 21, "tenantId", "tn-1", "logoPath", ""), Map.of("nameAb", "瑞尔齿科", "tenantUserId", 31, "tenantId", "tn-2", "logoPath", ""))));
        backend.put("POST", "appuser/app-user/delete-practitioners-tenant-user-relation-by-self", true);
        SupportActivity main = HomeMineFragmentTest.showTab();
        Tap.tap(main.findViewById(R.id.me_cut_melbeno));
        // Re-picking the current brand is expected to send no lastOrganizationEdit request, as the
        // assertion below checks.
        MineScreens.tap("美贝诺");

        Tap.tap(main.findViewById(R.id.me_unbundle));
        MineScreens.tap(R.id.unbind_yes);
        AccountTest.assertOpensLogin(main);
        // The unbind body carries 21, the signed-in tenant user id, not the other brand's 31.
        assertEquals("21", MineScreens.body(backend, "POST", "appuser/app-user/delete-practitioners-tenant-user-relation-by-self").get("tenantUserId").getAsString());
        assertNull(backend.last("GET", "businessusers/appUserInfo/lastOrganizationEdit"));
    }

    @Test
    public void aWeChatCodeIsExchangedForTheUnionIdAndAFailedLoadDisablesTheEntries() {
        // No profile answer is registered here, and the edit, unbind and qualification entries are
        // expected to end up disabled.
        backend.put("GET", "appuser/app-user/app-wx-info", Map.of("unionId", "u-9"));
        SupportActivity main = HomeMineFragmentTest.showTab();
        MineScreens.await(() -> !main.findViewById(R.id.me_edit_information).isEnabled());
        assertFalse(main.findViewById(R.id.me_unbundle).isEnabled());
        assertFalse(main.findViewById(R.id.me_qualification).isEnabled());

        // What WXEntryActivity posts once WeChat answers the authorisation.
        EventBus.getDefault().post(new UpdateMemberInfoEvent(true, 2, "wx-code-1"));
        TextView wx = main.findViewById(R.id.btn_wx);
        // The button is expected to show "已授权" once the event's code has been exchanged.
        MineScreens.await(() -> "已授权".contentEquals(wx.getText()));
        // The code from the event is forwarded as the code query parameter.
        assertEquals("wx-code-1", backend.last("GET", "appuser/app-user/app-wx-info").query.get("code"));
    }

    @Test
    public void resetRefusesABadPhoneAMismatchedConfirmationAndACodeTheServerDidNotSend() {
        // A false answer to the code request is expected to surface as the "短信验证码错误" toast.
        backend.put("GET", "appuser/app-user/get-message-code", false);
        ResetPasswordActivity screen = MineScreens.open(ResetPasswordActivity.class, new Bundle());
        AccountTest.type(screen, R.id.reset_input_phone, "12912345678");
        Tap.tap(screen.findViewById(R.id.reset_get_code));
        // A number starting with 129 is refused locally, before any code request is sent.
        assertEquals("手机号码不正确", MineScreens.toast());
        assertNull(backend.last("GET", "appuser/app-user/get-message-code"));

        // A number starting with 139 passes the local check and reaches the backend.
        AccountTest.type(screen, R.id.reset_input_phone, "13912345678");
        Tap.tap(screen.findViewById(R.id.reset_get_code));
        MineScreens.await(() -> "短信验证码错误".equals(MineScreens.toast()));
        AccountTest.type(screen, R.id.reset_input_image_code, "k7Q2");
        AccountTest.type(screen, R.id.reset_send_code, "402113");
        AccountTest.type(screen, R.id.reset_new_password, "New.pass2");
        // The two passwords differ only in their last character, which is enough to refuse the
        // submit.
        AccountTest.type(screen, R.id.reset_confirm_password, "New.pass3");
        Tap.tap(screen.findViewById(R.id.reset_submit));
        assertEquals("两次密码输入不一致,请重新输入", MineScreens.toast());
        // The mismatch stops the submit before any reset request is recorded.
        assertNull(backend.last("POST", "appuser/app-user/reset-password-by-phone"));
    }

    @Test
    public void aLogoutTheServerRefusesKeepsTheSession() {
        // The logout answer has status 500 with the message "退出失败", which the screen shows as its
        // toast.
        backend.put("GET", "appuser/app-user/login-out", 500, "退出失败", false);
        SettingActivity settings = MineScreens.open(SettingActivity.class, new Bundle());
        Tap.tap(settings.findViewById(R.id.log_out));
        MineScreens.await(() -> "退出失败".equals(MineScreens.toast()));
        assertFalse(settings.isFinishing());
        // The session is kept: the settings screen stays open and no other screen, such as login,
        // was started.
        assertNull(MineScreens.started());
    }
}
