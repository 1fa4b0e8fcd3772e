package com.melbeno.app.followup;

import static com.melbeno.app.followup.FollowUpScreens.await;
import static com.melbeno.app.followup.FollowUpScreens.row;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.ClientInformationActivity;
import com.melbeno.app.ui.activity.CustomerPoolActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Job #62: a customer's information with the follow-up history, and sending the customer back to the pool. */
@RunWith(RobolectricTestRunner.class)
public class ClientInformationTest {
    static final String INFO = "customerManage/appFollowUp/getPatientExclusiveInfo";
    static final String HISTORY = "customerManage/appFollowUp/findFollowUpHistoryByPatient";
    private static final String ABANDON = "customerManage/appFollowUp/abandonOrganizationPool";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        FollowUpScreens.signedIn("tn-1");
        FollowUpScreens.route("/jump/CustomerPoolActivity", CustomerPoolActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /** A customer with two remarks, three complaints, a follow-up record (id 77) and two history entries. */
    static void holdCustomer(BackendStub backend) {
        backend.put("GET", INFO, Map.of("patientName", "王小明", "sex", 1, "oftenTel", "13800000000", "fileNumber", "F-31",
                "totalPay", "100", "complaintNum", "3", "patientDesc", "怕疼",
                "remarkList", List.of(Map.of("remark", "周末来"), Map.of("remark", "要发票")),
                "patientFollowUpEntity", Map.of("id", 77, "followType", "种植", "followState", 1, "followLevel", "A")));
        backend.put("POST", HISTORY, Map.of("resultList", List.of(
                Map.of("createName", "陈医生", "createdGmtAt", "2024-05-01", "followState", 2),
                Map.of("createName", "李护士", "createdGmtAt", "2024-04-01", "followState", 3))));
    }

    static Activity open(int patientId, int id) {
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
        await(() -> history.getAdapter() != null && "其他备注2条".equals(text(screen, R.id.client_msg_num)));
        assertEquals("31", backend.last("GET", INFO).query.get("patientId"));
        assertEquals("王小明", text(screen, R.id.client_details_name));
        assertEquals("13800000000", text(screen, R.id.client_phone));
        assertEquals("投诉记录3条", text(screen, R.id.complain_record_num));
        assertEquals("怕疼", text(screen, R.id.client_remake_content));
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("李护士", ((TextView) row(history, 1).findViewById(R.id.item_history_name)).getText().toString());
        assertEquals(31, FollowUpScreens.json(backend, "POST", HISTORY).get("patientId").getAsInt());

        backend.put("POST", ABANDON, 200, "", true);
        screen.findViewById(R.id.back_client_pond).performClick();
        await(screen::isFinishing);
        assertEquals(77, FollowUpScreens.json(backend, "POST", ABANDON).get("id").getAsInt());
        assertEquals(CustomerPoolActivity.class.getName(), FollowUpScreens.started().getComponent().getClassName());
    }
}
