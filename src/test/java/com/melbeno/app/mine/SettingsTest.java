/*
 * Covers the settings screen reached from the Mine tab, account cancellation, the exchange of an
 * authorization grant, and the about screen's version check. Each test runs against a fresh
 * backend stub with a signed-in user. settings() is the shared route to the settings screen. It
 * opens MainActivity on the Mine tab through MainTabs, taps the gear, and opens a real
 * SettingActivity with the extras of the intent that tap started. tearDown closes the MineScreens
 * screens and the MainTabs activity before stopping the stub.
 */
package com.melbeno.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.melbeno.app.R;
import com.melbeno.app.robolectric.MainTabs;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.shell.WXEntryActivityTest;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.AsRegardsActivity;
import com.melbeno.app.ui.activity.MainActivity;
import com.melbeno.app.ui.activity.SettingActivity;
import com.melbeno.app.ui.login.activity.LoginActivity;
import com.melbeno.app.ui.mine.activity.ChangePhoneActivity;
import com.melbeno.app.ui.mine.activity.ChangePwdActivity;
import com.melbeno.app.ui.mine.activity.ProtectionPolicyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The settings entries, cancelling the account, the update check on the about screen, the policy page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The about test registers this path twice with different versions, so the second registration
     * is what the second screen's check sees.
     */
    static final String VERSION = "appuser/app-user/get-version-and-url";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        MineScreens.signedIn();
    }

    @After
    public void tearDown() throws Exception {
        MineScreens.closeAll();
        MainTabs.close();
        backend.shutdown();
    }

    /** From 首页 as the login leaves it, the Mine tab's gear opens settings. */
    static SettingActivity settings() throws Exception {
        MainActivity main = MainTabs.open(MainTabs.MINE);
        // Waits until no loading text is shown, then clears the started activities, so the intent
        // read after the gear tap is the one that tap started and not one left from opening
        // MainActivity.
        MineScreens.await(() -> !MineScreens.shownText("加载中..."));
        shadowOf(main.getApplication()).clearNextStartedActivities();
        Tap.tap(main.findViewById(R.id.me_setting));
        Intent started = MineScreens.started();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        // A started intent without extras gives null here, so an empty Bundle is passed in that
        // case.
        return MineScreens.open(SettingActivity.class, started.getExtras() == null ? new Bundle() : started.getExtras());
    }

    @Test
    public void theEntriesOpenTheirScreensAndThePolicyGoesBack() throws Exception {
        SettingActivity settings = settings();
        // entries and screens are parallel arrays: tapping the entry at index i must start the
        // class at the same index, so an added entry needs its class in the same position.
        int[] entries = {R.id.change_password, R.id.change_phone_num, R.id.in_regard_to, R.id.layout_project_policy};
        Class<?>[] screens = {ChangePwdActivity.class, ChangePhoneActivity.class, AsRegardsActivity.class, ProtectionPolicyActivity.class};
        for (int i = 0; i < entries.length; i++) {
            Tap.tap(settings.findViewById(entries[i]));
            assertEquals(screens[i].getName(), MineScreens.started().getComponent().getClassName());
        }
        // The loop only checks the started intents, so the policy screen is opened separately to
        // test its back button.
        ProtectionPolicyActivity policy = MineScreens.open(ProtectionPolicyActivity.class, new Bundle());
        Tap.tap(policy.findViewById(R.id.setting_back));
        assertTrue(policy.isFinishing());
    }

    @Test
    public void cancellingTheAccountSendsCancelAndOpensLogin() throws Exception {
        // The cancel call is answered with true, the answer under which the test expects the login
        // screen to open.
        backend.put("POST", "appuser/app-user/cancel", true);
        SettingActivity settings = settings();
        Tap.tap(settings.findViewById(R.id.layout_cancellation));
        MineScreens.tap("仍然注销");
        // After the login check, the recorded cancel request must carry tenantId tn-1 as a query
        // parameter.
        AccountTest.assertOpensLogin(settings);
        assertEquals("tn-1", backend.last("POST", "appuser/app-user/cancel").query.get("tenantId"));
    }

    @Test
    public void settingsGrantIsExchangedOnceBySettingsAndTheMineTabsByTheTab() throws Exception {
        String info = "appuser/app-user/app-wx-info";
        backend.put("GET", info, Map.of("unionId", "u-9"));
        SettingActivity settings = settings();
        // This grant is made with "2" while the settings screen is open; the second grant below
        // uses "1" after every screen is closed.
        WXEntryActivityTest.grant("wx-code-2", "2");
        TextView authorized = settings.findViewById(R.id.tv_authorized);
        MineScreens.await(() -> "已授权".contentEquals(authorized.getText()));
        // The pause and the extra looper pass give a second exchange, if one were sent, time to
        // reach the stub, so the count of 1 can catch a duplicate.
        Thread.sleep(300);
        MineScreens.await(() -> true);
        assertEquals(1, backend.requests().stream().filter(r -> r.path.equals(info)).count());
        assertEquals("authorization_code", backend.last("GET", info).query.get("grant_type"));

        // With the screens closed, only the grant made with "1" is left to be exchanged; its
        // request must carry that code and an appUserId query parameter.
        MineScreens.closeAll();
        WXEntryActivityTest.grant("wx-code-1", "1");
        MineScreens.await(() -> "wx-code-1".equals(backend.last("GET", info).query.get("code")));
        assertTrue(backend.last("GET", info).query.containsKey("appUserId"));
    }

    @Test
    public void aboutOffersANewerVersionAndSaysWhenItIsTheLatest() {
        // The remote 1.12.0 is newer than the installed 1.11.0 the screen shows, so the check
        // offers the update dialog, which "later" then dismisses.
        backend.put("GET", VERSION, Map.of("android", Map.of("version", "1.12.0", "url", "http://x/app.apk", "isMust", 0)));
        AsRegardsActivity about = MineScreens.open(AsRegardsActivity.class, new Bundle());
        assertEquals("Version 1.11.0", ((TextView) about.findViewById(R.id.tvAPPVersion)).getText().toString());
        Tap.tap(about.findViewById(R.id.examine_new_version));
        MineScreens.await(() -> MineScreens.shownText("新版本V1.12.0"));
        MineScreens.tap(R.id.updata_later_on);

        // Now the remote version equals the installed one, so a new about screen's check ends in
        // the already-latest toast instead.
        backend.put("GET", VERSION, Map.of("android", Map.of("version", "1.11.0", "url", "http://x/app.apk", "isMust", 0)));
        AsRegardsActivity again = MineScreens.open(AsRegardsActivity.class, new Bundle());
        Tap.tap(again.findViewById(R.id.examine_new_version));
        MineScreens.await(() -> "当前已是最新版本".equals(MineScreens.toast()));
    }
}
