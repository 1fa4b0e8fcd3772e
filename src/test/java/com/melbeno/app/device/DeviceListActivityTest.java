/*
 * Robolectric test for the device list screen. The list GET is answered with two devices built by
 * device(), and the test checks the rows shown and the page number asked for first.
 */
package com.melbeno.app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melbeno.app.R;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.device.activity.DeviceListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DeviceListActivityTest {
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
     * Builds one device's JSON by string joining, with no escaping, so id and name must not
     * contain quotes or backslashes. The id also gives the number N-id and the asset A-id, so d1
     * yields N-d1.
     */
    static String device(String id, String name) {
        return "{\"id\":\"" + id + "\",\"equipmentName\":\"" + name + "\",\"equipmentNumber\":\"N-" + id
                + "\",\"equipmentModel\":\"M1\",\"equipmentBrand\":\"B1\",\"assetNumber\":\"A-" + id
                + "\",\"startDate\":\"2020-01-01\",\"usedYear\":\"3\",\"organizationName\":\"Clinic\",\"belongOffice\":\"Office\","
                + "\"procurementDate\":\"\",\"dayOverhaul\":\"\",\"monthOverhaul\":\"1\",\"yearOverhaul\":\"\",\"classifyId\":\"c1\",\"equipmentState\":0}";
    }

    @Test
    public void listShowsTheGivenDevices() {
        backend.put("GET", "equipment/equipmentApp/queryAppEquipmentInfo", DeviceScreens.json(
                "{\"total\":2,\"resultList\":[" + device("d1", "Dental chair") + "," + device("d2", "Autoclave") + "]}"));
        DeviceListActivity list = DeviceScreens.start(DeviceListActivity.class, null);
        // The wait is on the second device, Autoclave, so both rows are bound before the text is
        // read.
        DeviceScreens.waitFor("the devices", () -> DeviceScreens.shownText(list.findViewById(R.id.recycler_device_list)).contains("Autoclave"));
        String shown = DeviceScreens.shownText(list.findViewById(R.id.recycler_device_list));
        // The location line joins organizationName and belongOffice with a hyphen: Clinic and
        // Office give Clinic-Office.
        assertTrue(shown, shown.contains("Dental chair") && shown.contains("N-d1") && shown.contains("Clinic-Office"));
        // The first load asks for page 1 as the page query parameter.
        assertEquals("1", backend.last("GET", "equipment/equipmentApp/queryAppEquipmentInfo").query.get("page"));
    }
}
