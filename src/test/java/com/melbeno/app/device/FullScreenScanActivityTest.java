package com.melbeno.app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.melbeno.app.MyApplication;
import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.ScanBean;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.device.activity.DevicePatrolInspectionDetailActivity;
import com.melbeno.app.ui.device.activity.DeviceRepairActivity;
import com.melbeno.app.ui.device.activity.FullScreenScanActivity;
import com.melbeno.app.ui.material.activity.MaterialManualRegistrationActivity;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** A scanned code opens the screen the scan's formType names. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenScanActivityTest {
    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards, so the fixed name
     * "code.png" never clashes with an earlier test.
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

    /** Scans a picture of the code as the camera would see it; returns the scanner. */
    private FullScreenScanActivity show(int formType, String code) throws Exception {
        // The BitMatrix is 300 by 300 pixels, and get(x, y) is true where the code is dark.
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Dark cells become black and light ones white, giving a plain RGB picture the
                // decoder reads as it would a camera frame.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File picture = folder.newFile("code.png");
        ImageIO.write(image, "png", picture);

        Intent intent = new Intent(MyApplication.mContext, FullScreenScanActivity.class)
                .putExtra("formType", formType);
        // setup() runs create, start and resume, so the ZXingView exists before decodeQRCode reads
        // the file path instead of a camera.
        FullScreenScanActivity scanner = Robolectric.buildActivity(FullScreenScanActivity.class, intent).setup().get();
        ((ZXingView) scanner.findViewById(R.id.zxing_view)).decodeQRCode(picture.getPath());
        return scanner;
    }

    /** Scans the code; returns the screen it opened. */
    private Intent scan(int formType, String code) throws Exception {
        show(formType, code);
        Intent[] opened = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in the
        // one-element array. Checking for it and fetching it again would lose it; while it is
        // null, waitFor keeps idling, for up to ten seconds.
        DeviceScreens.waitFor("the next screen", () -> (opened[0] = DeviceScreens.nextStarted()) != null);
        return opened[0];
    }

    @Test
    public void repairScanOpensTheRepairFormWithTheDevice() throws Exception {
        // With formType 1, the JSON code becomes a ScanBean parcelable extra on the repair form,
        // and its equipmentId "e42" comes straight from the code.
        Intent opened = scan(1, "{\"equipmentId\":\"e42\"}");
        assertEquals(DeviceRepairActivity.class.getName(), opened.getComponent().getClassName());
        ScanBean bean = opened.getParcelableExtra("scanBean");
        assertEquals("e42", bean.getEquipmentId());
    }

    @Test
    public void inspectionScanOpensTheDailyInspection() throws Exception {
        Intent opened = scan(2, "{\"equipmentId\":\"e7\"}");
        assertEquals(DevicePatrolInspectionDetailActivity.class.getName(), opened.getComponent().getClassName());
        // For formType 2 the device id travels inside the "bundle" extra as deviceId, next to
        // regularInspection set to "day".
        assertEquals("e7", opened.getBundleExtra("bundle").getString("deviceId"));
        assertEquals("day", opened.getBundleExtra("bundle").getString("regularInspection"));
    }

    @Test
    public void materialScanSplitsTheCodeIntoItsFields() throws Exception {
        // formType 3 takes five parts joined by "##". The assertions map them in order to specId,
        // skuId, batchNum, date and matId: "S1" first, "M5" last.
        Intent opened = scan(3, "S1##K2##B3##2030-01-01##M5");
        assertEquals(MaterialManualRegistrationActivity.class.getName(), opened.getComponent().getClassName());
        ScanBean bean = opened.getParcelableExtra("scanBean");
        assertEquals("S1", bean.getSpecId());
        assertEquals("K2", bean.getSkuId());
        assertEquals("B3", bean.getBatchNum());
        assertEquals("2030-01-01", bean.getDate());
        assertEquals("M5", bean.getMatId());
    }

    @Test
    public void aDeviceCodeThatIsNotTheAppsIsRefused() throws Exception {
        // show is used rather than scan because no screen opens here, so waiting for one would
        // fail.
        FullScreenScanActivity scanner = show(1, "not a device code");
        // Plain text under formType 1 is answered only by this toast.
        DeviceScreens.waitFor("the refusal", () -> "二维码识别错误".equals(ShadowToast.getTextOfLatestToast()));
        // The scanner must stay open and no intent may be queued on the application.
        assertFalse(scanner.isFinishing());
        assertNull(DeviceScreens.nextStarted());
    }
}
