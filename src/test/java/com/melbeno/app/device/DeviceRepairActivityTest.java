/*
 * Robolectric tests for the device repair form. setUp starts the form through an intent whose
 * ScanBean holds equipment e42, and waits until the device detail fills the serial field with
 * asset number A-9. One test adds a photo through the picture menu and checks the upload and then
 * the repair body. The other confirms with no description and expects a refusal toast and no
 * request.
 */
package com.melbeno.app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melbeno.app.MyApplication;
import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.ScanBean;
import com.melbeno.app.moudle.bean.device.DeviceDetailBean;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.device.activity.DeviceRepairActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DeviceRepairActivityTest {
    private static final String REPAIR = "equipment/equipmentApp/repairEquipment";
    /**
     * A JUnit rule that gives a fresh folder for each test's photo file and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStub backend;
    private DeviceRepairActivity form;

    @Before
    public void setUp() throws Exception {
        backend = DeviceScreens.signIn();
        backend.put("GET", "equipment/equipmentApp/queryAppEquipmentDetail",
                DeviceScreens.bean(DeviceDetailBean.class, "equipmentName", "Autoclave", "assetNumber", "A-9"));
        ScanBean scan = new ScanBean();
        scan.setEquipmentId("e42");
        // The ScanBean travels as the scanBean extra, and its equipmentId is what the repair body
        // must carry.
        Intent intent = new Intent(MyApplication.mContext, DeviceRepairActivity.class).putExtra("scanBean", scan);
        // setup() drives the activity through create, start and resume before the test acts on it.
        form = Robolectric.buildActivity(DeviceRepairActivity.class, intent).setup().get();
        DeviceScreens.waitFor("the device", () -> DeviceScreens.text(form, R.id.tv_device_serial_num).equals("A-9"));
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void repairUploadsThePhotoAndSendsTheRepair() throws Exception {
        backend.put("POST", "equipment/equipmentApp/upload",
                DeviceScreens.json("{\"fileUrl\":\"fault/1.png\",\"fileUrlView\":\"http://img/fault/1.png\"}"));
        backend.put("POST", REPAIR, "r77");
        NineGridLayout grid = form.findViewById(R.id.nine_grid);
        // The last cell of the grid is the one that adds a picture.
        Tap.tap(grid.getChildAt(grid.getChildCount() - 1));
        DeviceScreens.waitFor("the picture menu", () -> DeviceScreens.inWindows(R.id.text_pick) != null);
        // The picture menu opens in another window, so its pick option is found by searching the
        // windows.
        Tap.tap(DeviceScreens.inWindows(R.id.text_pick));
        File photo = folder.newFile("fault.png");
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        // The file is handed to the form as the picked picture, and the form then uploads it.
        DeviceScreens.pickPicture(form, photo);
        DeviceScreens.waitFor("the photo in the grid", () -> grid.getAdapter().getCount() == 1);
        // The upload is made with type 1 as a query parameter.
        assertEquals("1", backend.last("POST", "equipment/equipmentApp/upload").query.get("type"));

        ((EditText) form.findViewById(R.id.edit)).setText("Door does not close");
        // The description was set before confirm, since an empty one is refused, as the other test
        // shows.
        Tap.tap(form.findViewById(R.id.btn_confirm));
        DeviceScreens.waitFor("the repair", () -> backend.last("POST", REPAIR) != null);
        JsonObject body = DeviceScreens.json(backend.last("POST", REPAIR).body).getAsJsonObject();
        assertEquals("e42", body.get("equipmentId").getAsString());
        assertEquals("Door does not close", body.get("faultDescription").getAsString());
        // faultImgs holds the upload's fileUrl, fault/1.png, not its fileUrlView.
        assertEquals("fault/1.png", body.getAsJsonArray("faultImgs").get(0).getAsString());
    }

    @Test
    public void anEmptyFaultDescriptionIsRefused() {
        Tap.tap(form.findViewById(R.id.btn_confirm));
        // With no description, the form shows the toast 请完善故障描述 and sends nothing.
        DeviceScreens.waitFor("the refusal", () -> "请完善故障描述".equals(ShadowToast.getTextOfLatestToast()));
        // No repair POST must have been made at all.
        assertNull(backend.last("POST", REPAIR));
    }
}
