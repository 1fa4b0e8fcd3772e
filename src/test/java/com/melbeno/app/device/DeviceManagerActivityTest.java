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
        backend = P5Support.signIn();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void hubShowsTheDeviceListOnlyWithAuthority() {
        backend.put("GET", "equipment/equipmentApp/isAuthority", 1);
        DeviceManagerActivity hub = P5Support.start(DeviceManagerActivity.class, null);
        P5Support.waitFor("the entries", () -> P5Support.shown(hub, R.id.layout_content)
                && backend.last("GET", "equipment/equipmentApp/isAuthority") != null);
        assertTrue(P5Support.shown(hub, R.id.tv_device_list));

        backend.put("GET", "equipment/equipmentApp/isAuthority", 0);
        DeviceManagerActivity other = P5Support.start(DeviceManagerActivity.class, null);
        P5Support.waitFor("the entries", () -> !P5Support.shown(other, R.id.tv_device_list));
        assertFalse(P5Support.shown(other, R.id.device_list_line));
        assertTrue(P5Support.shown(other, R.id.tv_device_inspection));
    }
}
