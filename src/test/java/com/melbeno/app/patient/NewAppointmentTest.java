/*
 * Exercises NewAppointmentActivity in two modes chosen by the amendTreaty extra: 1 in these tests
 * for creating and 2 for rescheduling. setUp loads the stub with two complaint categories, two
 * icons and two doctors. open() builds the activity and waits until both complaint tabs and both
 * item rows are bound, so each test starts from loaded lists. pickDoctor taps through the doctor
 * popup, which find reaches in its own window. Tests then fill the form and check either the JSON
 * body sent to the create or reschedule path, or the toast that refuses the form while nothing is
 * sent.
 */
package com.melbeno.app.patient;

import static com.melbeno.app.patient.PatientScreens.await;
import static com.melbeno.app.patient.PatientScreens.click;
import static com.melbeno.app.patient.PatientScreens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.AppointmentDrtailsData;
import com.melbeno.app.moudle.bean.SearchResultData;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.patient.activity.AppointmentDetailActivity;
import com.melbeno.app.ui.patient.activity.NewAppointmentActivity;
import com.melbeno.app.utils.GsonUtils;
import com.melbeno.app.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.YearMonth;
import java.util.List;
import java.util.Map;

/** Create an appointment, reschedule one, and the checks before anything is sent. */
@RunWith(RobolectricTestRunner.class)
public class NewAppointmentTest {
    /**
     * The create and reschedule paths; the reschedule test also checks that create is never
     * called.
     */
    private static final String CREATE = "appointment/appAppointment/appointmentCreate_V2";
    private static final String RESCHEDULE = "appointment/appAppointment/appAppointmentReschedule_V2";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        PatientScreens.signedIn(RuntimeEnvironment.getApplication());
        // Two categories give the two tabs open() waits for; the first category's first complaint
        // (id 11) is the first row in the demands list.
        backend.put("GET", "appointment/appAppointment/complaintTable", List.of(
                Map.of("categoryId", "1", "categoryName", "牙体", "appointmentVMList", List.of(
                        Map.of("complaintId", "11", "complaintName", "补牙"), Map.of("complaintId", "12", "complaintName", "根管"))),
                Map.of("categoryId", "2", "categoryName", "种植", "appointmentVMList", List.of(
                        Map.of("complaintId", "21", "complaintName", "种植咨询")))));
        // Two icons give the two item rows open() waits for; tapping row 1 selects C02, so
        // iconIdList is sent as [C02].
        backend.put("GET", "appointment/dictionaryIcon/getDictionaryIcon", List.of(
                Map.of("iconName", "洁牙", "iconCode", "C01"), Map.of("iconName", "拔牙", "iconCode", "C02")));
        // Two doctors give the two rows pickDoctor waits for; row 1 (resourceId 8, chairNum 2) is
        // sent as doctorIdOfAppointment 8.0 and chairCode 2.0, and row 0 starts work at 08:00.
        backend.put("GET", "appointment/appAppointment/resourceList", List.of(
                Map.of("resourceId", 7, "resourceName", "王医生", "chairNum", 1, "totalChairNum", 1, "freeTime", 120,
                        "workStartDate", "08:00", "workEndDate", "18:00", "tenantUserId", 70),
                Map.of("resourceId", 8, "resourceName", "李医生", "chairNum", 2, "totalChairNum", 2, "freeTime", 90,
                        "workStartDate", "09:00", "workEndDate", "17:00", "tenantUserId", 80)));
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void newAppointmentSendsTheDoctorTimeDurationAndPickedItems() throws Exception {
        // The create answer 9001 comes back as the appointmentId string extra of the detail screen
        // started after saving.
        backend.put("POST", CREATE, "9001");
        // gaiStartTime fills the start time, and the body later sends it unchanged as timeStart
        // 10:30.
        Activity screen = open(new Intent().putExtra("amendTreaty", 1).putExtra("gaiStartTime", "10:30").putExtra("mData", patient()));
        Tap.tap(screen.findViewById(R.id.new_appointment_begin));
        click(R.id.time_pop_cut_month_right);
        // The month arrow sends a calendar request for the first day of the next month, written as
        // YearMonth's year-month text followed by "-01".
        await(() -> String.valueOf(backend.last("POST", "appointment/appAppointment/appointmentCalendar"))
                .contains("\"queryDate\":\"" + YearMonth.now().plusMonths(1) + "-01\""));
        // The calendar closes without a date being picked, so the body's appointmentDate must
        // equal Utils.getCurrentTime; the next wait confirms the calendar is gone before other
        // taps.
        click(R.id.time_select_close);
        await(() -> find(R.id.time_pop_calendarView) == null);
        pickDoctor(1);
        RecyclerView demands = screen.findViewById(R.id.recycler_demands_content);
        // Row 0 is the first complaint of the first tab, which appears as complaintId 11 in the
        // body.
        Tap.tap(demands.getChildAt(0));
        RecyclerView items = screen.findViewById(R.id.recycler_treatment_item);
        Tap.tap(items.getChildAt(1).findViewById(R.id.tv_treatment_item));
        Tap.tap(screen.findViewById(R.id.image_time_length));
        // Picking the 30 option makes timeLength go out as the string "30".
        click(R.id.times30);
        Tap.tap(screen.findViewById(R.id.new_appointment_construction));

        await(() -> backend.last("POST", CREATE) != null);
        // Gson reads JSON numbers into a Map as Double, so ids sent as numbers compare as 8.0 and
        // 2.0, while timeLength and patientId were sent as strings.
        Map<?, ?> sent = GsonUtils.fromJson(backend.last("POST", CREATE).body, Map.class);
        assertEquals(8.0, sent.get("doctorIdOfAppointment"));
        assertEquals("李医生", sent.get("doctorNameOfAppointment"));
        assertEquals(2.0, sent.get("chairCode"));
        assertEquals(Utils.INSTANCE.getCurrentTime(), sent.get("appointmentDate"));
        assertEquals("10:30", sent.get("timeStart"));
        assertEquals("30", sent.get("timeLength"));
        assertEquals("31", sent.get("patientId"));
        assertEquals(List.of("C02"), sent.get("iconIdList"));
        assertEquals("11", ((Map<?, ?>) ((List<?>) sent.get("complaintList")).get(0)).get("complaintId"));

        // After a successful create the screen finishes and starts the detail screen, which is
        // read from the application's started intents.
        await(screen::isFinishing);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppointmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("9001", detail.getStringExtra("appointmentId"));
    }

