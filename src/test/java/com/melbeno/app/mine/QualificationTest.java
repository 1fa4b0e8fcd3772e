/*
 * Drives the qualification view and edit screens end to end against a local backend stub. The view
 * screen loads the stored record, and its edit button starts the edit screen. The extras of that
 * started intent are then handed to a freshly opened edit activity. There the test changes the
 * address, answers the photo chooser with a small temporary file, and saves. It then reads back
 * the upload request and the edit request the stub recorded. setUp starts the stub and the
 * signed-in state before each test, and tearDown calls MineScreens.closeAll before shutting the
 * stub down.
 */
package com.melbeno.app.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.QualificationCertificateActivity;
import com.melbeno.app.ui.activity.ShowQualificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/** The qualification shows what the server holds; editing it uploads the photo picked and saves the fields. */
@RunWith(RobolectricTestRunner.class)
public class QualificationTest {
    /**
     * A new stub for each test: responses are registered on it before the screens open, and its
     * recorded requests are read back through last.
     */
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
    public void showsTheQualificationAndSavesTheEditWithThePhotoPicked() throws Exception {
        // Registered through putRaw with a status and literal body text in lenient JSON (unquoted
        // keys, single quotes), with qualificationUrl left empty.
        backend.putRaw("GET", "businessusers/appUserInfo/qualificationMessage", 200, "{code:200, msg:'', content:{userName:'李医生', sex:'女',"
                + " cardNo:'11010119900701123X', birthday:'1990-07-01', certificateCode:'C-100', practisingPlace:'徐汇门诊', qualificationUrl:''}}");
        // The edit request must send fileUrl from this answer, not fileUrlView, as its
        // qualificationUrl.
        backend.put("POST", "uaa/user/uploadFile", Map.of("fileUrl", "cert/7.png", "fileUrlView", "http://img/cert/7.png"));
        backend.put("POST", "businessusers/appUserInfo/qualificationEdit", "");

        ShowQualificationActivity show = MineScreens.open(ShowQualificationActivity.class, new android.os.Bundle());
        TextView number = show.findViewById(R.id.show_num);
        // The record arrives asynchronously, so the test polls for the certificate code first; the
        // address, filled from the same response, is then read without waiting.
        MineScreens.await(() -> "C-100".contentEquals(number.getText()));
        assertEquals("徐汇门诊", ((TextView) show.findViewById(R.id.show_address)).getText().toString());
        Tap.tap(show.findViewById(R.id.show_compile));
        // The edit screen is opened from the extras of this started intent, so the record reaches
        // it the way the view screen passes it on.
        Intent edit = MineScreens.started();

        QualificationCertificateActivity screen = MineScreens.open(QualificationCertificateActivity.class, edit.getExtras());
        assertEquals("C-100", ((EditText) screen.findViewById(R.id.certification_input_num)).getText().toString());
        ((EditText) screen.findViewById(R.id.certification_address)).setText("静安门诊");
        // Permissions and a mounted storage state are set before the upload tap, so the chooser
        // opened by the next taps finds them already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Tap.tap(screen.findViewById(R.id.certification_upload_pictures));
        Tap.tap(LinkSupport.shown(R.id.text_pick));
        File picture = File.createTempFile("cert", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ShadowActivity shadow = shadowOf(screen);
        // Answers the activity the chooser started for a result with RESULT_OK and a file Uri, the
        // way a picked image comes back.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Tap.tap(screen.findViewById(R.id.certification_save));

        // Polls for the edit request before reading either recorded request, because the save runs
        // on background requests.
        MineScreens.await(() -> backend.last("POST", "businessusers/appUserInfo/qualificationEdit") != null);
        assertEquals("15", backend.last("POST", "uaa/user/uploadFile").query.get("fileType"));
        // Besides the edited address and the uploaded path, the birthday and certificate code come
        // back unchanged, so fields loaded from the record are sent along with the edit.
        JsonObject sent = JsonParser.parseString(backend.last("POST", "businessusers/appUserInfo/qualificationEdit").body).getAsJsonObject();
        assertEquals("cert/7.png", sent.get("qualificationUrl").getAsString());
        assertEquals("静安门诊", sent.get("practisingPlace").getAsString());
        assertEquals("1990-07-01", sent.get("birthday").getAsString());
        assertEquals("C-100", sent.get("certificateCode").getAsString());
        MineScreens.await(() -> "信息保存成功".equals(MineScreens.toast()));
    }
}
