/*
 * Tests the brand-linking flow: the list of linked brands, scanning a brand's QR code, verifying
 * it with a password and posting the link. A brand code carries the BRAND JSON. The scanner
 * decodes it into a ScanBean and opens the verify screen. That screen refuses a brand whose
 * tenantId is already in its "path" extra; otherwise it posts tenantId, tenantUserId, email,
 * password and the image-code fields to LINK. setUp signs in through LinkSupport and stubs a
 * successful link and the user info. Tests that need other replies stub them before opening their
 * screen.
 */
package com.melbeno.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.ScanBean;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.MainActivity;
import com.melbeno.app.ui.activity.ScanActivity;
import com.melbeno.app.ui.mine.activity.ScanRelevanceActivity;
import com.melbeno.app.ui.mine.activity.VerifyRelevanceActivity;
import com.melbeno.app.utils.UserUtil;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

/** The linked brands, scanning a brand's code, verifying and linking it. */
@RunWith(RobolectricTestRunner.class)
public class BrandLinkTest {
    /**
     * JSON carried by a brand's QR code, also parsed directly into a ScanBean. Its tenantId "9"
     * and organizationId "o-9" are later matched against the path and the clinic list.
     */
    private static final String BRAND = "{\"tenantId\":\"9\",\"tenantUserId\":\"31\",\"email\":\"hx@clinic.cn\",\"nameAb\":\"星河\",\"organizationId\":\"o-9\"}";
    /**
     * Link endpoint. setUp makes it succeed, and one test replaces that reply with an error.
     */
    private static final String LINK = "appuser/app-user/insert-practitioners-tenant-user-relation-by-self";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LinkSupport.signIn();
        backend.put("POST", LINK, true)
                .put("GET", "businessusers/appUserInfo/userInfoMessage", JsonParser.parseString("{\"userName\":\"李医生\"}"));
    }

    @After
    public void tearDown() throws Exception {
        LinkSupport.close(backend);
    }

    /**
     * Parses the JSON body of the latest link request.
     */
    private JsonObject linkSent() {
        return JsonParser.parseString(backend.last("POST", LINK).body).getAsJsonObject();
    }

    /**
     * Opens the verify screen with BRAND as its scanBean extra. A null path leaves the path extra
     * out.
     */
    private VerifyRelevanceActivity verify(String path) {
        Intent extras = new Intent().putExtra("scanBean", new com.google.gson.Gson().fromJson(BRAND, ScanBean.class));
        return LinkSupport.open(VerifyRelevanceActivity.class, path == null ? extras : extras.putExtra("path", path));
    }

    private void link(VerifyRelevanceActivity screen, String password) {
        ((android.widget.EditText) screen.findViewById(R.id.verify_password)).setText(password);
        Tap.tap(screen.findViewById(R.id.relevance));
        // Runs the tasks queued on the main looper so the tap's effects happen before the caller
        // checks them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Reads the hint dialog on top, then closes it as a user does. */
    private List<String> closeHint() throws Exception {
        // Waits for the dialog's close button, then reads every text in the dialog's view tree
        // before tapping close.
        LinkSupport.await(() -> LinkSupport.shown(R.id.dialog_login_close2) != null);
        List<String> texts = LinkSupport.texts(LinkSupport.shown(R.id.my_hints).getRootView());
        Tap.tap(LinkSupport.shown(R.id.dialog_login_close2));
        return texts;
    }

    @Test
    public void brandListShowsTheLinkedBrandsAndScanningCarriesTheirIds() throws Exception {
        // Two linked brands, with tenantIds "3" and "7".
        backend.put("GET", "appuser/app-user/get-practitioners-user", JsonParser.parseString(
                "{\"userId\":5,\"practitionersUse\":[{\"tenantId\":\"3\",\"nameAb\":\"云杉\"},{\"tenantId\":\"7\",\"nameAb\":\"远山\"}]}"));
        ScanRelevanceActivity screen = LinkSupport.open(ScanRelevanceActivity.class, new Intent());
        View list = screen.findViewById(R.id.bride_select);
        LinkSupport.await(() -> LinkSupport.texts(list).containsAll(Arrays.asList("云杉", "远山")));

        Tap.tap(screen.findViewById(R.id.scan_relevance));
        Intent scanner = LinkSupport.nextStarted();
        assertEquals(ScanActivity.class.getName(), scanner.getComponent().getClassName());
        assertEquals("flutter", scanner.getStringExtra("Flutter"));
        // The path extra lists each linked tenantId followed by a comma, so 3 and 7 give "3,7,".
        assertEquals("3,7,", scanner.getStringExtra("path"));
    }

    @Test
    public void aScannedBrandCodeOpensVerifyAndLinkingSendsIt() throws Exception {
        // UTF-8 is set because BRAND holds non-ASCII characters.
        BitMatrix matrix = new QRCodeWriter().encode(BRAND, BarcodeFormat.QR_CODE, 300, 300, Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            // Set matrix bits become black pixels (0) and the rest white (0xFFFFFF), giving a
            // 300×300 image the scanner can decode.
            for (int y = 0; y < 300; y++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
        }
        File picture = folder.newFile("brand.png");
        ImageIO.write(image, "png", picture);
        // Opened with the same extras the brand list passes. Its path lists brands 3 and 7, which
        // do not include the scanned tenantId 9.
        ScanActivity scanner = LinkSupport.open(ScanActivity.class, new Intent().putExtra("Flutter", "flutter").putExtra("path", "3,7,"));
        ((ZXingView) scanner.findViewById(R.id.mZXingView)).decodeQRCode(picture.getPath());
        // A one-element array lets the lambda store the intent, since a lambda can only capture
        // effectively final locals.
        Intent[] opened = new Intent[1];
        LinkSupport.await(() -> (opened[0] = LinkSupport.nextStarted()) != null);
        assertEquals(VerifyRelevanceActivity.class.getName(), opened[0].getComponent().getClassName());

        VerifyRelevanceActivity screen = LinkSupport.open(VerifyRelevanceActivity.class, opened[0]);
        assertEquals("星河", ((android.widget.TextView) screen.findViewById(R.id.verify_brand)).getText().toString());
        link(screen, "pass1234");
        LinkSupport.await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = linkSent();
        assertEquals("9", sent.get("tenantId").getAsString());
        assertEquals("31", sent.get("tenantUserId").getAsString());
        assertEquals("hx@clinic.cn", sent.get("email").getAsString());
        assertEquals("pass1234", sent.get("password").getAsString());
        // On this first attempt isCode is sent empty, because no image code is needed yet.
        assertEquals("", sent.get("isCode").getAsString());
        assertTrue(screen.isFinishing());
        // A successful link finishes both the verify screen and the scanner beneath it.
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void fromTheLoginWithNoBrandTheListHasNoBackAndLoadsNothing() throws Exception {
        // sign 1 marks a launch from the login screen. The back button is hidden and the brand
        // list is not fetched, so the stub records no request.
        ScanRelevanceActivity screen = LinkSupport.open(ScanRelevanceActivity.class, new Intent().putExtra("sign", 1));
        LinkSupport.await(() -> true);
        assertEquals(View.GONE, screen.findViewById(R.id.relevance_back).getVisibility());
        assertTrue(backend.requests().isEmpty());
    }

    @Test
    public void scannedPicturesWithoutABrandCodeOpenNothing() throws Exception {
        ScanActivity scanner = LinkSupport.open(ScanActivity.class, new Intent());
        File blank = folder.newFile("blank.png");
        ImageIO.write(new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB), "png", blank);
        ((ZXingView) scanner.findViewById(R.id.mZXingView)).decodeQRCode(blank.getPath());
        // A picture with no QR code gives the unrecognised toast. A decoded text that is not brand
        // JSON gives a different toast. Neither starts an activity.
        LinkSupport.await(() -> "无法识别 ！请重新扫描二维码".equals(ShadowToast.getTextOfLatestToast()));
        scanner.onScanQRCodeSuccess("not a brand code");
        assertEquals("二维码识别错误", ShadowToast.getTextOfLatestToast());
        assertNull(LinkSupport.nextStarted());
    }

    @Test
    public void aBrandAlreadyLinkedOrAShortPasswordIsNotSent() throws Exception {
        VerifyRelevanceActivity screen = verify(null);
        // An empty or 5-character password keeps the link button disabled.
        for (String password : new String[] {"", "12345"}) {
            ((android.widget.EditText) screen.findViewById(R.id.verify_password)).setText(password);
            assertFalse(screen.findViewById(R.id.relevance).isEnabled());
        }

        // Path "3,9," contains BRAND's tenantId 9. The hint therefore shows on opening and again
        // on tapping link, and no link request is sent.
        VerifyRelevanceActivity linked = verify("3,9,");
        assertTrue(closeHint().contains("您已绑定过星河的账号"));
        link(linked, "pass1234");
        assertTrue(closeHint().contains("您已绑定过星河的账号"));
        assertNull(backend.last("POST", LINK));
    }

    @Test
    public void afterThreeWrongPasswordsTheImageCodeIsAskedAndSent() throws Exception {
        // Every link attempt now fails with status 467 and a message, and the image code reply is
        // an empty image.
        backend.put("POST", LINK, 467, "密码错误", null)
                .putRaw("GET", "appuser/app-user/validate-code", 200, "image/png", new byte[0]);
        VerifyRelevanceActivity screen = verify(null);
        for (int i = 1; i <= 3; i++) {
            link(screen, "pass1234");
            // A final copy of the loop counter for the lambda. Each pass waits until exactly i
            // link requests are recorded, so every attempt is checked on its own.
            int sent = i;
            LinkSupport.await(() -> backend.requests().stream().filter(r -> r.path.equals(LINK)).count() == sent);
            // Only the hint after the third failure asks for the image code.
            assertEquals(i == 3, closeHint().contains("请填写图形验证码"));
        }
        LinkSupport.await(() -> screen.findViewById(R.id.verify_image_code_l).getVisibility() == View.VISIBLE);
        LinkSupport.await(() -> backend.last("GET", "appuser/app-user/validate-code") != null);
        link(screen, "pass1234");
        // With the image code row showing but empty, tapping link only shows the toast. The next
        // attempt, made with a code, sends imgCode and isCode "y".
        assertEquals("请填写图形验证码", ShadowToast.getTextOfLatestToast());

        ((android.widget.EditText) screen.findViewById(R.id.verify_input_image_code)).setText("k7p2");
        link(screen, "pass1234");
        LinkSupport.await(() -> "k7p2".equals(linkSent().get("imgCode").getAsString()));
        assertEquals("y", linkSent().get("isCode").getAsString());
    }

    @Test
    public void linkingFromTheLoginTakesTheBrandsClinicAndOpensTheMainScreen() throws Exception {
        // Two clinics are offered. BRAND's organizationId "o-9" selects the second, whose name and
        // role are then saved.
        backend.put("GET", "businessusers/appUserInfo/organizationMenu", JsonParser.parseString("[{\"organizationId\":\"o-8\",\"organizationName\":\"八店\"},"
                        + "{\"organizationId\":\"o-9\",\"organizationName\":\"星河一店\",\"roleNames\":\"医生\"}]"))
                .put("GET", "appuser/app-user/get-practitioners-user", JsonParser.parseString("{\"userId\":5,\"practitionersUse\":[{\"tenantId\":\"9\",\"nameAb\":\"星河\"}]}"));
        VerifyRelevanceActivity screen = verify(null);
        link(screen, "pass1234");
        Intent[] opened = new Intent[1];
        LinkSupport.await(() -> (opened[0] = LinkSupport.nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), opened[0].getComponent().getClassName());
        // After the link, the brand's tenantId, the matched clinic's name and its role name are
        // stored for the user, and the main screen opens.
        assertEquals("9", UserUtil.INSTANCE.getTenantId(screen));
        LinkSupport.await(() -> "星河一店".equals(UserUtil.INSTANCE.getClinic(screen)));
        assertEquals("医生", UserUtil.INSTANCE.getUserpost(screen));
    }
}
