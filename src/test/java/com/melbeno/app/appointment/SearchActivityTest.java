/*
 * Covers the appointment search screen against a back-end stub set up fresh for each test. The
 * first test stubs two hits for one patient and types a name for a precise search. It checks the
 * GET query and the rows shown, then taps the second row and checks what is handed to MainActivity
 * and that the search screen finishes. The second test taps search with an empty field and expects
 * a toast and no request.
 */
package com.melbeno.app.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.moudle.bean.SearchResultBean;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.MainActivity;
import com.melbeno.app.ui.search.activity.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Search a patient's appointments from the schedule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SearchActivityTest {
    /**
     * A GET path, so every argument is checked in the query string.
     */
    private static final String SEARCH = "appointment/appAppointment/searchPatientAppointment";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = AppointmentScreens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /**
     * Builds one hit in the shape the screen reads: the appointment's own fields, with the patient
     * nested under patientInfoDto. Only the id, name, doctor and date vary between hits.
     */
    private static Map<String, Object> hit(int id, String name, String doctor, String date) {
        return Map.of("appointmentId", id, "resourceName", doctor, "appointmentDate", date,
                "startTime", "09:00", "endTime", "09:30",
                "patientInfoDto", Map.of("name", name, "sex", 1, "oftenTel", "13800000000"));
    }

    @Test
    public void preciseSearchSendsTheNameAndListsTheHits() throws Exception {
        // Both hits are for the same patient but with different doctors and dates, so the rows can
        // be told apart by doctor.
        backend.put("GET", SEARCH, List.of(hit(11, "王小明", "张医生", "2025-03-04"),
                hit(12, "王小明", "李医生", "2025-03-05")));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();

        ((EditText) search.findViewById(R.id.search_query)).setText("王小明");
        Tap.tap(search.findViewById(R.id.search_precise));

        // Waits on the second doctor, so both rows are bound.
        AppointmentScreens.waitFor("the hits", () -> AppointmentScreens.texts(search, R.id.search_list).contains("李医生"));
        BackendStub.Request sent = backend.last("GET", SEARCH);
        assertEquals("王小明", sent.query.get("searchStr"));
        assertEquals("1", sent.query.get("isAccurate"));
        List<String> shown = AppointmentScreens.texts(search, R.id.search_list);
        assertTrue(shown.toString(), shown.contains("张医生") && shown.contains("王小明"));
        // The row joins the date and the time range: "2025-03-04" plus " " plus "09:00-09:30".
        assertTrue(shown.toString(), shown.contains("2025-03-04 09:00-09:30"));

        RecyclerView list = search.findViewById(R.id.search_list);
        // Child 1 is the second hit, id 12 with 李医生.
        Tap.tap(list.getChildAt(1));
        Intent opened = AppointmentScreens.nextStarted();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("王小明", opened.getStringExtra("searchStr"));
        // The tapped hit travels as searchData, and the whole result, with both hits, travels as
        // search.
        assertEquals(12, ((SearchResultBean.ContentBean) opened.getParcelableExtra("searchData")).getAppointmentId());
        assertEquals(2, ((SearchResultBean) opened.getParcelableExtra("search")).getContent().size());
        // The screen finishes itself after opening MainActivity.
        assertTrue(search.isFinishing());
    }

    @Test
    public void anEmptySearchIsRefused() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();

        Tap.tap(search.findViewById(R.id.search_precise));
        AppointmentScreens.settle();

        assertEquals("请输入患者名称", ShadowToast.getTextOfLatestToast());
        // Null means no GET to this path was recorded.
        assertNull(backend.last("GET", SEARCH));
    }
}
