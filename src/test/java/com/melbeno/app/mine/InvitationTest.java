/*
 * Checks the member and prepaid invitation screens and the invitation statistics screen against a
 * local backend. Each code test first registers the share answers through share, then opens the
 * screen with the clinic extra, then checks the QR image and the share request through
 * assertShowsCode. setUp signs in through LinkSupport and saves the union id that every share
 * request must carry. The statistics tests register one canned getShareTotal answer and follow
 * what the screen shows and what it asks for when a clinic is picked. tearDown destroys the opened
 * screens before stopping the backend.
 */
package com.melbeno.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.member.activity.MemberInvitationActivity;
import com.melbeno.app.ui.member.activity.MemberInvitationStatisticsActivity;
import com.melbeno.app.ui.prepaid.activity.PrepaidInvitationActivity;
import com.melbeno.app.utils.UserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

/** Member and prepaid invitations (the mini-program code), and who was invited, by clinic. */
@RunWith(RobolectricTestRunner.class)
public class InvitationTest {
    /**
     * Started fresh for each test by signIn and shut down in tearDown; tests register answers on
     * it and read back the requests it recorded.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        // signIn saves user 5, tenant user name "李医生" and organization "o-3"; the 5 is what
        // assertShowsCode expects as appUserId.
        backend = LinkSupport.signIn();
        // signIn stores no union id, so it is saved here for assertShowsCode to find as the
        // unionId query parameter.
        UserUtil.INSTANCE.saveUnionId("union-5");
    }

    @After
    public void tearDown() throws Exception {
        // Destroys every screen opened through LinkSupport.open before stopping the backend, so no
        // screen keeps answering events in the next test.
        LinkSupport.close(backend);
    }

    /** The Mine tab's opening: the clinic picked in the store list under the route's "bundle". */
    private Intent clinic(String organizationId) {
        // The organization id travels in a nested Bundle under "bundle", not as a top-level extra;
        // passing "o-4" while signIn stored "o-3" lets the query check prove the screen reads this
        // extra.
        Bundle bundle = new Bundle();
        bundle.putString("customerSelectOrganizationId", organizationId);
        return new Intent().putExtra("bundle", bundle);
    }

    /** The stand-in answers the share request at path with a code image and a card image it serves. */
    private void share(String path) throws Exception {
        // Encodes a real 8x8 PNG so the image loader can decode it into a drawable; both image
        // paths serve the same bytes.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // The JSON answer points miniQrImgShowUrl and shareMsgImgShowUrl at these two paths on the
        // backend's own url, so the screen fetches its images from the same server.
        backend.putRaw("GET", "img/qr.png", 200, "image/png", png.toByteArray())
                .putRaw("GET", "img/card.png", 200, "image/png", png.toByteArray())
                .put("POST", path, JsonParser.parseString("{\"miniQrImgShowUrl\":\"" + backend.url() + "img/qr.png\",\"shareMsgImgShowUrl\":\""
                        + backend.url() + "img/card.png\",\"sharePath\":\"pages/vip\",\"shareMsgTitle\":\"会员邀请\",\"originalId\":\"gh_1\"}"));
    }

    private void assertShowsCode(View screen, String path) throws Exception {
        View code = screen.findViewById(R.id.layout_code);
        // The code layout turns visible only after the answer comes back on an io thread, so the
        // main looper is pumped until then.
        LinkSupport.await(() -> code.getVisibility() == View.VISIBLE);
        // A non-null drawable together with a recorded GET of img/qr.png shows the image was
        // fetched from the URL in the answer and set on the view.
        assertNotNull(((ImageView) screen.findViewById(R.id.img_code)).getDrawable());
        assertNotNull(backend.last("GET", "img/qr.png"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_share).getVisibility());
        BackendStub.Request sent = backend.last("POST", path);
        // "o-4" comes from the intent, "5" from signIn's numeric user id sent as text, and
        // "union-5" from setUp.
        assertEquals("o-4", sent.query.get("organizationId"));
        assertEquals("5", sent.query.get("appUserId"));
        assertEquals("union-5", sent.query.get("unionId"));
    }

