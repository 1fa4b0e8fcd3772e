/*
 * Robolectric test showing that the device management hub gates the device list entry on the
 * isAuthority answer. It starts one hub with authority 1 and a second with authority 0 against the
 * same stub, and compares which entries each one shows.
 */
package com.melbeno.app.device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melbeno.app.R;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.device.activity.DeviceManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceManagerActivityTest {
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
    public void hubShowsTheDeviceListOnlyWithAuthority() {
        // An answer of 1 must show the device list entry.
        backend.put("GET", "equipment/equipmentApp/isAuthority", 1);
        DeviceManagerActivity hub = DeviceScreens.start(DeviceManagerActivity.class, null);
        DeviceScreens.waitFor("the entries", () -> DeviceScreens.shown(hub, R.id.layout_content)
                && backend.last("GET", "equipment/equipmentApp/isAuthority") != null);
        assertTrue(DeviceScreens.shown(hub, R.id.tv_device_list));

        // Re-registering the route replaces the answer that the second hub will get.
        backend.put("GET", "equipment/equipmentApp/isAuthority", 0);
        DeviceManagerActivity other = DeviceScreens.start(DeviceManagerActivity.class, null);
        // The entry starts out visible and hides only once the answer of 0 arrives, so the test
        // waits for it to disappear. Its divider line must hide with it, while the inspection
        // entry stays.
        DeviceScreens.waitFor("the entries", () -> !DeviceScreens.shown(other, R.id.tv_device_list));
        assertFalse(DeviceScreens.shown(other, R.id.device_list_line));
        assertTrue(DeviceScreens.shown(other, R.id.tv_device_inspection));
    }
}
