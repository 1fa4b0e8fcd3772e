/*
 * Covers the referrer sheet on the new-patient form. Before each test a fresh back-end stub is
 * started and the clinic login is stored, and after each test the stub is shut down. openSheet
 * opens the form, taps the referrer field and waits, then looks up the sheet fragment by its
 * "dialog" tag. The first test stubs a two-person answer and runs a precise search. It then checks
 * the request's body and query, taps the second row, and expects the name in the field and the
 * sheet gone. The second test taps search with nothing typed and expects a toast and no request.
 */
package com.melbeno.app.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbeno.app.MyApplication;
import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.patient.activity.NewPatientActivity;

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

/** Search and pick a referrer from the new patient form's bottom sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AddReferrerSearchDialogFragmentTest {
    /**
     * A POST path. The stub keys its stored answers and recorded requests by method and path.
     */
    private static final String PATIENTS = "customerManage/appOriginalCustomer/getAppPatientList";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts with its own stub and the stored login.
        backend = AppointmentScreens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /** The new patient form, and its referrer field tapped: the sheet's view. */
    private static View openSheet(NewPatientActivity form) {
        Tap.tap(form.findViewById(R.id.new_patients_referrer));
        AppointmentScreens.settle();
        // This is null when the sheet never opened, and the next line then fails with a
        // NullPointerException.
        Fragment sheet = form.getSupportFragmentManager().findFragmentByTag("dialog");
        return sheet.requireView();
    }

    @Test
    public void searchListsThePeopleAndAPickFillsTheReferrer() {
        // The second person, id 42, is the one the test picks below.
        backend.put("POST", PATIENTS, Map.of("total", 2, "resultList", List.of(
                Map.of("patientId", 41, "name", "孙介绍", "sex", 1, "oftenTel", "13700000001"),
                Map.of("patientId", 42, "name", "孙推荐", "sex", 2, "oftenTel", "13700000002"))));
        NewPatientActivity form = Robolectric.buildActivity(NewPatientActivity.class,
                new Intent(MyApplication.mContext, NewPatientActivity.class).putExtra("searchs", 1)).setup().get();
        View sheet = openSheet(form);

        ((EditText) sheet.findViewById(R.id.add_pop_edit)).setText("孙");
        Tap.tap(sheet.findViewById(R.id.precise_query));

        // Waits for the second name, so both rows are bound before any checks.
        AppointmentScreens.waitFor("the people", () -> AppointmentScreens.texts(sheet.findViewById(R.id.add_recycle)).contains("孙推荐"));
        BackendStub.Request sent = backend.last("POST", PATIENTS);
        JsonObject body = JsonParser.parseString(sent.body).getAsJsonObject();
        assertEquals("孙", body.get("search").getAsString());
        assertEquals(1, body.get("isAccurate").getAsInt());
        // The page number travels in the query string, not the body, and query values are compared
        // as strings.
        assertEquals("1", sent.query.get("current"));
        // The phone number from the first person's answer must appear in its row too.
        assertTrue(AppointmentScreens.texts(sheet.findViewById(R.id.add_recycle)).contains("13700000001"));

        // Child 1 is the second row, 孙推荐, because the tall h2000dp screen lays the list out from
        // its first entry.
        Tap.tap(((RecyclerView) sheet.findViewById(R.id.add_recycle)).getChildAt(1));
        AppointmentScreens.settle();
        assertEquals("孙推荐", ((TextView) form.findViewById(R.id.new_patients_referrer)).getText().toString());
        // Null after the pick means the sheet was dismissed.
        assertNull(form.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void anEmptySearchIsRefused() {
        NewPatientActivity form = Robolectric.buildActivity(NewPatientActivity.class,
                new Intent(MyApplication.mContext, NewPatientActivity.class).putExtra("searchs", 1)).setup().get();
        View sheet = openSheet(form);

        // Nothing was typed into the search field before this tap.
        Tap.tap(sheet.findViewById(R.id.precise_query));
        AppointmentScreens.settle();

        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // Null means no POST to this path was recorded at all.
        assertNull(backend.last("POST", PATIENTS));
    }
}
