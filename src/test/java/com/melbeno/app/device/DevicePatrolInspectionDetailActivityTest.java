/*
 * Robolectric tests for the patrol inspection detail screen, which loads a device and an
 * inspection template and then lets the user answer each item. Template items with overhaulUnitEn
 * 1 show yes/no buttons, and those with 0 show an input with their unit. A taskState of 0 offers
 * confirm once every item is answered. A month task in state 1 with roleCode 10 offers acceptance
 * instead, and state 2 offers no button. Each test registers its routes, starts the screen with a
 * bundle and waits for the rows before acting.
 */
package com.melbeno.app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.device.DeviceDetailBean;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.device.activity.DevicePatrolInspectionDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DevicePatrolInspectionDetailActivityTest {
    /**
     * Path of the result POST. The request is matched by this path, which has no leading slash.
     */
    private static final String SAVE = "equipment/equipmentApp/saveAppOverhaulResult";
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
    public void inspectionSendsTheItemsAsFilled() {
        backend.put("GET", "equipment/equipmentApp/queryAppEquipmentDetail",
                DeviceScreens.bean(DeviceDetailBean.class, "equipmentName", "Autoclave"));
        // Template of two items: i1 is a pass/fail item, and i2 is an input in °C.
        backend.put("GET", "equipment/equipmentApp/queryAppOverhaulTemplateDetail", DeviceScreens.json("{\"id\":\"task9\",\"taskState\":0,"
                + "\"templateEntityList\":[{\"id\":\"i1\",\"overhaulName\":\"Door seal\",\"overhaulUnitEn\":1},"
                + "{\"id\":\"i2\",\"overhaulName\":\"Temperature\",\"overhaulUnit\":\"°C\",\"overhaulUnitEn\":0}]}"));
        backend.put("POST", SAVE, true);
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", "e7");
        bundle.putString("taskId", "task9");
        // regularInspection day marks this as a daily task.
        bundle.putString("regularInspection", "day");
        DevicePatrolInspectionDetailActivity screen = DeviceScreens.start(DevicePatrolInspectionDetailActivity.class, bundle);
        RecyclerView items = screen.findViewById(R.id.recycler_device_patrol_inspection);
        DeviceScreens.waitFor("the items", () -> DeviceScreens.shownText(items).contains("Temperature"));
        // The template is requested for the equipment id from the bundle's deviceId, e7.
        assertEquals("e7", backend.last("GET", "equipment/equipmentApp/queryAppOverhaulTemplateDetail").query.get("equipmentId"));

        // rows: header, the pass/fail item, the input item
        Tap.tap(items.getChildAt(1).findViewById(R.id.btn_yes));
        // Row 2 is read only after answering row 1, so it is fetched once it exists.
        DeviceScreens.waitFor("the answer", () -> items.getChildAt(2) != null);
        EditText value = items.getChildAt(2).findViewById(R.id.edit_value);
        // Focus goes to the field before the text is set, so the screen sees the value entered as
        // a user would enter it.
        value.requestFocus();
        value.setText("121");
        Tap.tap(screen.findViewById(R.id.btn_confirm));
        DeviceScreens.waitFor("the result", () -> backend.last("POST", SAVE) != null);

        JsonObject body = DeviceScreens.json(backend.last("POST", SAVE).body).getAsJsonObject();
        // The body carries the task id from the template and the equipment id from the bundle.
        assertEquals("task9", body.get("id").getAsString());
        assertEquals("e7", body.get("equipmentId").getAsString());
        JsonArray results = body.getAsJsonArray("resultList");
        // The results keep template order: the yes on i1 is sent as 合格, and the typed 121 is sent
        // as-is for i2.
        assertEquals("合格", results.get(0).getAsJsonObject().get("overhaulResult").getAsString());
        assertEquals("121", results.get(1).getAsJsonObject().get("overhaulResult").getAsString());
        // After a successful save the screen finishes itself.
        DeviceScreens.waitFor("the screen to close", screen::isFinishing);
    }

    @Test
    public void confirmStaysOffUntilEveryItemIsAnswered() {
        backend.put("GET", "equipment/equipmentApp/queryAppEquipmentDetail", DeviceScreens.bean(DeviceDetailBean.class));
        // Two pass/fail items, so confirm needs both answered. Answering only one leaves it
        // disabled.
        backend.put("GET", "equipment/equipmentApp/queryAppOverhaulTemplateDetail", DeviceScreens.json("{\"id\":\"task9\",\"taskState\":0,"
                + "\"templateEntityList\":[{\"id\":\"i1\",\"overhaulName\":\"Door seal\",\"overhaulUnitEn\":1},"
                + "{\"id\":\"i3\",\"overhaulName\":\"Water level\",\"overhaulUnitEn\":1}]}"));
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", "e7");
        DevicePatrolInspectionDetailActivity screen = DeviceScreens.start(DevicePatrolInspectionDetailActivity.class, bundle);
        RecyclerView items = screen.findViewById(R.id.recycler_device_patrol_inspection);
        DeviceScreens.waitFor("the items", () -> DeviceScreens.shownText(items).contains("Water level"));
        Tap.tap(items.getChildAt(1).findViewById(R.id.btn_no));
        DeviceScreens.waitFor("the answer", () -> true);
        assertFalse(screen.findViewById(R.id.btn_confirm).isEnabled());
        Tap.tap(items.getChildAt(2).findViewById(R.id.btn_yes));
        // Once the second item is answered, confirm must become enabled.
        DeviceScreens.waitFor("confirm", () -> screen.findViewById(R.id.btn_confirm).isEnabled());
    }

    @Test
    public void monthAcceptanceIsSentToTheEquipmentPath() {
        backend.put("GET", "equipment/equipmentApp/queryAppEquipmentDetail", DeviceScreens.bean(DeviceDetailBean.class));
        // taskState 1 with roleCode 10 in a month task switches the confirm button to acceptance.
        // The single item arrives already answered as 合格.
        backend.put("GET", "equipment/equipmentApp/queryAppOverhaulTemplateDetail", DeviceScreens.json("{\"id\":\"task9\",\"taskState\":1,"
                + "\"roleCode\":\"10\",\"templateEntityList\":[{\"id\":\"i1\",\"overhaulName\":\"Door seal\",\"overhaulUnitEn\":1,\"overhaulResult\":\"合格\"}]}"));
        backend.put("POST", "equipment/equipmentApp/ysMonthOverhaul", true);
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", "e7");
        bundle.putString("taskId", "task9");
        bundle.putString("regularInspection", "month");
        DevicePatrolInspectionDetailActivity screen = DeviceScreens.start(DevicePatrolInspectionDetailActivity.class, bundle);
        // The wait is on the button label 验收, which appears only after the template has loaded.
        DeviceScreens.waitFor("the acceptance button", () -> "验收".equals(DeviceScreens.text(screen, R.id.btn_confirm)));

        Tap.tap(screen.findViewById(R.id.btn_confirm));
        // The POST is matched by method alone because it is the only POST this test allows.
        DeviceScreens.waitFor("the acceptance", () -> backend.requests().stream().anyMatch(r -> r.method.equals("POST")));

        // "/equipment/..." resolves from the host root, as Retrofit resolves it: the stand-in records
        // the path as sent, so a joined "//equipment/..." would show here as "/equipment/...".
        BackendStub.Request sent = backend.requests().stream().filter(r -> r.method.equals("POST")).findFirst().get();
        assertEquals("equipment/equipmentApp/ysMonthOverhaul", sent.path);
        // The acceptance sends the task id as the id query parameter, not in a body.
        assertEquals("task9", sent.query.get("id"));
        DeviceScreens.waitFor("the screen to close", screen::isFinishing);
    }

    @Test
    public void anAcceptedMonthTaskOffersNoConfirm() {
        backend.put("GET", "equipment/equipmentApp/queryAppEquipmentDetail", DeviceScreens.bean(DeviceDetailBean.class, "equipmentName", "Autoclave"));
        // taskState 2 with an empty item list: the task is already accepted.
        backend.put("GET", "equipment/equipmentApp/queryAppOverhaulTemplateDetail",
                DeviceScreens.json("{\"id\":\"task9\",\"taskState\":2,\"roleCode\":\"10\",\"templateEntityList\":[]}"));
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", "e7");
        bundle.putString("regularInspection", "month");
        DevicePatrolInspectionDetailActivity screen = DeviceScreens.start(DevicePatrolInspectionDetailActivity.class, bundle);
        // The device name Autoclave appears in the rows once the detail has loaded, and only then
        // is the button state final.
        DeviceScreens.waitFor("the detail", () -> DeviceScreens.shownText(screen.findViewById(R.id.recycler_device_patrol_inspection)).contains("Autoclave"));
        // isShown checks that the confirm button is not displayed at all, which is stronger than
        // being disabled.
        assertFalse(screen.findViewById(R.id.btn_confirm).isShown());
    }
}