    @Test
    public void rescheduleSendsToTheReschedulePath() {
        backend.put("POST", RESCHEDULE, "9001");
        // Turning a Map into JSON and back builds the ContentBean the screen reads from
        // mDrtailsData; its complaint 12 and numeric timeLength 30 reach the body as "12" and
        // "30".
        AppointmentDrtailsData.ContentBean appointment = GsonUtils.fromJson(GsonUtils.toJson(Map.of("appointmentId", 9001,
                "appointmentDate", "2026-12-14", "timeStart", "10:30", "timeLength", 30, "isSendShortMessage", 1,
                "complaintList", List.of(Map.of("complaintId", "12")),
                "patientInfoDto", Map.of("patientId", 31, "name", "张三", "appointmentDate", "2026-12-14"))),
                AppointmentDrtailsData.ContentBean.class);
        // gaiyue sets the new date, used both as the resourceList queryDate and as the
        // appointmentDate sent; gaiStartTime sets the timeStart sent.
        Activity screen = open(new Intent().putExtra("amendTreaty", 2).putExtra("gaiyue", "2026-12-20")
                .putExtra("gaiStartTime", "14:00").putExtra("doctorName", "李医生").putExtra("mDrtailsData", appointment));
        // With amendTreaty 2 the title reads as the reschedule title.
        assertEquals("改约", ((TextView) screen.findViewById(R.id.new_appointment_title)).getText().toString());
        await(() -> backend.last("GET", "appointment/appAppointment/resourceList") != null);
        assertEquals("2026-12-20", backend.last("GET", "appointment/appAppointment/resourceList").query.get("queryDate"));
        pickDoctor(1);
        Tap.tap(screen.findViewById(R.id.new_appointment_construction));

        await(() -> backend.last("POST", RESCHEDULE) != null);
        Map<?, ?> sent = GsonUtils.fromJson(backend.last("POST", RESCHEDULE).body, Map.class);
        assertEquals(9001.0, sent.get("appointmentId"));
        assertEquals("2026-12-20", sent.get("appointmentDate"));
        assertEquals("14:00", sent.get("timeStart"));
        assertEquals("30", sent.get("timeLength"));
        assertEquals("12", ((Map<?, ?>) ((List<?>) sent.get("complaintList")).get(0)).get("complaintId"));
        // The reschedule must go only to its own path; no create request may be recorded.
        assertNull(backend.last("POST", CREATE));
    }

