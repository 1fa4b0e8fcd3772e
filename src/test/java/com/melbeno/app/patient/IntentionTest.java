/*
 * Robolectric tests of the appointment-intention list and its detail against the back-end stub,
 * with PatientScreens providing the signed-in state, the waiting and the lookup of views outside
 * the activity. The list loads rows through LIST and opens the detail with the row's id. The
 * detail loads through DETAIL, cancels through CANCEL and then finishes, and the list reloads when
 * "cancle" is posted on EventBus. Booking from a detail opens a picker of doctors' hours, and a
 * tapped hour starts NewAppointmentActivity with that hour and the intention's date.
 */
package com.melbeno.app.patient;

import static com.melbeno.app.patient.PatientScreens.await;
import static com.melbeno.app.patient.PatientScreens.click;
import static com.melbeno.app.patient.PatientScreens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.ui.patient.activity.NewAppointmentActivity;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.IntentionActivity;
import com.melbeno.app.ui.activity.ReservationIntentionActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The intention list, and cancelling an intention from its detail. */
@RunWith(RobolectricTestRunner.class)
public class IntentionTest {
    /**
     * Paths the stub answers; tests read the requests on them back by the same keys.
     */
    private static final String LIST = "appointment/appAppointment/getAppointmentIntentList";
    private static final String DETAIL = "appointment/appAppointment/getAppointmentIntentDetail";
    private static final String CANCEL = "appointment/appAppointment/appointmentIntentCancel";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        PatientScreens.signedIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void listedIntentionOpensItsDetailAndCancellingSendsItsId() throws Exception {
        backend.put("GET", LIST, Map.of("resultList", List.of(
                Map.of("id", 5, "patientName", "张三", "claimRemark", "想洗牙", "claimTime", "2026-12-14,2026-12-15"),
                Map.of("id", 6, "patientName", "李四", "claimRemark", "复诊", "claimTime", "2026-12-16"))));
        backend.put("GET", DETAIL, Map.of("id", 5, "claimTime", "2026-12-14,2026-12-15", "organizationName", "一号诊所",
                "patientCardDto", Map.of("patientId", 31, "name", "张三", "fileNumber", "A-031")));
        // Cancel answers with code 200, an empty message and true.
        backend.put("POST", CANCEL, 200, "", true);

        Intent list = new Intent(RuntimeEnvironment.getApplication(), IntentionActivity.class).putExtra("title", "预约意向");
        Activity listScreen = Robolectric.buildActivity(IntentionActivity.class, list).setup().get();
        RecyclerView rows = listScreen.findViewById(R.id.intention_rv);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Query values are read back as strings.
        assertEquals("20", backend.last("GET", LIST).query.get("pageSize"));
        // A RecyclerView creates its child views only in layout, so without measure and layout
        // getChildAt returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        TextView firstName = rows.getChildAt(0).findViewById(R.id.intention_name);
        assertEquals("张三", firstName.getText().toString());

        Tap.tap(rows.getChildAt(0));
        // The detail is not launched by Robolectric, so it is built from this recorded intent
        // below.
        Intent detail = shadowOf(listScreen.getApplication()).getNextStartedActivity();
        assertEquals(ReservationIntentionActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5, detail.getIntExtra("id", 0));

        Activity detailScreen = Robolectric.buildActivity(ReservationIntentionActivity.class, detail).setup().get();
        TextView name = detailScreen.findViewById(R.id.reservation_name);
        await(() -> "张三".equals(name.getText().toString()));
        // Two dates joined by a comma are shown as a range joined by " ~ ".
        assertEquals("2026-12-14 ~ 2026-12-15", ((TextView) detailScreen.findViewById(R.id.reservation_appointment_time)).getText().toString());

        Tap.tap(detailScreen.findViewById(R.id.reservation_cancle));
        // The cancel button asks for confirmation first; the dialog's yes button sends the
        // request.
        click(R.id.dialog_confirm_y);
        await(() -> backend.last("POST", CANCEL) != null);
        // The id carried in the intent is the one cancelled.
        assertTrue(backend.last("POST", CANCEL).body.contains("\"id\":5"));
        // The detail closes itself once the cancel has been answered.
        await(detailScreen::isFinishing);
    }

