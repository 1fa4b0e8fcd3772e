/*
 * Covers choosing the patient for a new appointment, against a back-end stub set up fresh for each
 * test. The first test stubs two patients and runs a precise search. It checks the POST's body and
 * page query and what the rows show, then taps the second row and checks the patient passed to
 * NewAppointmentActivity. The second test opens SelectActivity and checks that its field opens the
 * patient search.
 */
package com.melbeno.app.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.moudle.bean.SearchResultData;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.SelectActivity;
import com.melbeno.app.ui.activity.SelectPatientActivity;
import com.melbeno.app.ui.patient.activity.NewAppointmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** Pick the patient for a new appointment (the schedule's "+" opens SelectActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SelectPatientActivityTest {
    /**
     * The same list path the referrer sheet uses; the stub answers by method and path.
     */
    private static final String PATIENTS = "customerManage/appOriginalCustomer/getAppPatientList";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = AppointmentScreens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void preciseSearchListsThePatientsAndAPickOpensTheNewAppointment() throws Exception {
        // fileNumber is included because the rows show it; A002 is checked below.
        backend.put("POST", PATIENTS, Map.of("total", 2, "resultList", List.of(
                Map.of("patientId", 31, "name", "赵一", "fileNumber", "A001", "sex", 1, "oftenTel", "13900000001"),
                Map.of("patientId", 32, "name", "赵二", "fileNumber", "A002", "sex", 2, "oftenTel", "13900000002"))));
        SelectPatientActivity select = Robolectric.buildActivity(SelectPatientActivity.class).setup().get();

        ((EditText) select.findViewById(R.id.select_query1)).setText("赵");
        Tap.tap(select.findViewById(R.id.select_precise));

        AppointmentScreens.waitFor("the patients", () -> AppointmentScreens.texts(select, R.id.select_list).contains("赵二"));
        // Reads the last POST to this path. The next query check reads the same request again.
        JsonObject body = JsonParser.parseString(backend.last("POST", PATIENTS).body).getAsJsonObject();
        assertEquals("赵", body.get("search").getAsString());
        assertEquals(1, body.get("isAccurate").getAsInt());
        assertEquals("1", backend.last("POST", PATIENTS).query.get("current"));
        List<String> shown = AppointmentScreens.texts(select, R.id.select_list);
        // Mixes fields from both rows, the first person's name and phone and the second person's
        // file number, so both rows must be bound.
        assertTrue(shown.toString(), shown.contains("赵一") && shown.contains("A002") && shown.contains("13900000001"));

        RecyclerView list = select.findViewById(R.id.select_list);
        // Child 1 is the second row, patient 32, since the tall screen lays out the list from its
        // start.
        Tap.tap(list.getChildAt(1));
        Intent opened = AppointmentScreens.nextStarted();
        assertEquals(NewAppointmentActivity.class.getName(), opened.getComponent().getClassName());
        // The assignment fixes the type getParcelableExtra returns, so a different class in mData
        // fails here with a ClassCastException.
        SearchResultData.ContentBean.ResultListBean patient = opened.getParcelableExtra("mData");
        assertEquals(32, patient.getPatientId());
        assertEquals("赵二", patient.getName());
    }

    @Test
    public void theNewAppointmentButtonOpensThePatientSearch() throws Exception {
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class).setup().get();

        Tap.tap(select.findViewById(R.id.et1)); // the row's field fills its centre

        // Nothing else was started before this, so the next started intent is the one from the
        // tap.
        assertEquals(SelectPatientActivity.class.getName(), AppointmentScreens.nextStarted().getComponent().getClassName());
    }
}
