/*
 * Robolectric test for the patrol inspection task list and its clinic filter. The list POST is
 * answered with one day group that holds two tasks, and the organization GET with two clinics. The
 * test checks the rows and the first request, then opens the filter drawer, picks North, and
 * checks that the next list request carries its organization id.
 */
package com.melbeno.app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.melbeno.app.R;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.device.activity.DevicePatrolInspectionListActivity;
import com.melbeno.app.robolectric.Tap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DevicePatrolInspectionListActivityTest {
    /**
     * Path of the task list POST. Each list load, including the filtered reload, goes to this
     * route.
     */
    private static final String LIST = "equipment/equipmentApp/queryAppOverhaulTemplate";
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
    public void monthListShowsTheTasksAndFiltersByClinic() {
        // Each task row shows the equipment name and model joined by a hyphen, so Dental chair and
        // C8 give Dental chair-C8.
        backend.put("POST", LIST, DeviceScreens.json("{\"total\":2,\"resultList\":[{\"date\":\"2024-05-02\",\"dayAmount\":\"1\","
                + "\"dayCount\":\"2\",\"monthAmount\":\"0\",\"taskDtoList\":["
                + "{\"id\":\"t1\",\"equipmentName\":\"Dental chair\",\"equipmentModel\":\"C8\",\"regularInspection\":\"day\"},"
                + "{\"id\":\"t2\",\"equipmentName\":\"Autoclave\",\"equipmentModel\":\"X2\",\"regularInspection\":\"day\",\"taskState\":1}]}]}"));
        backend.put("GET", "equipment/equipmentApp/queryOrganization", DeviceScreens.json(
                "[{\"organizationId\":\"o8\",\"organizationName\":\"South\"},{\"organizationId\":\"o9\",\"organizationName\":\"North\"}]"));
        Bundle bundle = new Bundle();
        // formType 1 selects the month list.
        bundle.putInt("formType", 1);
        DevicePatrolInspectionListActivity list = DeviceScreens.start(DevicePatrolInspectionListActivity.class, bundle);
        View rows = list.findViewById(R.id.recycler_device_patrol_inspection);
        DeviceScreens.waitFor("the tasks", () -> DeviceScreens.shownText(rows).contains("Autoclave-X2"));
        assertTrue(DeviceScreens.shownText(rows).contains("Dental chair-C8"));
        BackendStub.Request first = backend.last("POST", LIST);
        // The first request asks for status 0 and carries a createdGmtAtMin date bound in its
        // body.
        assertEquals("0", first.query.get("status"));
        assertTrue(first.body, first.body.contains("createdGmtAtMin"));

        // btn_screen opens the filter drawer from its end edge.
        Tap.tap(list.findViewById(R.id.btn_screen));
        ViewGroup tags = list.findViewById(R.id.tab_flow_clinic);
        DrawerLayout drawer = list.findViewById(R.id.drawer_layout);
        // The host draws no frames, so the drawer's slide is stepped here as each frame would step it.
        DeviceScreens.waitFor("the clinics", () -> {
            drawer.computeScroll();
            return DeviceScreens.shownText(tags).contains("North") && drawer.isDrawerOpen(GravityCompat.END);
        });
        // Tags are searched by their text because their order comes from the organization answer.
        for (int i = 0; i < tags.getChildCount(); i++) {
            TextView tag = tags.getChildAt(i).findViewById(R.id.tv_select_content);
            if (tag.getText().toString().equals("North")) {
                Tap.tap(tag);
            }
        }
        // The confirm button is looked up inside the drawer menu because the id alone could also
        // match elsewhere in the layout.
        Tap.tap(list.findViewById(R.id.drawer_menu).findViewById(R.id.btn_confirm));
        DeviceScreens.waitFor("the filtered list", () -> backend.last("POST", LIST).body.contains("o9"));
        // North maps to o9, so the reload's body must hold that organizationId.
        assertTrue(backend.last("POST", LIST).body.contains("\"organizationId\":\"o9\""));
    }
}