    @Test
    public void memberInvitationShowsTheCodeTheServerMadeForTheClinic() throws Exception {
        share("miniprogram/vipMemberShareApi/generatorShareQr");
        MemberInvitationActivity screen = LinkSupport.open(MemberInvitationActivity.class, clinic("o-4"));
        assertShowsCode(screen.getWindow().getDecorView(), "miniprogram/vipMemberShareApi/generatorShareQr");
        // The invitation text includes the tenant user name that signIn saved.
        assertTrue(((TextView) screen.findViewById(R.id.tv_invitation_content)).getText().toString().contains("李医生"));
        // Sharing hands the loaded card to WeChat, which this host lacks.
        Tap.tap(screen.findViewById(R.id.btn_share));
        // The share button opens a popup window, so btn_wx is searched across all window roots and
        // waited for until it is shown.
        LinkSupport.await(() -> LinkSupport.shown(R.id.btn_wx) != null);
        Tap.tap(LinkSupport.shown(R.id.btn_wx));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void prepaidInvitationShowsTheCodeTheServerMadeForTheClinic() throws Exception {
        // The prepaid screen posts to a different path but expects the same answer shape and the
        // same query parameters.
        share("appuser/appShareMini/appGeneratorShareCz");
        PrepaidInvitationActivity screen = LinkSupport.open(PrepaidInvitationActivity.class, clinic("o-4"));
        assertShowsCode(screen.getWindow().getDecorView(), "appuser/appShareMini/appGeneratorShareCz");
    }

    @Test
    public void statisticsListTheClinicsAndTheirInvitees() throws Exception {
        // Totals are consistent: the first entry's 25 equals 15 + 10, and webPage holds the two
        // invitees shown below.
        backend.put("GET", "miniprogram/vipMemberShareApi/getShareTotal", JsonParser.parseString("{\"totalNum\":25,\"orgShareList\":["
                + "{\"shareOrganizationId\":\"\",\"shareOrganizationName\":\"全部门店\",\"orgTotalNum\":25},"
                + "{\"shareOrganizationId\":\"o-3\",\"shareOrganizationName\":\"东门店\",\"orgTotalNum\":15},"
                + "{\"shareOrganizationId\":\"o-4\",\"shareOrganizationName\":\"西门店\",\"orgTotalNum\":10}],"
                + "\"webPage\":{\"pageNum\":1,\"pageSize\":10,\"total\":2,\"resultList\":["
                + "{\"name\":\"张三\",\"telPhone\":\"13800000001\",\"shareOrganizationName\":\"东门店\",\"registerDate\":\"2024-03-01\"},"
                + "{\"name\":\"李四\",\"telPhone\":\"13800000002\",\"shareOrganizationName\":\"西门店\",\"registerDate\":\"2024-03-02\"}]}}"));
        // Opened with an empty intent, so no clinic is preselected and the header starts on the
        // first orgShareList entry.
        MemberInvitationStatisticsActivity screen = LinkSupport.open(MemberInvitationStatisticsActivity.class, new Intent());
        View invitees = screen.findViewById(R.id.recycler_invitation);
        LinkSupport.await(() -> LinkSupport.texts(invitees).containsAll(Arrays.asList("张三", "13800000001", "李四")));
        // The header takes the first entry's name and the top-level totalNum.
        assertEquals("全部门店", ((TextView) screen.findViewById(R.id.tv_clinic_name)).getText().toString());
        assertEquals("25", ((TextView) screen.findViewById(R.id.tv_invitees_number)).getText().toString());

        Tap.tap(screen.findViewById(R.id.tv_clinic_name));
        View clinics = screen.findViewById(R.id.recycler_clinic);
        // Each row yields its name, then its count, in answer order, so the flat list mirrors
        // orgShareList.
        assertEquals(Arrays.asList("全部门店", "25", "东门店", "15", "西门店", "10"), LinkSupport.texts(clinics));
        // Picking a clinic asks for its invitees from the first page.
        Tap.tap(((android.view.ViewGroup) clinics).getChildAt(2));
        // The backend returns the same body for any query, so only the new request's
        // shareOrganizationId tells that the third row, "o-4", was picked.
        LinkSupport.await(() -> "o-4".equals(backend.last("GET", "miniprogram/vipMemberShareApi/getShareTotal").query.get("shareOrganizationId")));
        assertEquals("1", backend.last("GET", "miniprogram/vipMemberShareApi/getShareTotal").query.get("current"));
        // After a pick, the header joins the clinic name and its count with one space: "西门店" + " "
        // + "10".
        assertEquals("西门店 10", ((TextView) screen.findViewById(R.id.tv_clinic_name)).getText().toString());
    }

    @Test
    public void statisticsWithNoInviteesSayThereIsNothing() throws Exception {
        // An empty answer: totals 0, no clinics and no invitees.
        backend.put("GET", "miniprogram/vipMemberShareApi/getShareTotal", JsonParser.parseString(
                "{\"totalNum\":0,\"orgShareList\":[],\"webPage\":{\"pageNum\":1,\"pageSize\":10,\"total\":0,\"resultList\":[]}}"));
        MemberInvitationStatisticsActivity screen = LinkSupport.open(MemberInvitationStatisticsActivity.class, new Intent());
        View invitees = screen.findViewById(R.id.recycler_invitation);
        // The empty text is read from resources, so the check follows whatever string the app
        // ships as no_data.
        String none = screen.getString(R.string.no_data);
        LinkSupport.await(() -> LinkSupport.texts(invitees).contains(none));
        assertEquals("0", ((TextView) screen.findViewById(R.id.tv_invitees_number)).getText().toString());
    }
}
