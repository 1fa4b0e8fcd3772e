/*
 * Opens an appointment's registration detail with one stubbed appointment and checks the header,
 * material list and charge items drawn from it. The appointment id and organisation arrive as
 * extras, and the id must reach the info request.
 */
package com.melbeno.app.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.melbeno.app.R;
import com.melbeno.app.device.DeviceScreens;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.material.activity.MaterialRegistrationDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An appointment's material registrations and charge items. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MaterialRegistrationDetailActivityTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = DeviceScreens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void detailShowsTheMaterialsAndChargesOfTheAppointment() {
        // One reply holds everything the screen shows. It has status 5, a material count of "2",
        // two materials (one scanned, one returned) and one settlement with status 0 carrying a
        // single charge item.
        backend.put("GET", "appointment/appAppointment/getAppointmentInfo", DeviceScreens.json("{\"id\":\"a1\",\"name\":\"Zhang Wei\","
                + "\"fileNumber\":\"BJ001\",\"doctorName\":\"Dr Li\",\"organizationName\":\"North\",\"appointmentStatus\":5,"
                + "\"materialCount\":\"2\",\"materialList\":[{\"id\":\"m1\",\"tradeName\":\"Gutta percha\",\"isScan\":1},"
                + "{\"id\":\"m2\",\"tradeName\":\"Implant screw\",\"isReturn\":1}],"
                + "\"settlementVos\":[{\"receivableThis\":\"120\",\"status\":0,\"specVoList\":[{\"serviceProjectName\":\"Root canal\","
                + "\"number\":\"1\",\"unitPrice\":\"120\",\"receivableThis\":\"120\"}]}]}"));
        Bundle bundle = new Bundle();
        bundle.putString("appointmentId", "a1");
        bundle.putString("organizationId", "org1");
        MaterialRegistrationDetailActivity detail = DeviceScreens.start(MaterialRegistrationDetailActivity.class, bundle);
        View materials = detail.findViewById(R.id.recycler_material_list);
        // Waiting for the second material's name shows the whole list has been filled.
        DeviceScreens.waitFor("the materials", () -> DeviceScreens.shownText(materials).contains("Implant screw"));
        assertEquals("a1", backend.last("GET", "appointment/appAppointment/getAppointmentInfo").query.get("appointmentId"));
        assertEquals("Zhang Wei", DeviceScreens.text(detail, R.id.tv_patient_name));
        // appointmentStatus 5 is expected to render as this status label.
        assertEquals("已接诊", DeviceScreens.text(detail, R.id.tv_reception_status));
        // The count label is built from materialCount, so "2" yields this text.
        assertEquals("登记物料2件", DeviceScreens.text(detail, R.id.tv_material_count));
        assertTrue(DeviceScreens.shownText(detail.findViewById(R.id.recycler_charge_items)).contains("Root canal"));
        // A settlement with status 0 is expected to show the unsettled reminder.
        assertTrue(DeviceScreens.shown(detail, R.id.tv_unsettled_reminder));
    }
}