    @Test
    public void sayingNoToTheCancelPromptOfARescheduleClosesThePrompt() {
        // A bean with only the id and patient is enough to open the reschedule screen for its
        // cancel prompt.
        AppointmentDrtailsData.ContentBean appointment = GsonUtils.fromJson(GsonUtils.toJson(Map.of("appointmentId", 9001,
                "patientInfoDto", Map.of("patientId", 31, "name", "张三"))), AppointmentDrtailsData.ContentBean.class);
        Activity screen = open(new Intent().putExtra("amendTreaty", 2).putExtra("mDrtailsData", appointment));
        Tap.tap(screen.findViewById(R.id.new_appointment_cancle));
        click(R.id.btn_left);
        // Waiting until the left button is no longer found shows the prompt closed; the screen
        // must still be open afterwards.
        await(() -> find(R.id.btn_left) == null);
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void missingDoctorTimeOrShortDurationIsRefused() {
        Activity screen = open(new Intent().putExtra("amendTreaty", 1).putExtra("mData", patient()));
        // Tapping the first demand adds a chip, and deleting that chip leaves none before the
        // first save attempt.
        Tap.tap(((RecyclerView) screen.findViewById(R.id.recycler_demands_content)).getChildAt(0));
        ViewGroup chips = screen.findViewById(R.id.dynamic_status_add_view);
        Tap.tap(chips.getChildAt(0).findViewById(R.id.delete_main_suit));
        assertEquals(0, chips.getChildCount());
        Tap.tap(screen.findViewById(R.id.new_appointment_construction));
        // With no doctor picked, the first refusal is about doctor resources.
        assertEquals("暂无医生资源可预约", ShadowToast.getTextOfLatestToast());

        pickDoctor(0);
        Tap.tap(screen.findViewById(R.id.new_appointment_construction));
        // Once a doctor is picked, the missing start time is refused next.
        assertEquals("开始时间不能为空", ShadowToast.getTextOfLatestToast());

        ((TextView) screen.findViewById(R.id.new_appointment_begin)).setText("2099-12-14");
        Tap.tap(screen.findViewById(R.id.new_appointment_begin_time));
        await(() -> find(R.id.time_list) != null && ((RecyclerView) find(R.id.time_list)).getChildCount() > 0);
        // The m15 cell of the first row gives 08:15, consistent with the picked doctor's 08:00
        // work start.
        Tap.tap(((RecyclerView) find(R.id.time_list)).getChildAt(0).findViewById(R.id.m15));
        assertEquals("08:15", ((TextView) screen.findViewById(R.id.new_appointment_begin_time)).getText().toString());
        Tap.tap(screen.findViewById(R.id.image_time_length));
        // The custom option makes the duration field editable; a value of 10 is below the
        // 15-minute minimum and is refused.
        click(R.id.times_custom);
        ((EditText) screen.findViewById(R.id.new_appointment_predict_time)).setText("10");
        Tap.tap(screen.findViewById(R.id.new_appointment_construction));
        assertEquals("可约时长最小为15分钟", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.new_appointment_predict_time)).setText("99999999999"); // too long for an int
        // Clearing the toasts first means the same message seen again comes from this second save
        // attempt.
        ShadowToast.reset();
        Tap.tap(screen.findViewById(R.id.new_appointment_construction));
        assertEquals("可约时长最小为15分钟", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts may reach the create path.
        assertNull(backend.last("POST", CREATE));
    }

    /** The patient a search result or a time-line slot carries in "mData". */
    private static SearchResultData.ContentBean.ResultListBean patient() {
        // Turned into JSON and back to build the bean; its patientId 31 is sent as the string "31"
        // in the create body.
        return GsonUtils.fromJson(GsonUtils.toJson(Map.of("patientId", 31, "name", "张三", "sex", 1, "oftenTel", "13800138000")),
                SearchResultData.ContentBean.ResultListBean.class);
    }

    private static Activity open(Intent extras) {
        // Copies the given extras into a new intent aimed at NewAppointmentActivity, so callers
        // pass only extras.
        Intent route = new Intent(extras).setClass(RuntimeEnvironment.getApplication(), NewAppointmentActivity.class);
        Activity screen = Robolectric.buildActivity(NewAppointmentActivity.class, route).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tab_main_demands_title);
        RecyclerView items = screen.findViewById(R.id.recycler_treatment_item);
        // Waits until both complaint tabs and both item rows are bound, so later taps on child
        // rows find views.
        await(() -> tabs.getTabCount() == 2 && items.getChildCount() == 2);
        return screen;
    }

    /** Taps the doctor field and picks a row of the doctor list it shows. */
    private static void pickDoctor(int row) {
        View field = find(R.id.new_appointment_input_doctor);
        Tap.tap(field);
        // The popup lives in its own window, so the list is found through find, and both stub
        // doctors must be bound before a row is tapped.
        await(() -> find(R.id.doctor_list) != null && ((RecyclerView) find(R.id.doctor_list)).getChildCount() == 2);
        Tap.tap(((RecyclerView) find(R.id.doctor_list)).getChildAt(row));
        // Waits for the popup to close, so a later find does not land on a stale list.
        await(() -> find(R.id.doctor_list) == null);
    }
}
