/*
 * Checks the appointment list a doctor sees for material registration. setUp marks the user as a
 * doctor, stores a clinic and stubs two doctors, so the screen starts on the first doctor and
 * loads that doctor's appointments for today. The test then switches doctor from the pop-up list,
 * which reloads with the new user id. It dismisses the list without a choice and, with the camera
 * permission granted, opens the full-screen scanner.
 */
package com.melbeno.app.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.google.gson.JsonObject;
import com.melbeno.app.MyApplication;
import com.melbeno.app.R;
import com.melbeno.app.device.DeviceScreens;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.device.activity.FullScreenScanActivity;
import com.melbeno.app.ui.material.activity.MaterialRegistrationActivity;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.Utils;
import com.melbeno.app.robolectric.Tap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Finding the appointments to register materials for. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MaterialRegistrationActivityTest {
    /**
     * Appointment query endpoint. Its last request body shows which doctor and which dates were
     * asked for.
     */
    private static final String APPOINTMENTS = "appointment/appAppointment/getAppointmentListByQuery";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = DeviceScreens.signIn();
        // Set before any screen starts, since the test expects doctor behaviour from the first
        // load.
        UserUtil.INSTANCE.saveIsDoctor(MyApplication.mContext, 1);
        UserUtil.INSTANCE.saveClinic(MyApplication.mContext, "North clinic");
        // Two doctors with ids "7" and "8". The first becomes the default shown in tv_doctor.
        backend.put("GET", "resource/appMaterialCheckIn/doctorInfoList", DeviceScreens.json("{\"isShowDept\":0,\"resourceList\":["
                + "{\"userId\":\"7\",\"resourceName\":\"Dr Li\"},{\"userId\":\"8\",\"resourceName\":\"Dr Wang\"}]}"));
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /**
     * Builds one appointment JSON object. The fixed date and times only need to parse, because the
     * stub returns this reply whatever dates are asked for.
     */
    private static String patient(String id, String name, String number) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"fileNumber\":\"" + number + "\",\"appointmentDate\":\"2024-05-02\","
                + "\"appointmentStart\":\"09:00\",\"appointmentEnd\":\"09:30\",\"appointmentStatus\":1,\"settlementAmount\":\"\",\"materialCount\":\"0\"}";
    }

    @Test
    public void aDoctorSeesTodaysPatientsAndCanPickAnotherDoctor() {
        backend.put("POST", APPOINTMENTS, DeviceScreens.json("[" + patient("a1", "Zhang Wei", "BJ001") + "," + patient("a2", "Liu Yang", "BJ002") + "]"));
        MaterialRegistrationActivity screen = DeviceScreens.start(MaterialRegistrationActivity.class, null);
        View patients = screen.findViewById(R.id.recycler_patient);
        DeviceScreens.waitFor("today's patients", () -> DeviceScreens.shownText(patients).contains("Liu Yang"));
        assertTrue(DeviceScreens.shownText(patients).contains("BJ001"));
        assertEquals("Dr Li", DeviceScreens.text(screen, R.id.tv_doctor));
        String today = Utils.INSTANCE.getCurrentTime();
        JsonObject query = DeviceScreens.json(backend.last("POST", APPOINTMENTS).body).getAsJsonObject();
        // The default doctor's id "7" is sent. Today's date is sent as both ends of
        // appointmentDates, so for a date d the array is ["d","d"].
        assertEquals("7", query.get("userId").getAsString());
        assertEquals("org1", query.get("organizationId").getAsString());
        assertEquals("[\"" + today + "\",\"" + today + "\"]", query.get("appointmentDates").toString());

        // Re-stubbed before picking the second doctor, so the reload returns a different patient
        // and proves the list was fetched again.
        backend.put("POST", APPOINTMENTS, DeviceScreens.json("[" + patient("a3", "Chen Jie", "BJ003") + "]"));
        Tap.tap(screen.findViewById(R.id.tv_doctor));
        DeviceScreens.waitFor("the doctors", () -> DeviceScreens.inWindows(R.id.recycler_list) != null);
        DeviceScreens.tapRow("Dr Wang");
        DeviceScreens.waitFor("Dr Wang's patients", () -> DeviceScreens.shownText(patients).contains("Chen Jie"));
        // Picking the second doctor sends that doctor's id, "8".
        assertEquals("8", DeviceScreens.json(backend.last("POST", APPOINTMENTS).body).getAsJsonObject().get("userId").getAsString());

        Tap.tap(screen.findViewById(R.id.tv_doctor));
        DeviceScreens.waitFor("the doctors", () -> DeviceScreens.inWindows(R.id.recycler_list) != null);
        Tap.tap(DeviceScreens.inWindows(R.id.btn_close));
        DeviceScreens.waitFor("the list to close", () -> DeviceScreens.inWindows(R.id.recycler_list) == null);
        // Granted before tapping scan; the test expects that tap to start the scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Tap.tap(screen.findViewById(R.id.btn_scan));
        assertEquals(FullScreenScanActivity.class.getName(), DeviceScreens.nextStarted().getComponent().getClassName());
    }
}
