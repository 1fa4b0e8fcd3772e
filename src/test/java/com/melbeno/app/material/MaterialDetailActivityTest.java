/*
 * Opens a material's detail screen with stubbed material info and checks what the close button
 * does. A material not yet returned (isReturn 0) posts a return request and then finishes. One
 * already returned (isReturn 1) only finishes. Each test calls the open helper first, which stubs
 * the info, starts the screen and waits for the material to show.
 */
package com.melbeno.app.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.melbeno.app.R;
import com.melbeno.app.device.DeviceScreens;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.material.activity.MaterialDetailActivity;
import com.melbeno.app.robolectric.Tap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A registered material's detail, and returning it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MaterialDetailActivityTest {
    /**
     * Return endpoint. When no request to it is recorded, no return was sent.
     */
    private static final String RETURN = "resource/appMaterialCheckIn/returnMaterialInfo";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = DeviceScreens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /**
     * isReturn is spliced into the stub JSON, so 0 and 1 choose the two branches tested below. The
     * organisation, material id and doctor name extras reappear in the return request.
     */
    private MaterialDetailActivity open(int isReturn) {
        backend.put("GET", "resource/appMaterialCheckIn/getMaterialInfo", DeviceScreens.json("{\"id\":\"m1\",\"tradeName\":\"Gutta percha\","
                + "\"specification\":\"02\",\"isReturn\":" + isReturn + ",\"isScan\":1,\"photoDtoList\":[{\"photoUrlShow\":\"http://img/m1.png\"}]}"));
        Bundle bundle = new Bundle();
        bundle.putString("organizationId", "org1");
        bundle.putString("materialId", "m1");
        bundle.putString("doctorName", "Dr Li");
        MaterialDetailActivity detail = DeviceScreens.start(MaterialDetailActivity.class, bundle);
        DeviceScreens.waitFor("the material", () -> DeviceScreens.shownText(detail.findViewById(R.id.recycler_material_info)).contains("Gutta percha"));
        // The info request must carry the material id taken from the extras.
        assertEquals("m1", backend.last("GET", "resource/appMaterialCheckIn/getMaterialInfo").query.get("materialId"));
        return detail;
    }

    @Test
    public void returningAMaterialSendsItsId() {
        // Stubbed before opening so the return call can succeed once the button is tapped.
        backend.put("POST", RETURN, true);
        MaterialDetailActivity detail = open(0);
        assertEquals("退物料", DeviceScreens.text(detail, R.id.btn_close));
        Tap.tap(detail.findViewById(R.id.btn_close));
        DeviceScreens.waitFor("the return", () -> backend.last("POST", RETURN) != null);
        BackendStub.Request sent = backend.last("POST", RETURN);
        assertEquals("org1", sent.query.get("organizationId"));
        JsonObject body = DeviceScreens.json(sent.body).getAsJsonObject();
        assertEquals("m1", body.get("id").getAsString());
        // submitterUser is filled from the doctorName extra.
        assertEquals("Dr Li", body.get("submitterUser").getAsString());
        DeviceScreens.waitFor("the screen to close", detail::isFinishing);
    }

    @Test
    public void aReturnedMaterialOnlyCloses() {
        MaterialDetailActivity detail = open(1);
        assertTrue(DeviceScreens.shown(detail, R.id.image_returned));
        Tap.tap(detail.findViewById(R.id.btn_close));
        // Checked straight after the tap with no wait, so this path finishes synchronously and
        // never calls the backend.
        assertTrue(detail.isFinishing());
        assertNull(backend.last("POST", RETURN));
    }
}