    @Test
    public void rowsShowAnOpenClaimTimeAndOnlyTheirOwnRecordAfterAReload() {
        backend.put("GET", LIST, Map.of("resultList", List.of(
                Map.of("id", 5, "patientName", "张三", "organizationName", "一号诊所", "claimTime", "2026-12-14,"))));
        Intent list = new Intent(RuntimeEnvironment.getApplication(), IntentionActivity.class).putExtra("title", "预约意向");
        Activity listScreen = Robolectric.buildActivity(IntentionActivity.class, list).setup().get();
        RecyclerView rows = listScreen.findViewById(R.id.intention_rv);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // A claimTime with nothing after its comma shows only the first date.
        assertEquals("2026-12-14", ((TextView) rows.getChildAt(0).findViewById(R.id.intention_times)).getText().toString());
        // A row without a state shows "暂无".
        assertEquals("暂无", ((TextView) rows.getChildAt(0).findViewById(R.id.intention_state)).getText().toString());

        // Replaced before the event, so the reload brings a different single row.
        backend.put("GET", LIST, Map.of("resultList", List.of(Map.of("id", 6, "patientName", "李四"))));
        // Posting the same string the detail posts is what triggers the list to reload.
        EventBus.getDefault().post("cancle"); // as the detail posts after a cancel
        // The list again holds one row; the name below tells it apart from the first.
        await(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("李四", ((TextView) rows.getChildAt(0).findViewById(R.id.intention_name)).getText().toString());
        // 李四 has no doctor or time, so the reused row view must not keep the first record's text.
        assertEquals("", ((TextView) rows.getChildAt(0).findViewById(R.id.intention_doctor_name_time)).getText().toString());
    }

    @Test
    public void bookingFromAnEmptyDetailOpensThePicker() {
        // Null content, so the detail has nothing to show.
        backend.put("GET", DETAIL, null);
        Intent route = new Intent(RuntimeEnvironment.getApplication(), ReservationIntentionActivity.class).putExtra("id", 5);
        Activity screen = Robolectric.buildActivity(ReservationIntentionActivity.class, route).setup().get();
        // Waits for the request and for the latest dialog to close before the tap below.
        await(() -> backend.last("GET", DETAIL) != null && !ShadowDialog.getLatestDialog().isShowing());
        Tap.tap(screen.findViewById(R.id.reservation_accomplish));
        // The picker is looked up with find, since it is not among the activity's own views.
        await(() -> find(R.id.show_Datas) != null);
    }

    @Test
    public void bookingFromAnIntentionOpensTheNewAppointmentAtTheTappedHour() {
        // The future claimTime 2099-12-14 is expected as the new appointment's date.
        backend.put("GET", DETAIL, Map.of("id", 5, "claimTime", "2099-12-14", "patientCardDto", Map.of("patientId", 31, "name", "张三")));
        // One doctor with four hour cells, 9 to 12, each with hourStatus 2.
        backend.put("POST", "appointment/appAppointment/resourceTable", Map.of("resultList", List.of(Map.of("resourceId", 7,
                "resourceName", "王医生", "chairNum", 1, "totalChairNum", 1, "freeTime", 120, "tenantUserId", 70,
                "resourceHourStatusList", List.of(Map.of("hourTime", "9", "hourStatus", 2), Map.of("hourTime", "10", "hourStatus", 2),
                        Map.of("hourTime", "11", "hourStatus", 2), Map.of("hourTime", "12", "hourStatus", 2))))));
        Intent route = new Intent(RuntimeEnvironment.getApplication(), ReservationIntentionActivity.class).putExtra("id", 5);
        Activity screen = Robolectric.buildActivity(ReservationIntentionActivity.class, route).setup().get();
        await(() -> "张三".equals(((TextView) screen.findViewById(R.id.reservation_name)).getText().toString()));

        Tap.tap(screen.findViewById(R.id.reservation_accomplish));
        // The picker's list must have laid out its one doctor row before its hour cells can be
        // reached.
        await(() -> find(R.id.show_Datas) != null && ((RecyclerView) find(R.id.show_Datas)).getChildCount() == 1);
        ViewGroup hours = ((RecyclerView) find(R.id.show_Datas)).getChildAt(0).findViewById(R.id.color_lump_rv);
        // Cells and separators alternate: index 0 is 9 o'clock, 1 its separator, and 2 is 10
        // o'clock.
        View tenOClock = hours.getChildAt(2); // each hour cell is followed by its separator
        Tap.tap(tenOClock);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewAppointmentActivity.class.getName(), next.getComponent().getClassName());
        // The cell's hour "10" is passed on as "10:00".
        assertEquals("10:00", next.getStringExtra("hour"));
        assertEquals("2099-12-14", next.getStringExtra("dateTime"));
        // The tapped row's doctor is stored through UserUtil.
        assertEquals("王医生", UserUtil.INSTANCE.getDoctorName(screen));
        Activity booking = Robolectric.buildActivity(NewAppointmentActivity.class, next).setup().get();
        // The new appointment shows the passed hour as its start time.
        assertEquals("10:00", ((TextView) booking.findViewById(R.id.new_appointment_begin_time)).getText().toString());
    }
}
