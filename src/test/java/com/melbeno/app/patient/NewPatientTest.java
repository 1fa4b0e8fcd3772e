/*
 * Robolectric tests of the new-patient form against the back-end stub, with PatientScreens
 * providing the signed-in state and the waiting. open starts the form as it is opened when no
 * search text is carried over, and fill enters a name, male sex, a phone and the adult age group.
 * The tests tap the save button and read the JSON body the stub received. A new patient goes to
 * SAVE and leads on to NewAppointmentActivity with the returned id, an edited one goes to UPDATE,
 * and a wrong phone number is refused before any request.
 */
package com.melbeno.app.patient;

import static com.melbeno.app.patient.PatientScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.SearchResultData;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.patient.activity.NewAppointmentActivity;
import com.melbeno.app.ui.patient.activity.NewPatientActivity;
import com.melbeno.app.utils.GsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A new patient file is sent with its fields and the new appointment opens for it. */
@RunWith(RobolectricTestRunner.class)
public class NewPatientTest {
    /**
     * Save and update paths; the tests look up the last request on them.
     */
    private static final String SAVE = "customerManage/appOriginalCustomer/appSavePatient";
    private static final String UPDATE = "customerManage/appOriginalCustomer/appUpdatePatient";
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
    public void newPatientIsSentAndTheNewAppointmentOpens() throws Exception {
        // The stub's content "77" is the new patient's id, expected below as the patientId extra.
        backend.put("POST", SAVE, "77");
        Activity screen = open();
        fill(screen, "王五", "13800138000");
        Tap.tap(screen.findViewById(R.id.new_patients_new_construction));
        await(() -> backend.last("POST", SAVE) != null);
        String body = backend.last("POST", SAVE).body;
        // sex 1 comes from the male button, age "成年" from the adult button, and relationship 1
        // from the choices fill makes; the body is the failure message, so a mismatch shows what
        // was sent.
        assertTrue(body, body.contains("\"name\":\"王五\"") && body.contains("\"sex\":1") && body.contains("\"age\":\"成年\"")
                && body.contains("\"oftenTel\":\"13800138000\"") && body.contains("\"relationship\":1"));

        // The form finishes after the save is answered, and only then is the started intent read.
        await(screen::isFinishing);
        assertEquals("患者添加成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewAppointmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(77, next.getIntExtra("patientId", 0));
        // The patient's fields travel as a Bundle under "bundle"; the age group fills the birthDay
        // slot.
        Bundle patient = next.getParcelableExtra("bundle");
        assertEquals("王五", patient.getString("name"));
        assertEquals("成年", patient.getString("birthDay"));
    }

    @Test
    public void editingAPatientKeepsItsStoredSexAndRelation() {
        backend.put("POST", UPDATE, "31");
        // Built by a Gson round trip, so the bean holds the fields as they would arrive from the
        // server.
        SearchResultData.ContentBean.ResultListBean patient = GsonUtils.fromJson(GsonUtils.toJson(Map.of("patientId", 31, "name", "王五",
                "sex", 2, "oftenTel", "13800138000", "oftenTelRelation", "妈妈", "age", "成年")), SearchResultData.ContentBean.ResultListBean.class);
        // isBianJi 1 opens the form in edit mode for the given patient.
        Intent route = new Intent(RuntimeEnvironment.getApplication(), NewPatientActivity.class).putExtra("isBianJi", 1).putExtra("mData", patient);
        Activity screen = Robolectric.buildActivity(NewPatientActivity.class, route).setup().get();
        // Nothing is changed before saving, so the body carries the stored values.
        Tap.tap(screen.findViewById(R.id.new_patients_new_construction));
        await(() -> backend.last("POST", UPDATE) != null);
        String body = backend.last("POST", UPDATE).body;
        // The stored sex 2 is kept, and the stored relation "妈妈" is sent as relationship 3.
        assertTrue(body, body.contains("\"sex\":2") && body.contains("\"relationship\":3"));
    }

    @Test
    public void wrongPhoneIsRefusedBeforeSending() {
        Activity screen = open();
        fill(screen, "王五", "12345");
        Tap.tap(screen.findViewById(R.id.new_patients_new_construction));
        // "12345" fails the phone check, which runs on the tap itself.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // No request on the save path was recorded.
        assertNull(backend.last("POST", SAVE));
    }

    /** As SelectPatientActivity opens it when no search text is carried over. */
    private static Activity open() {
        // searchs 1 is the extra the form gets when no search text is carried over.
        Intent route = new Intent(RuntimeEnvironment.getApplication(), NewPatientActivity.class).putExtra("searchs", 1);
        return Robolectric.buildActivity(NewPatientActivity.class, route).setup().get();
    }

    /** Name, sex, phone, and the age group "adult" in place of a birthday. */
    private static void fill(Activity screen, String name, String phone) {
        ((EditText) screen.findViewById(R.id.new_patients_name)).setText(name);
        // Choices are made by taps, as a user would make them.
        Tap.tap(screen.findViewById(R.id.radio_men));
        ((EditText) screen.findViewById(R.id.new_patients_phone)).setText(phone);
        Tap.tap(screen.findViewById(R.id.new_patients_no_unknown));
        Tap.tap(screen.findViewById(R.id.radio_adult));
    }
}
