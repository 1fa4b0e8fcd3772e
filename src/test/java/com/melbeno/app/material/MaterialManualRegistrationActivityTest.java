/*
 * Drives the manual material registration form end to end. The screen first posts the scan bean's
 * specId to the scan endpoint, whose reply supplies the unit choices. The test then fills the text
 * rows, attaches a picked photo that goes through the stubbed upload, picks a unit and a material
 * type, and confirms. The final assertions trace each entered value into the saved request body.
 * Every stub is put before the activity is built, since the form calls the backend while it
 * starts.
 */
package com.melbeno.app.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melbeno.app.MyApplication;
import com.melbeno.app.R;
import com.melbeno.app.device.DeviceScreens;
import com.melbeno.app.moudle.bean.ScanBean;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.material.activity.MaterialManualRegistrationActivity;
import com.melbeno.app.ui.view.nineGridLayout.NineGridLayout;
import com.melbeno.app.robolectric.Tap;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/** Registering a material's use by hand after a code the scanner could not split. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MaterialManualRegistrationActivityTest {
    /**
     * Save endpoint, read back after confirm.
     */
    private static final String SAVE = "resource/appMaterialCheckIn/addMaterialInfo";
    /**
     * Holds the picked photo file; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = DeviceScreens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /** The form row whose label is this name. */
    private static View row(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView label = rows.getChildAt(i).findViewById(R.id.tv_name);
            if (label != null && label.getText().toString().equals(name)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void type(RecyclerView rows, String name, String text) {
        EditText edit = row(rows, name).findViewById(R.id.edit_value);
        // Focus is taken before the text is set, as a user would before typing.
        edit.requestFocus();
        edit.setText(text);
    }

    @Test
    public void registrationSendsWhatWasEntered() throws Exception {
        // The isScan 0 in this reply is what the save body repeats. The two dictionary entries
        // become the unit list, and "u2" is the code of the second.
        backend.put("POST", "resource/appMaterialCheckIn/materialScan", DeviceScreens.json("{\"isScan\":0,\"dictList\":["
                + "{\"dictionaryName\":\"盒\",\"dictionaryCode\":\"u1\"},{\"dictionaryName\":\"支\",\"dictionaryCode\":\"u2\"}]}"));
        // The save body must carry the upload reply's fileUrl as photoUrl, not its fileUrlView.
        backend.put("POST", "medical/ossFile/uploadFile", DeviceScreens.json("{\"fileUrl\":\"mat/1.png\",\"fileUrlView\":\"http://img/mat/1.png\"}"));
        backend.put("POST", SAVE, true);
        ScanBean scan = new ScanBean();
        // The specId is passed through unchanged and must appear in the scan request body.
        scan.setSpecId("-888888");
        Bundle bundle = new Bundle();
        bundle.putString("appointmentId", "a1");
        bundle.putString("organizationId", "org1");
        bundle.putString("patientName", "Zhang Wei");
        // The scan bean and the bundle travel as separate extras. The bundle supplies
        // appointmentId, organizationId and patientName for the save.
        Intent intent = new Intent(MyApplication.mContext, MaterialManualRegistrationActivity.class)
                .putExtra("scanBean", scan).putExtra("bundle", bundle);
        MaterialManualRegistrationActivity form = Robolectric.buildActivity(MaterialManualRegistrationActivity.class, intent).setup().get();
        RecyclerView rows = form.findViewById(R.id.recycler_material_info);
        // The unit row's label appears only after the scan reply is handled, so this wait marks
        // the form as ready.
        DeviceScreens.waitFor("the form", () -> DeviceScreens.shownText(rows).contains("单位"));
        assertTrue(backend.last("POST", "resource/appMaterialCheckIn/materialScan").body.contains("\"specId\":\"-888888\""));

        type(rows, "商品名称", "Gutta percha");
        type(rows, "规格", "02");
        type(rows, "子规格", "15#");
        NineGridLayout grid = form.findViewById(R.id.grid_images);
        // Tapping the grid's last cell opens the picture menu.
        Tap.tap(grid.getChildAt(grid.getChildCount() - 1));
        DeviceScreens.waitFor("the picture menu", () -> DeviceScreens.inWindows(R.id.text_pick) != null);
        Tap.tap(DeviceScreens.inWindows(R.id.text_pick));
        File photo = folder.newFile("material.png");
        // Writes a few bytes so the picked file is not empty.
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        DeviceScreens.pickPicture(form, photo);
        // One adapter item means the photo was accepted and added to the grid.
        DeviceScreens.waitFor("the photo", () -> grid.getAdapter().getCount() == 1);
        Tap.tap(row(rows, "单位").findViewById(R.id.tv_select_value));
        DeviceScreens.waitFor("the units", () -> DeviceScreens.inWindows(R.id.recycler_list) != null);
        // Choosing the second unit makes the body's unitCode "u2".
        DeviceScreens.tapRow("支");
        ((RadioGroup) row(rows, "物料类型").findViewById(R.id.radio_group)).check(R.id.radio_mechanics);
        // Confirm stays disabled until the form is complete, so this wait shows every required row
        // was filled.
        DeviceScreens.waitFor("confirm", () -> form.findViewById(R.id.btn_confirm).isEnabled());

        Tap.tap(form.findViewById(R.id.btn_confirm));
        DeviceScreens.waitFor("the registration", () -> backend.last("POST", SAVE) != null);
        BackendStub.Request sent = backend.last("POST", SAVE);
        assertEquals("org1", sent.query.get("organizationId"));
        JsonObject body = DeviceScreens.json(sent.body).getAsJsonObject();
        assertEquals("a1", body.get("appointmentId").getAsString());
        assertEquals("Zhang Wei", body.get("patientName").getAsString());
        assertEquals("Gutta percha", body.get("tradeName").getAsString());
        assertEquals("02", body.get("specification").getAsString());
        assertEquals("15#", body.get("childSpecification").getAsString());
        // The mechanics radio option is sent as drugsType "0".
        assertEquals("0", body.get("drugsType").getAsString());
        assertEquals("u2", body.get("unitCode").getAsString());
        assertEquals(0, body.get("isScan").getAsInt());
        assertEquals("mat/1.png", body.getAsJsonArray("photoList").get(0).getAsJsonObject().get("photoUrl").getAsString());
    }
}
