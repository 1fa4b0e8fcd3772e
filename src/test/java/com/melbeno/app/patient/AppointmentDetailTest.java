/*
 * Opens AppointmentDetailActivity directly with appointmentId and status extras, against a stub
 * serving the detail record. It follows what a user does on that screen: reading the fields,
 * editing the remark, cancelling, and linking a related appointment found by a patient search.
 * Request bodies are checked as JSON text for the ids and values they must carry. PatientScreens
 * supplies the signed-in state, the polling await, and find/click, which also search popup and
 * dialog windows.
 */
package com.melbeno.app.patient;

import static com.melbeno.app.patient.PatientScreens.await;
import static com.melbeno.app.patient.PatientScreens.click;
import static com.melbeno.app.patient.PatientScreens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.patient.activity.AppointmentDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The appointment detail shows the appointment, saves an edited remark and cancels it. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentDetailTest {
    /**
     * Paths registered on the stub and looked up again with last; both tests serve INFO, and the
     * count of INFO requests is also how the reload after linking is seen.
     */
    private static final String INFO = "appointment/appAppointment/appointmentInfoView_V2";
    private static final String REMARK = "appointment/appAppointment/changeRemark";
    private static final String CANCEL = "appointment/appAppointment/cancelAppointment";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        // The signed-in state is written before any screen opens, so the screens' first requests
        // already run under it.
        PatientScreens.signedIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Only the stub is shut down here; the activities each test builds are left as they are.
        backend.shutdown();
    }

    @Test
    public void showsTheAppointmentSavesTheRemarkAndCancels() {
        // appointmentDate, timeStart and timeLength come out joined by spaces with "min" appended,
        // so 10:30 and 30 show as the date followed by "10:30 30min".
        backend.put("GET", INFO, Map.of("appointmentId", 9001, "appointmentStatus", 1, "appointmentDate", "2026-12-14",
                "timeStart", "10:30", "timeLength", 30, "organizationName", "一号诊所", "doctorNameOfAppointment", "王医生",
                "remark", "首诊", "patientInfoDto", Map.of("patientId", 31, "name", "张三", "sex", 1, "fileNumber", "A-031",
                        "oftenTel", "13800138000")));
        backend.put("POST", REMARK, "ok");
        backend.put("POST", CANCEL, "ok");

        // The id goes in as the string "9001"; the detail query carries the same string, while the
        // request bodies send 9001 as a JSON number.
        Intent route = new Intent(RuntimeEnvironment.getApplication(), AppointmentDetailActivity.class)
                .putExtra("appointmentId", "9001").putExtra("status", 1);
        Activity screen = Robolectric.buildActivity(AppointmentDetailActivity.class, route).setup().get();
        TextView name = screen.findViewById(R.id.details_name);
        // The record loads on a background request, so the test polls until the patient name
        // appears before reading the other fields.
        await(() -> "张三".equals(name.getText().toString()));
        assertEquals("9001", backend.last("GET", INFO).query.get("appointmentId"));
        assertEquals("2026-12-14 10:30 30min", text(screen, R.id.details_appointment_time));
        assertEquals("王医生", text(screen, R.id.details_appointment_doctor));
        assertEquals("首诊", text(screen, R.id.details_appointment_remark));

        // This tap opens the remark editor; the new text goes into details_appointment_et and is
        // saved with details_remark_save.
        Tap.tap(screen.findViewById(R.id.details_appointment_remake_et));
        ((EditText) screen.findViewById(R.id.details_appointment_et)).setText("改到下午");
        Tap.tap(screen.findViewById(R.id.details_remark_save));
        // The shown remark changing is the sign that the save round trip finished, so the body is
        // read only after it.
        await(() -> "改到下午".equals(text(screen, R.id.details_appointment_remark)));
        String remark = backend.last("POST", REMARK).body;
        // Passing the body as the message prints it if the check fails; the id must appear
        // unquoted, as a number.
        assertTrue(remark, remark.contains("\"remark\":\"改到下午\"") && remark.contains("\"appointmentId\":9001"));

        Tap.tap(screen.findViewById(R.id.details_appointment));
        // The confirm button sits in a dialog window, which click reaches by searching every
        // window and waiting until the button is shown.
        click(R.id.dialog_notarize_filing);
        await(screen::isFinishing);
        String cancel = backend.last("POST", CANCEL).body;
        // The cancel body must carry status 3 along with the id, and the screen must be finishing
        // before the body is read.
        assertTrue(cancel, cancel.contains("\"appointmentId\":9001") && cancel.contains("\"status\":3"));
        assertEquals("成功取消预约", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRelevanceRowLinksAFoundAppointmentAndReloads() {
        backend.put("GET", INFO, Map.of("appointmentId", 9001, "appointmentStatus", 1, "appointmentDate", "2026-12-14",
                "timeStart", "10:30", "timeLength", 30, "patientInfoDto", Map.of("patientId", 31, "name", "张三")));
        // A single related appointment is served, so exactly one row must appear in the result
        // list.
        backend.put("GET", "appointment/appAppointment/searchPatientRelatedAppointment", List.of(Map.of("appointmentId", 9002,
                "tagList", List.of("复诊"), "patientInfoDto", Map.of("name", "张三", "sex", 1))));
        backend.put("POST", "appointment/appAppointment/appointmentRelated", 200, "", true);
        Intent route = new Intent(RuntimeEnvironment.getApplication(), AppointmentDetailActivity.class)
                .putExtra("appointmentId", "9001").putExtra("status", 1);
        Activity screen = Robolectric.buildActivity(AppointmentDetailActivity.class, route).setup().get();
        await(() -> "张三".equals(text(screen, R.id.details_name)));

        Tap.tap(screen.findViewById(R.id.details_relevance));
        click(R.id.details_pop_et);
        EditText search = find(R.id.details_pop_search);
        search.setText("李四");
        // The close button must clear the search text, which is checked before the real search is
        // typed.
        Tap.tap(find(R.id.relevance_close));
        assertEquals("", search.getText().toString());
        search.setText("张三");
        click(R.id.relevance_search);
        // The list is looked up again on each poll, because it lives in the popup window and may
        // not exist yet.
        await(() -> find(R.id.relevnce_list) != null && ((RecyclerView) find(R.id.relevnce_list)).getChildCount() == 1);
        // The related search queries by the current appointment's date, taken from the loaded
        // record.
        assertEquals("2026-12-14", backend.last("GET", "appointment/appAppointment/searchPatientRelatedAppointment").query.get("appointmentDate"));
        Tap.tap(((RecyclerView) find(R.id.relevnce_list)).getChildAt(0));

        // A second INFO request means the screen reloaded after the link was made; the link body
        // must pair the current id 9001 with the picked id 9002.
        await(() -> backend.requests().stream().filter(r -> r.path.equals(INFO)).count() == 2);
        String link = backend.last("POST", "appointment/appAppointment/appointmentRelated").body;
        assertTrue(link, link.contains("\"appointmentId\":9001") && link.contains("\"relatedAppointmentId\":9002"));
    }

    /**
     * Reads a view's text as a String so it can be compared with equals.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
