/*
 * Tests the home dashboard tab of MainActivity for the signed-in clinic o-1 and today's date.
 * answer serves the three dashboard endpoints (running water, focus list, doctor statistics), and
 * the single test checks the figures shown. It then picks another clinic from the clinic popup and
 * checks that all three requests are repeated with that clinic's id and role. Finally, it moves
 * the day wheel of the date picker and checks that each request is sent again with the new start
 * date. wheel, collect and swipe find and drag the picker's WheelView with raw touch events.
 */
package com.melbeno.app.followup;

import static com.melbeno.app.followup.PoolScreens.await;
import static com.melbeno.app.followup.PoolScreens.find;
import static com.melbeno.app.followup.PoolScreens.row;
import static com.melbeno.app.followup.PoolScreens.text;
import static com.melbeno.app.followup.PoolScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** The home dashboard tab of the main screen, for the picked clinic and date. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private static final String WATER = "resource/appIndex/getRunningWater";
    private static final String FOCUS = "resource/appIndex/getFocusAttention";
    private static final String DOCTORS = "resource/appIndex/getDoctorStatistics";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = PoolScreens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /**
     * The month total, doctor and patient are parameters so that the answers after a clinic change
     * can be told apart from the first ones.
     */
    private void answer(String month, String doctor, String patient) {
        backend.put("GET", WATER, Map.of("currentMonthWater", month, "yesRunningWater", "800",
                "yesRanking", 2, "yesFirstVisit", 2, "yesEffectiveFirstVisit", 1, "yesOtherVisit", 1, "todFirstVisit", 3, "todOtherVisit", 1,
                "yesComplaintNumList", List.of(Map.of("complaintName", "洗牙", "num", 2), Map.of("complaintName", "补牙", "num", 1)),
                "todComplaintNumList", List.of(Map.of("complaintName", "种植", "num", 3))));
        // One entry for today (isTomorrow 0) and one for tomorrow (isTomorrow 1) give the "今1明1"
        // header.
        backend.put("GET", FOCUS, List.of(Map.of("patientName", patient, "doctorName", doctor, "isTomorrow", 0, "appointmentTime", "09:00"),
                Map.of("patientName", "李华", "doctorName", doctor, "isTomorrow", 1, "appointmentTime", "10:00")));
        // Two doctors make the statistics list reach the item count the test waits for.
        backend.put("GET", DOCTORS, List.of(Map.of("doctorName", doctor, "yesAppointment", 4, "todRunningWater", "300"),
                Map.of("doctorName", "赵医生", "yesAppointment", 1, "todRunningWater", "0")));
    }

    @Test
    public void showsTheStatisticsOfThePickedClinicAndDate() {
        answer("12345.6", "张医生", "王小明");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView doctors = main.findViewById(R.id.doctor_statistics_list);
        View home = main.getWindow().getDecorView();
        // The three requests answer separately on io threads, so the wait covers all of them;
        // "12345.6" must appear grouped and with two decimals, as "¥ 12,345.60".
        await(() -> doctors.getAdapter().getItemCount() == 2 && text(home, R.id.home_show_account).equals("¥ 12,345.60")
                && text(home, R.id.pay_close_attention).equals("重点关注 (今1明1)"));
        assertTrue(texts(row(doctors, "张医生")).contains("4个"));
        assertTrue(texts(row(main.findViewById(R.id.pay_close_attention_list), "王小明")).contains("今"));
        assertEquals("重点关注 (今1明1)", text(home, R.id.pay_close_attention));
        // todFirstVisit 3 is shown as "初诊 3个".
        assertEquals("初诊 3个", text(home, R.id.home_today_first));
        assertTrue(texts(row(main.findViewById(R.id.yesterday_rv), "洗牙")).contains("2个"));
        // Before any date is picked, startDate is today's date formatted as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), backend.last("GET", WATER).query.get("startDate"));

        // The second clinic carries the manager role, which the repeated requests must then send
        // as roleCodes.
        backend.put("GET", "businessusers/appUserInfo/organizationMenu", List.of(
                Map.of("organizationId", "o-1", "organizationName", "一号诊所", "roleCodes", "doctor"),
                Map.of("organizationId", "o-2", "organizationName", "二号诊所", "roleCodes", "manager", "roleNames", "诊所经理")));
        // New answers are served before the clinic change, so the reload after the pick shows ¥
        // 500.00 and 孙医生.
        answer("500", "孙医生", "周杰");
        Tap.tap(main.findViewById(R.id.home_clinic));
        await(() -> find(R.id.clinic_list) != null && ((RecyclerView) find(R.id.clinic_list)).getAdapter().getItemCount() == 2);
        Tap.tap(row(find(R.id.clinic_list), "二号诊所"));
        // shows turns row's AssertionError into false, so await can keep polling until the new
        // doctor's row appears.
        await(() -> text(home, R.id.home_show_account).equals("¥ 500.00") && shows(doctors, "孙医生"));
        assertEquals("二号诊所", text(home, R.id.home_clinic));
        for (String path : new String[]{WATER, FOCUS, DOCTORS}) {
            assertEquals("o-2", backend.last("GET", path).query.get("organizationId"));
            assertEquals("manager", backend.last("GET", path).query.get("roleCodes"));
        }

        String today = text(home, R.id.home_time_tv);
        Tap.tap(main.findViewById(R.id.home_select_time));
        // The date picker's third wheel is the day wheel.
        WheelView day = wheel(find(R.id.fragmen_fragment), 2);
        // The drag goes one row toward the earlier day unless the wheel is already at its first
        // item, in which case it goes one row later, so the day always changes.
        swipe(day, day.getCurrentItem() > 0 ? 1 : -1);
        Tap.tap(find(R.id.tv_ok));
        await(() -> !text(home, R.id.home_time_tv).equals(today));
        String picked = text(home, R.id.home_time_tv);
        assertNotEquals(today, picked);
        for (String path : new String[]{WATER, FOCUS, DOCTORS}) {
            // Each request is awaited separately because the three requests may arrive at
            // different times after the date change.
            await(() -> picked.equals(backend.last("GET", path).query.get("startDate")));
        }
    }

    /**
     * Used as a polling condition: a missing row counts as not shown yet instead of failing the
     * test.
     */
    private static boolean shows(RecyclerView list, String text) {
        try {
            return row(list, text) != null;
        } catch (AssertionError notYet) {
            return false;
        }
    }

    /** The n-th wheel of the picker (year, month, day ...). */
    private static WheelView wheel(View group, int n) {
        // collect walks the tree depth first, so n counts wheels in layout order.
        List<WheelView> found = new java.util.ArrayList<>();
        collect(group, found);
        return found.get(n);
    }

    private static void collect(View view, List<WheelView> into) {
        if (view instanceof WheelView) into.add((WheelView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** Drags the wheel down by this many rows (positive: the earlier value comes to the centre). */
    private static void swipe(WheelView wheel, int rows) {
        // Gives the wheel a 700 px height; row height is taken as 700 / 5 = 140 px.
        wheel.layout(0, 0, 200, 700);
        float row = 700 / 5f;
        long now = SystemClock.uptimeMillis();
        // Press at the centre (y 350), then release 50 ms later shifted by rows × 140; for
        // example, one row releases at y 490 and minus one at y 210.
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 350, 0));
        wheel.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 350 + rows * row, 0));
    }
}
