package com.melbeno.app.followup;

import static com.melbeno.app.followup.FollowUpScreens.await;
import static com.melbeno.app.followup.FollowUpScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.ClientInformationActivity;
import com.melbeno.app.ui.activity.CustomerPoolActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** A customer's information and follow-up history, calling, complaints, inviting a colleague, sending the customer back to the pool. */
@RunWith(RobolectricTestRunner.class)
public class ClientInformationTest {
    /**
     * INFO, HISTORY, holdCustomer and open are package-visible and static, so other tests in this
     * package can reuse this canned customer.
     */
    static final String INFO = "customerManage/appFollowUp/getPatientExclusiveInfo";
    static final String HISTORY = "customerManage/appFollowUp/findFollowUpHistoryByPatient";
    private static final String ABANDON = "customerManage/appFollowUp/abandonOrganizationPool";
    private static final String DESC = "customerManage/appOriginalCustomer/appUpdatePatientDesc";
    private static final String RECORD = "customerManage/appFollowUp/updateFollowUpRecord";
    private static final String PEOPLE = "businessusers/appUserInfo/managerAndCustomerList";
    private static final String INVITE = "customerManage/appFollowUp/inviteOthersFollowUp";
    private static final String COMPLAINTS = "customerManage/appComplainBase/complainRecordList";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        FollowUpScreens.signedIn("tn-1");
    }

    @After
    public void tearDown() throws Exception {
        FollowUpScreens.closeAll();
        backend.shutdown();
    }

    /** A customer with two remarks, three complaints, a follow-up record (id 77) and two history entries. */
    static void holdCustomer(BackendStub backend) {
        // The profile's follow-up entity has id 77. The abandon, invite and record requests below
        // are expected to send this 77, not the id extra given to open.
        backend.put("GET", INFO, Map.of("patientName", "王小明", "sex", 1, "oftenTel", "13800000000", "fileNumber", "F-31",
                "totalPay", "100", "complaintNum", "3", "patientDesc", "怕疼",
                "remarkList", List.of(Map.of("remark", "周末来"), Map.of("remark", "要发票")),
                "patientFollowUpEntity", Map.of("id", 77, "followType", "种植", "followState", 1, "followLevel", "A")));
        // History is a POST answered with a resultList; its second entry is the one row 1 must
        // show.
        backend.put("POST", HISTORY, Map.of("resultList", List.of(
                Map.of("createName", "陈医生", "createdGmtAt", "2024-05-01", "followState", 2),
                Map.of("createName", "李护士", "createdGmtAt", "2024-04-01", "followState", 3))));
    }

    static Activity open(int patientId, int id) {
        // patientId picks the customer the profile and history requests ask for; the id extra is
        // passed alongside and is not asserted on.
        return FollowUpScreens.open(ClientInformationActivity.class, new Intent().putExtra("patientId", patientId).putExtra("id", id));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCustomersRecordsAndSendsThemBackToThePool() throws Exception {
        holdCustomer(backend);
        Activity screen = open(31, 5);
        RecyclerView history = screen.findViewById(R.id.follow_up_history);
        // Waiting for both the adapter and the remark count means the profile and history answers
        // have both arrived; the count shows 2 because remarkList has two entries.
        await(() -> history.getAdapter() != null && "其他备注2条".equals(text(screen, R.id.client_msg_num)));
        // The profile GET sends patientId as a query parameter, so it is read back as the string
        // "31".
        assertEquals("31", backend.last("GET", INFO).query.get("patientId"));
        assertEquals("王小明", text(screen, R.id.client_details_name));
        assertEquals("13800000000", text(screen, R.id.client_phone));
        // The profile's complaintNum "3" shows in the complaint count text.
        assertEquals("投诉记录3条", text(screen, R.id.complain_record_num));
        assertEquals("怕疼", text(screen, R.id.client_remake_content));
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("李护士", ((TextView) row(history, 1).findViewById(R.id.item_history_name)).getText().toString());
        // The history POST sends patientId as a JSON number in its body.
        assertEquals(31, FollowUpScreens.json(backend, "POST", HISTORY).get("patientId").getAsInt());

        // CALL_PHONE is granted first, so tapping the phone icon starts a tel: intent for the
        // profile's oftenTel.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Tap.tap(screen.findViewById(R.id.phone_iv));
        Intent call = FollowUpScreens.started();
        assertEquals("tel:13800000000", call.getDataString());

        // Once the abandon answer (code 200, result true) arrives, the screen finishes and starts
        // the pool screen.
        backend.put("POST", ABANDON, 200, "", true);
        Tap.tap(screen.findViewById(R.id.back_client_pond));
        await(screen::isFinishing);
        assertEquals(77, FollowUpScreens.json(backend, "POST", ABANDON).get("id").getAsInt());
        assertEquals(CustomerPoolActivity.class.getName(), FollowUpScreens.started().getComponent().getClassName());
    }

    @Test
    public void invitesTheColleaguePickedToFollowUpTogether() throws Exception {
        holdCustomer(backend);
        // Two colleagues are offered; row 1 is the second, id 9 in organisation o-2.
        backend.put("POST", PEOPLE, Map.of("resultList", List.of(Map.of("id", 8, "userName", "李护士", "orgId", "o-1", "orgNames", "一号诊所"),
                Map.of("id", 9, "userName", "赵医生", "orgId", "o-2", "orgNames", "二号诊所"))));
        backend.put("POST", INVITE, 200, "", "");
        Activity screen = open(31, 5);
        await(() -> "王小明".equals(text(screen, R.id.client_details_name)));
        Tap.tap(screen.findViewById(R.id.follow_up_bt));
        EditText search = (EditText) FollowUpScreens.find(R.id.follow_up_pop_et);
        search.setText("赵");
        // The search is fired by the editor's search action, and the typed text is sent as
        // "username".
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView people = (RecyclerView) FollowUpScreens.find(R.id.follow_up_pop_rv);
        await(() -> people.getAdapter().getItemCount() == 2);
        assertEquals("赵", FollowUpScreens.json(backend, "POST", PEOPLE).get("username").getAsString());

        Tap.tap(row(people, 1));
        await(() -> backend.last("POST", INVITE) != null);
        JsonObject invite = FollowUpScreens.json(backend, "POST", INVITE);
        assertEquals(77, invite.get("id").getAsInt());
        // The invite body carries the picked colleague as the first inviteUsers entry, with the
        // person's orgId sent as organizationId.
        assertEquals(9, invite.getAsJsonArray("inviteUsers").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals("o-2", invite.getAsJsonArray("inviteUsers").get(0).getAsJsonObject().get("organizationId").getAsString());
        // The toast names both the colleague and the customer from the profile.
        await(() -> "已将【赵医生】添加为对【王小明】的共同跟进人".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void listsTheCustomersComplaints() throws Exception {
        holdCustomer(backend);
        // Complaints come from a GET answered with a bare list, not a resultList wrapper.
        backend.put("GET", COMPLAINTS, List.of(Map.of("complainDate", "2024-03-02", "complainType", 1, "complainTargetObjectStr", "医生"),
                Map.of("complainDate", "2024-02-01", "complainType", 2, "complainTargetObjectStr", "前台")));
        Activity screen = open(31, 5);
        await(() -> "投诉记录3条".equals(text(screen, R.id.complain_record_num)));
        Tap.tap(screen.findViewById(R.id.complain_record));
        await(() -> backend.last("GET", COMPLAINTS) != null);
        assertEquals("31", backend.last("GET", COMPLAINTS).query.get("patientId"));
        // The complaint popup appears only after that answer, with one row per complaint.
        await(() -> FollowUpScreens.find(R.id.pop_comolain_rv) != null);
        assertEquals(2, ((RecyclerView) FollowUpScreens.find(R.id.pop_comolain_rv)).getAdapter().getItemCount());
    }

    @Test
    public void aTaskLoadsItsOwnProfileAndARefusalCloses() throws Exception {
        // With a taskId extra the screen asks INFO + "ByTaskId" instead. A 415 answer with a
        // message makes the screen toast that message and finish.
        backend.put("GET", INFO + "ByTaskId", 415, "任务已失效", null);
        Activity screen = FollowUpScreens.open(ClientInformationActivity.class, new Intent().putExtra("patientId", 31).putExtra("taskId", "t-4"));
        await(screen::isFinishing);
        assertEquals("t-4", backend.last("GET", INFO + "ByTaskId").query.get("taskId"));
        assertEquals("任务已失效", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutComplaintsNoneAreFetched() throws Exception {
        // This profile has no complaintNum and an empty remarkList.
        backend.put("GET", INFO, Map.of("patientName", "孙丽", "remarkList", List.of()));
        Activity screen = open(32, 6);
        await(() -> "孙丽".equals(text(screen, R.id.client_details_name)));
        // With no complaints and no remarks, these taps send no complaint request and only toast.
        Tap.tap(screen.findViewById(R.id.complain_record));
        Tap.tap(screen.findViewById(R.id.client_more_msg));
        assertEquals("暂无备注", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("GET", COMPLAINTS));
    }

    @Test
    public void theFollowUpButtonWithoutAProfileDoesNothing() throws Exception {
        Activity screen = open(31, 5); // nothing is put: the profile request is answered 404
        // Waits until the profile request has been made and the latest dialog has closed, so the
        // tap lands after the failed load.
        await(() -> backend.last("GET", INFO) != null && !ShadowDialog.getLatestDialog().isShowing());
        Tap.tap(screen.findViewById(R.id.follow_up_bt));
        // The popup's search field never exists, so the follow-up popup did not open.
        assertNull(FollowUpScreens.find(R.id.follow_up_pop_et));
    }

    @Test
    public void editsTheDescriptionAndTheFollowUpRemarkAndListsTheRemarks() throws Exception {
        holdCustomer(backend);
        backend.put("POST", DESC, 200, "", true);
        backend.put("POST", RECORD, 200, "", true);
        Activity screen = open(31, 5);
        await(() -> "王小明".equals(text(screen, R.id.client_details_name)));
        Tap.tap(screen.findViewById(R.id.client_more_msg));
        // The remark popup lists the profile's two remarks, and its close button removes it again.
        await(() -> FollowUpScreens.find(R.id.remake_list_rv) != null);
        assertEquals(2, ((RecyclerView) FollowUpScreens.find(R.id.remake_list_rv)).getAdapter().getItemCount());
        Tap.tap(FollowUpScreens.find(R.id.remake_list_closes));
        await(() -> FollowUpScreens.find(R.id.remake_list_rv) == null);

        // Editing the description posts patientId and the new text. The screen shows the text once
        // the answer returns.
        Tap.tap(screen.findViewById(R.id.client_compile));
        ((EditText) screen.findViewById(R.id.client_remake_et)).setText("怕疼，需要麻醉");
        Tap.tap(screen.findViewById(R.id.affirm_client));
        await(() -> "怕疼，需要麻醉".equals(text(screen, R.id.client_remake_content)));
        JsonObject desc = FollowUpScreens.json(backend, "POST", DESC);
        assertEquals(31, desc.get("patientId").getAsInt());
        assertEquals("怕疼，需要麻醉", desc.get("desc").getAsString());

        // Editing the follow-up remark posts the follow-up id 77, the remark, and the followType
        // "种植" taken from the profile.
        Tap.tap(screen.findViewById(R.id.client_stay_treatment_compile));
        ((EditText) screen.findViewById(R.id.client_remake_et_followup)).setText("下周复查");
        Tap.tap(screen.findViewById(R.id.affirm_client_followup));
        await(() -> "下周复查".equals(text(screen, R.id.client_stay_treatment_compile_count)));
        JsonObject record = FollowUpScreens.json(backend, "POST", RECORD);
        assertEquals(77, record.get("id").getAsInt());
        assertEquals("下周复查", record.get("remarks").getAsString());
        assertEquals("种植", record.get("followType").getAsString());
    }
}
