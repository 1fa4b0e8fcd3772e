/*
 * Tests the appointment tab's schedule screen against a stubbed backend: each test stubs the
 * doctor list, the day's appointments and sometimes the calendar, doctor-table or clinic
 * endpoints, then opens MainActivity and checks the labels, headers and calendar marks it draws,
 * the query it sent and the intent a tap starts. setUp signs in through AppointmentScreens and
 * gets a fresh BackendStub, and tearDown closes the tabs before shutting that stub down. Some
 * tests open the tab through MainTabs; the search and reschedule tests build MainActivity directly
 * with extras that put the tab into those modes. The popup and clickText helpers reach the doctor
 * and clinic pickers, which show in PopupWindows outside the activity's own views.
 */
package com.melbeno.app.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.melbeno.app.MyApplication;
import com.melbeno.app.R;
import com.melbeno.app.robolectric.MainTabs;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.moudle.bean.AppointmentDrtailsData;
import com.melbeno.app.moudle.bean.SearchResultBean;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.MainActivity;
import com.melbeno.app.ui.activity.SelectActivity;
import com.melbeno.app.ui.patient.activity.AppointmentDetailActivity;
import com.melbeno.app.ui.patient.activity.NewAppointmentActivity;
import com.melbeno.app.ui.search.activity.SearchActivity;
import com.melbeno.app.ui.view.LableView;
import com.melbeno.app.utils.DensityUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The appointment tab's schedule (calendar and a doctor's day). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeAppointmentFragmentTest {
    /**
     * Backend paths stubbed through BackendStub.put and read back through BackendStub.last;
     * CALENDAR is stubbed as a POST, the other two as GETs.
     */
    static final String RESOURCES = "appointment/appAppointment/resourceList";
    static final String APPOINTMENTS = "appointment/appAppointment/appointmentList";
    static final String CALENDAR = "appointment/appAppointment/appointmentCalendar";
    /**
     * Set in setUp by signing in and shut down in tearDown, so each test starts with only the
     * responses it stubs itself.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = AppointmentScreens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        MainTabs.close();
        backend.shutdown();
    }

    /**
     * One doctor entry as the resource list returns it: the id also gives tenantUserId (doctor(2)
     * gets 102), the working day runs 08:00 to 18:00 with one chair, and freeTime 60 is the number
     * the schedule header shows beside the name.
     */
    static Map<String, Object> doctor(int id, String name) {
        return Map.of("resourceId", id, "resourceName", name, "chairNum", 1, "totalChairNum", 1,
                "tenantUserId", 100 + id, "freeTime", 60, "workStartDate", "08:00", "workEndDate", "18:00");
    }

    /**
     * One event of the day's list: start and end are plain hour:minute strings, and the patient
     * sits two levels down, in appointmentInfoOfTableDto then patientInfoDto, where the label
     * reads the name.
     */
    static Map<String, Object> appointment(int id, String patient, String start, String end) {
        Map<String, Object> table = new HashMap<>();
        table.put("appointmentId", id);
        table.put("appointmentStatus", 1);
        table.put("createdGmtAt", "2025-03-01 10:00:00");
        table.put("patientInfoDto", Map.of("name", patient, "sex", 2, "age", "30"));
        return Map.of("type", 1, "start", start, "end", end, "appointmentInfoOfTableDto", table);
    }

    @Test
    public void showsTheDoctorsDayAndMarksTheCalendar() throws Exception {
        // Today in the same year-month-day form the screen sends as appointmentDate and as the
        // calendar's calendarDate.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        backend.put("GET", RESOURCES, List.of(doctor(1, "张医生"), doctor(2, "李医生")));
        backend.put("GET", APPOINTMENTS, Map.of("appointmentInfoEventDtoList", List.of(
                appointment(101, "王小明", "09:00", "09:30"), appointment(102, "刘小红", "10:00", "11:00"))));
        // Only today carries a calendarDate, with freeTime 45, so today should be the single
        // marked day of the week.
        backend.put("POST", CALENDAR, List.of(Map.of("calendarDate", today, "freeTime", 45)));

        MainActivity main = MainTabs.open(MainTabs.APPOINTMENT);

        // The label text for the 10:00 to 11:00 appointment is awaited first, because the schedule
        // loads asynchronously.
        AppointmentScreens.waitFor("the day's appointments", () -> AppointmentScreens.texts(main, R.id.cl_content).contains("刘小红"));
        assertTrue(AppointmentScreens.texts(main, R.id.cl_content).contains("王小明"));
        assertEquals(DensityUtils.dp2px(main, 250), label(main, "刘小红").getLayoutParams().width); // a label's full width
        // The header joins the first doctor's name with the freeTime of 60 set by doctor().
        assertEquals("张医生 (60分钟)", AppointmentScreens.texts(main, R.id.sunli_time).get(0));
        BackendStub.Request asked = backend.last("GET", APPOINTMENTS);
        assertEquals(today, asked.query.get("appointmentDate"));
        // With no doctor picked, the first doctor in the list (id 1) is the one whose day is
        // requested.
        assertEquals("1", asked.query.get("resourceId"));
        List<String> marked = new ArrayList<>();
        // Collects each marked day of the shown week as its toString form, then ":", then its
        // scheme.
        for (Calendar day : ((CalendarView) main.findViewById(R.id.calendarView)).getCurrentWeekCalendars()) {
            if (day.hasScheme()) {
                marked.add(day.toString() + ":" + day.getScheme());
            }
        }
        // Calendar.toString gives the date without dashes, and the scheme carries the stubbed
        // freeTime, so the single entry is today's digits followed by ":45".
        assertEquals(List.of(today.replace("-", "") + ":45"), marked);

        // The tap goes to lable_linear inside the label, and the detail screen receives the
        // appointment id as the string "102" rather than as a number.
        Tap.tap(label(main, "刘小红").findViewById(R.id.lable_linear));
        Intent opened = AppointmentScreens.nextStarted();
        assertEquals(AppointmentDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("102", opened.getStringExtra("appointmentId"));

        // The search and new-file buttons each start their own screen; each nextStarted call reads
        // the intent the tap just started.
        Tap.tap(main.findViewById(R.id.search_patient));
        assertEquals(SearchActivity.class.getName(), AppointmentScreens.nextStarted().getComponent().getClassName());
        Tap.tap(main.findViewById(R.id.new_built_file));
        assertEquals(SelectActivity.class.getName(), AppointmentScreens.nextStarted().getComponent().getClassName());
    }

    /**
     * Searches only the direct children of cl_content, and returns the first LableView whose texts
     * include the patient; if none matches, the AssertionError fails the test with the name.
     */
    private static LableView label(MainActivity main, String patient) {
        android.view.ViewGroup day = main.findViewById(R.id.cl_content);
        for (int i = 0; i < day.getChildCount(); i++) {
            if (day.getChildAt(i) instanceof LableView && AppointmentScreens.texts(day.getChildAt(i)).contains(patient)) {
                return (LableView) day.getChildAt(i);
            }
        }
        throw new AssertionError("no label for " + patient);
    }

    @Test
    public void pickingAnotherDoctorShowsThatDoctorsDay() throws Exception {
        backend.put("GET", RESOURCES, List.of(doctor(1, "张医生"), doctor(2, "李医生")));
        backend.put("GET", APPOINTMENTS, Map.of("appointmentInfoEventDtoList", List.of(
                appointment(101, "王小明", "09:00", "09:30"))));
        // One entry for each hour from 8 through 17 (ten in all), each with hourStatus 2, covering
        // the doctors' 08:00 to 18:00 day.
        List<Map<String, Object>> hours = new ArrayList<>();
        for (int hour = 8; hour < 18; hour++) {
            hours.add(Map.of("hourTime", String.valueOf(hour), "hourStatus", 2));
        }
        // The doctor picker draws its rows from this POST table; the second doctor has freeTime 30
        // here, though the resource list still says 60.
        backend.put("POST", "appointment/appAppointment/resourceTable", Map.of("resultList", List.of(
                Map.of("resourceId", 1, "resourceName", "张医生", "chairNum", 1, "totalChairNum", 1, "freeTime", 60, "resourceHourStatusList", hours),
                Map.of("resourceId", 2, "resourceName", "李医生", "chairNum", 1, "totalChairNum", 1, "freeTime", 30, "resourceHourStatusList", hours))));
        MainActivity main = MainTabs.open(MainTabs.APPOINTMENT);
        AppointmentScreens.waitFor("the first doctor's day", () -> AppointmentScreens.texts(main, R.id.cl_content).contains("王小明"));

        // The next day's list is stubbed before switching, so the reload that the pick triggers
        // returns a different appointment.
        backend.put("GET", APPOINTMENTS, Map.of("appointmentInfoEventDtoList", List.of(
                appointment(201, "陈大文", "14:00", "15:00"))));
        Tap.tap(main.findViewById(R.id.cut_doctor));
        AppointmentScreens.waitFor("the doctors", () -> AppointmentScreens.texts(popup()).contains("李医生"));
        // The acknowledgement text in the picker is tapped before the doctor's name; if it is not
        // shown, clickText taps nothing.
        clickText(popup(), "我知道了");
        clickText(popup(), "李医生");

        AppointmentScreens.waitFor("the second doctor's day", () -> AppointmentScreens.texts(main, R.id.cl_content).contains("陈大文"));
        // The reload asks for the second doctor's id 2.
        assertEquals("2", backend.last("GET", APPOINTMENTS).query.get("resourceId"));
        assertTrue(AppointmentScreens.texts(main, R.id.sunli_time).get(0).startsWith("李医生"));
        // The first doctor's appointment is gone, so the day is redrawn rather than added to.
        assertTrue(!AppointmentScreens.texts(main, R.id.cl_content).contains("王小明"));
        Tap.tap(main.findViewById(R.id.cut_doctor));
        // Closing the picker through its own close button should hide its content view.
        Tap.tap(popup().findViewById(R.id.select_doctor_time_close));
        AppointmentScreens.waitFor("the doctors to close", () -> !popup().isShown());
    }

    @Test
    public void aDoctorWithOnlyTheLaterHoursIsListedWithHisOwnHours() throws Exception {
        backend.put("GET", RESOURCES, List.of(doctor(1, "张医生"), doctor(2, "李医生")));
        backend.put("GET", APPOINTMENTS, Map.of("appointmentInfoEventDtoList", List.of(
                appointment(101, "王小明", "09:00", "09:30"))));
        List<Map<String, Object>> hours = new ArrayList<>();
        for (int hour = 8; hour < 18; hour++) {
            hours.add(Map.of("hourTime", String.valueOf(hour), "hourStatus", 2));
        }
        // The second doctor has only hours 15 and 16 at status 2 and hour 17 at status 1, instead
        // of the full 8 to 17 list.
        List<Map<String, Object>> late = List.of(Map.of("hourTime", "15", "hourStatus", 2),
                Map.of("hourTime", "16", "hourStatus", 2), Map.of("hourTime", "17", "hourStatus", 1));
        backend.put("POST", "appointment/appAppointment/resourceTable", Map.of("resultList", List.of(
                Map.of("resourceId", 1, "resourceName", "张医生", "chairNum", 1, "totalChairNum", 1, "freeTime", 60, "resourceHourStatusList", hours),
                Map.of("resourceId", 2, "resourceName", "李医生", "chairNum", 1, "totalChairNum", 1, "freeTime", 30, "resourceHourStatusList", late))));
        MainActivity main = MainTabs.open(MainTabs.APPOINTMENT);
        AppointmentScreens.waitFor("the first doctor's day", () -> AppointmentScreens.texts(main, R.id.cl_content).contains("王小明"));

        Tap.tap(main.findViewById(R.id.cut_doctor));
        AppointmentScreens.waitFor("the doctors", () -> AppointmentScreens.texts(popup()).contains("李医生"));
        android.view.ViewGroup rows = popup().findViewById(R.id.show_Data);
        // Row 1 of the picker list is the second doctor, the second entry of resultList; its
        // colour strip holds one cell per listed hour plus separators.
        android.view.ViewGroup cells = rows.getChildAt(1).findViewById(R.id.color_lump_rv);
        assertEquals(6, cells.getChildCount()); // three hours, each with its separator
        // 17:00 closes the day's strip and shows his own status there (1, grey)
        assertEquals(R.drawable.shape_0_5_5_0_gray, org.robolectric.Shadows.shadowOf(cells.getChildAt(4).getBackground()).getCreatedFromResId());
    }

    /** The content of the popup shown last (an empty list of texts until one is). */
    private static android.view.View popup() {
        // Robolectric records the last PopupWindow shown on the application context. When none has
        // been shown yet, a new, detached View stands in, so texts() finds nothing and isShown()
        // is false.
        android.widget.PopupWindow shown = org.robolectric.Shadows.shadowOf(MyApplication.mContext).getLatestPopupWindow();
        return shown == null ? new android.view.View(MyApplication.mContext) : shown.getContentView();
    }

    /** Taps the text as a finger would: the nearest view holding it that listens for taps. */
    private static void clickText(android.view.View root, String text) {
        // Compares the whole text with contentEquals, so a TextView that only contains the text
        // does not match.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            android.view.View target = root;
            // Climbs from the matched TextView to the first ancestor with a click listener. The
            // climb stops at the view whose parent is not a View, which is then tapped even if it
            // does not listen.
            while (!target.hasOnClickListeners() && target.getParent() instanceof android.view.View) {
                target = (android.view.View) target.getParent();
            }
            Tap.tap(target);
        } else if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                clickText(group.getChildAt(i), text);
            }
        }
    }

    @Test
    public void aSearchHitOpensOnItsDayUnderItsDoctor() {
        backend.put("GET", RESOURCES, List.of(doctor(1, "张医生"), doctor(2, "李医生")));
        backend.put("GET", APPOINTMENTS, Map.of("appointmentInfoEventDtoList", List.of(
                appointment(12, "王小明", "09:00", "09:30"), appointment(13, "王小明", "15:00", "15:30"))));
        // Gson's fromJson reads these single-quoted names leniently. The hit names doctor 2, so
        // its day should load under that doctor and not the default first one.
        String hit = "{'appointmentId':12,'resourceId':2,'chairNum':1,'appointmentDate':'2025-03-05','startTime':'09:00',"
                + "'patientInfoDto':{'name':'王小明'}}";
        // A second hit for the same patient, with id 13 and a 15:00 start; only the start time in
        // "startTime" contains "09:00", so only that value changes.
        String other = hit.replace("'appointmentId':12", "'appointmentId':13").replace("09:00", "15:00");
        Gson gson = new Gson();
        // searchData is the hit the user chose, while search carries the whole result list with
        // both hits; the tab opens on the chosen one.
        Intent intent = new Intent(MyApplication.mContext, MainActivity.class)
                .putExtra("searchData", gson.fromJson(hit, SearchResultBean.ContentBean.class))
                .putExtra("search", gson.fromJson("{'content':[" + hit + "," + other + "]}", SearchResultBean.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        AppointmentScreens.waitFor("the hit's day", () -> AppointmentScreens.texts(main, R.id.cl_content).contains("王小明"));
        BackendStub.Request asked = backend.last("GET", APPOINTMENTS);
        // The date and doctor come from the chosen hit instead of today and the first doctor.
        assertEquals("2025-03-05", asked.query.get("appointmentDate"));
        assertEquals("2", asked.query.get("resourceId"));
        // The second doctor's freeTime is 60 because doctor() gives every doctor 60.
        assertEquals("李医生 (60分钟)", AppointmentScreens.texts(main, R.id.sunli_time).get(0));
        String others = AppointmentScreens.texts(main, R.id.amend_else_msg).get(0);
        // The other-hits line names the patient and counts one further result, the second hit with
        // id 13.
        assertTrue(others, others.contains("王小明") && others.contains("1条"));
    }

    @Test
    public void pickingAnotherClinicReloadsTheScheduleThere() throws Exception {
        // Only one doctor is needed; the test is about the two clinics returned by
        // organizationMenu, each with its own role name.
        backend.put("GET", RESOURCES, List.of(doctor(1, "张医生")));
        backend.put("GET", "businessusers/appUserInfo/organizationMenu", List.of(
                Map.of("organizationId", "org1", "organizationName", "一号诊所", "roleNames", "前台"),
                Map.of("organizationId", "org2", "organizationName", "二号诊所", "roleNames", "护士")));
        MainActivity main = MainTabs.open(MainTabs.APPOINTMENT);
        // The organization menu request marks that the tab has loaded far enough for the clinic
        // picker to have data.
        AppointmentScreens.waitFor("the schedule", () -> backend.last("GET", "businessusers/appUserInfo/organizationMenu") != null);

        Tap.tap(main.findViewById(R.id.location_tv));
        AppointmentScreens.waitFor("the clinics", () -> AppointmentScreens.texts(popup()).contains("二号诊所"));
        clickText(popup(), "二号诊所");

        // Choosing a clinic first records it through lastOrganizationEdit, then reloads the doctor
        // list with the same organizationId.
        AppointmentScreens.waitFor("the other clinic", () -> backend.last("GET", "businessusers/appUserInfo/lastOrganizationEdit") != null);
        assertEquals("org2", backend.last("GET", "businessusers/appUserInfo/lastOrganizationEdit").query.get("organizationId"));
        assertEquals("org2", backend.last("GET", RESOURCES).query.get("organizationId"));
        assertEquals("二号诊所", AppointmentScreens.texts(main, R.id.location_tv).get(0));
        // The header switches to the chosen clinic's name and to the role stored for that clinic.
        assertEquals("护士", AppointmentScreens.texts(main, R.id.position_description).get(0));
        Tap.tap(main.findViewById(R.id.location_tv));
        AppointmentScreens.waitFor("the clinics again", () -> popup().isShown());
        Tap.tap(popup().findViewById(R.id.select_clinic_close));
        AppointmentScreens.waitFor("the clinics to close", () -> !popup().isShown());
    }

    @Test
    public void rescheduleModeShowsTheAppointmentAndATappedSlotMovesItThere() throws Exception {
        backend.put("GET", RESOURCES, List.of(doctor(1, "张医生")));
        // An empty day, so the time line's rows are free slots with no labels over them.
        backend.put("GET", APPOINTMENTS, Map.of("appointmentInfoEventDtoList", List.of()));
        // As the appointment's detail leaves it when "reschedule" is chosen there.
        com.melbeno.app.utils.UserUtil.INSTANCE.saveIsGai(MyApplication.mContext, 1);
        String date = java.time.LocalDate.now().plusDays(1).toString(); // a past day's slots take no taps
        // The appointment being moved, in the shape the detail screen passes on: a 30-minute slot
        // at 09:00 tomorrow with the first doctor.
        AppointmentDrtailsData.ContentBean moved = new Gson().fromJson("{'appointmentId':55,'appointmentDate':'" + date + "','doctorNameOfAppointment':'张医生',"
                + "'timeLength':30,'patientInfoDto':{'name':'王小明','fileNumber':'F9','appointmentDate':'" + date + " 09:00:00'}}",
                AppointmentDrtailsData.ContentBean.class);
        // Together with isGai set to 1, the drtailsData and amendTreaty extras open the tab in
        // reschedule mode on this appointment.
        Intent intent = new Intent(MyApplication.mContext, MainActivity.class)
                .putExtra("drtailsData", moved).putExtra("amendTreaty", "1").putExtra("accomplish", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Tap.tap(main.findViewById(R.id.home_user_guide)); // the tab's first-use guide lies over it

        AppointmentScreens.waitFor("the appointment being moved", () -> AppointmentScreens.texts(main, R.id.amend_treaty).contains("王小明"));
        // The card shows the patient, then the date and start time from patientInfoDto joined with
        // timeLength as "30min", then the doctor and the expand text.
        assertEquals(List.of("王小明", date + " 09:00 30min", "张医生", "展开"), AppointmentScreens.texts(main, R.id.amend_treaty));
        // The patient search button is hidden while rescheduling and comes back when the move is
        // cancelled.
        assertEquals(android.view.View.GONE, main.findViewById(R.id.search_patient).getVisibility());
        androidx.recyclerview.widget.RecyclerView day = main.findViewById(R.id.my_time_line);
        AppointmentScreens.waitFor("the doctor's hours", () -> day.getChildCount() > 0);

        // The first row of the time line is the 08 hour, since the doctor starts work at 08:00;
        // its view_time2 cell stands for 08:15.
        Tap.tap(day.getChildAt(0).findViewById(R.id.view_time2));
        Intent opened = AppointmentScreens.nextStarted();
        assertEquals(NewAppointmentActivity.class.getName(), opened.getComponent().getClassName());
        // The new-appointment screen receives amendTreaty as the int 2, not as the "1" string this
        // intent carried, along with the new start time and the same appointment.
        assertEquals(2, opened.getIntExtra("amendTreaty", 0));
        assertEquals("08:15", opened.getStringExtra("gaiStartTime"));
        assertEquals(55, ((AppointmentDrtailsData.ContentBean) opened.getParcelableExtra("mDrtailsData")).getAppointmentId());

        // Cancelling clears the stored isGai back to 0, hides the card and brings back the search
        // button.
        Tap.tap(main.findViewById(R.id.cancle_gai));
        assertEquals(0, com.melbeno.app.utils.UserUtil.INSTANCE.getIsGai(MyApplication.mContext));
        assertEquals(android.view.View.GONE, main.findViewById(R.id.amend_treaty).getVisibility());
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.search_patient).getVisibility());
    }
}
