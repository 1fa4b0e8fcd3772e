/*
 * Runs StartActivity under Robolectric against a BackendStub HTTP server that answers the app's
 * calls and records them. Before each test, setUp starts a fresh stub and grants permissions, and
 * tearDown shuts the stub down. Each test first seeds stored state in UserUtil and the stub's
 * responses (putVersion builds the version-check reply), then builds the activity. It then waits
 * with Shell.await for the expected popup, dialog fragment or dialog, taps views through Tap, and
 * checks the shown text, the stored user state and the requests the stub received.
 */
package com.melbeno.app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.login.activity.LoginActivity;
import com.melbeno.app.ui.login.activity.StartActivity;
import com.melbeno.app.utils.UserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

/** The start (agreement, permissions, version check), the update, and HTTP 401. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Endpoint path used both to register the version reply and to look up the request the app
     * sent for it.
     */
    private static final String VERSION = "appuser/app-user/get-version-and-url";
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = BackendStub.start();
        // Grants these permissions before any activity is built, so every test runs the start flow
        // with them already held.
        Shell.grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE);
    }

    @After
    public void tearDown() throws Exception {
        stub.shutdown();
    }

    /**
     * Nests the reply as content.android with the offered version, the forced minimum and a
     * download url on the stub itself, so tapping update downloads from the stub.
     */
    private void putVersion(String version, String forceUpdate) {
        Map<String, Object> android = new HashMap<>();
        android.put("version", version);
        android.put("forceUpdate", forceUpdate);
        android.put("url", stub.url() + "download/app.apk");
        android.put("updateDetail", "修复问题");
        Map<String, Object> content = new HashMap<>();
        content.put("android", android);
        stub.put("GET", VERSION, content);
    }

    @Test
    public void firstStartAsksForTheAgreementThenChecksTheVersionAndGoesOn() throws Exception {
        // The offered version equals the installed one, which the forced-update test treats as
        // 1.11.0, so no update dialog is expected and the activity should finish.
        putVersion("1.11.0", "1.0.0");
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The agreement popup appears asynchronously after setup, so the test polls for it instead
        // of reading it at once.
        Shell.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow agreement = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = agreement.getContentView();
        assertEquals("用户协议及用户隐私声明", ((TextView) content.findViewById(R.id.tv_title)).getText().toString());
        // Nothing may reach the backend before the user agrees: the version check waits for the
        // agreement.
        assertTrue(stub.requests().isEmpty());

        Tap.tap(content.findViewById(R.id.btn_right));
        Shell.await(activity::isFinishing);
        // The agreement is persisted, which is the flag the other tests set directly with
        // saveExplain(true) to skip the popup.
        assertTrue(UserUtil.INSTANCE.getExplain());
        // agreeing starts the SDKs: UMeng's common logs no failed init
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("UMConfigure")) assertTrue(log.msg, log.type < Log.ERROR);
        // The version check is made only after agreeing, as the empty request list earlier showed.
        assertNotNull(stub.last("GET", VERSION));
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogAndUpdatingDownloadsIt() throws Exception {
        // Marks the agreement as already given, so the start goes straight to the version check.
        UserUtil.INSTANCE.saveExplain(true);
        // Binds the file download service before the update is tapped, so the download can run in
        // the test.
        Shell.bindFileDownloadService();
        putVersion("9.9.9", "1.0.0");
        // Serves 4096 bytes with the apk content type as the package to download.
        stub.putRaw("GET", "download/app.apk", 200, "application/vnd.android.package-archive", new byte[4096]);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Shell.await(() -> activity.getSupportFragmentManager().findFragmentByTag("updateDialog") != null);
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("updateDialog")).requireView();
        assertEquals("新版本9.9.9", ((TextView) dialog.findViewById(R.id.new_updata)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.isMust0).getVisibility()); // optional: "later" offered
        // The other button group stays hidden when the offered update is optional.
        assertEquals(View.GONE, dialog.findViewById(R.id.isMust1).getVisibility());

        Tap.tap(dialog.findViewById(R.id.updata_at_once));
        // the progress is read before the download ends and the install prompt takes its place
        Shell.await(() -> activity.getSupportFragmentManager().findFragmentByTag("updateProgressDialog") != null);
        DialogFragment progress = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("updateProgressDialog");
        assertEquals("9.9.9", ((TextView) progress.requireView().findViewById(R.id.new_updata_hh)).getText().toString());
        // Passes only once the stub has seen the download request.
        Shell.await(() -> stub.last("GET", "download/app.apk") != null);
    }

    @Test
    public void aFailedDownloadClosesTheProgressAndOffersTheUpdateAgain() throws Exception {
        UserUtil.INSTANCE.saveExplain(true);
        Shell.bindFileDownloadService();
        putVersion("9.9.9", "1.0.0"); // the apk itself is not put: the download gets a 404
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Shell.await(() -> activity.getSupportFragmentManager().findFragmentByTag("updateDialog") != null);
        Tap.tap(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("updateDialog")).requireView()
                .findViewById(R.id.updata_at_once));
        // Passes only when the progress dialog is gone and the update dialog is back, not merely
        // when the progress closes.
        Shell.await(() -> activity.getSupportFragmentManager().findFragmentByTag("updateProgressDialog") == null
                && activity.getSupportFragmentManager().findFragmentByTag("updateDialog") != null);
    }

    @Test
    public void aVersionNoHigherThanTheForcedOneGetsTheUpdateWithoutLater() throws Exception {
        UserUtil.INSTANCE.saveExplain(true);
        putVersion("9.9.9", "1.11.0"); // the installed version is the forced minimum
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Shell.await(() -> activity.getSupportFragmentManager().findFragmentByTag("updateDialog") != null);
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("updateDialog")).requireView();
        // With the update forced, the group offering later is hidden and the other one shown.
        assertEquals(View.GONE, dialog.findViewById(R.id.isMust0).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.isMust1).getVisibility());
    }

    @Test
    public void anHttp401OffersTheLoginAndClearsTheStoredUser() throws Exception {
        UserUtil.INSTANCE.saveExplain(true);
        UserUtil.INSTANCE.saveUserToken(RuntimeEnvironment.getApplication(), "token-1");
        // The version check itself answers 401 with an empty JSON body.
        stub.putRaw("GET", VERSION, 401, "{}");
        Robolectric.buildActivity(StartActivity.class).setup();
        // the loading dialog may show first: wait for the login dialog itself
        Shell.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.yes_hint) != null);
        Dialog login = ShadowDialog.getLatestDialog();

        Tap.tap(login.findViewById(R.id.yes_hint));
        // Confirming the dialog clears the stored token to an empty string.
        assertEquals("", UserUtil.INSTANCE.getUserToken(RuntimeEnvironment.getApplication()));
        assertTrue(!login.isShowing());
        // Confirming starts LoginActivity as the next activity.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
