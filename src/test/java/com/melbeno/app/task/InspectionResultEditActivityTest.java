/*
 * Exercises the inspection result editor against a backend that returns one saved result with
 * three option categories, one preselected, and accepts saves. The first test picks single and
 * multiple choices and types tooth position text. It then checks the JSON body and the
 * organization query. The second replaces the save answer with a 500 error and expects a failure
 * toast with the screen left open. The third types a tooth count of 03 and expects validation to
 * block the request. setUp opens the screen before every test, so each one starts from the same
 * loaded form.
 */
package com.melbeno.app.task;

import static com.melbeno.app.task.TaskScreens.body;
import static com.melbeno.app.task.TaskScreens.click;
import static com.melbeno.app.task.TaskScreens.open;
import static com.melbeno.app.task.TaskScreens.pick;
import static com.melbeno.app.task.TaskScreens.row;
import static com.melbeno.app.task.TaskScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melbeno.app.R;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.task.activity.InspectionResultEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Editing a customer's inspection results, opened from the reception's inspection tab. */
@RunWith(RobolectricTestRunner.class)
public class InspectionResultEditActivityTest {
    private BackendStub backend;
    private InspectionResultEditActivity screen;
    private RecyclerView form;

    @Before
    public void setUp() throws Exception {
        backend = TaskScreens.backend();
        // The detail carries missingToothNumber 1 and an empty toothBitInformation; 咬合情况 has 正常
        // (101) preselected, and the other two categories have nothing picked.
        backend.put("GET", "customerManage/appInspectionResult/editResultDetail", Map.of(
                "id", "ir-5", "customerId", "c-6", "missingToothNumber", 1, "repairosomeNumber", 0,
                "toothBitInformation", "", "healthyCondition", "良好",
                "inspectionResultList", List.of(
                        Map.of("categoryName", "既往治疗", "code", 4, "transactionDictOptionList", List.of(
                                Map.of("optionId", "41", "optionName", "洗牙"),
                                Map.of("optionId", "42", "optionName", "补牙"),
                                Map.of("optionId", "43", "optionName", "拔牙"))),
                        Map.of("categoryName", "咬合情况", "code", 10, "transactionDictOptionList", List.of(
                                Map.of("optionId", "101", "optionName", "正常", "selected", true),
                                Map.of("optionId", "102", "optionName", "深覆合"))),
                        Map.of("categoryName", "牙周情况", "code", 9, "transactionDictOptionList", List.of(
                                Map.of("optionId", "91", "optionName", "健康"),
                                Map.of("optionId", "92", "optionName", "牙龈出血"))))));
        backend.put("POST", "customerManage/appInspectionResult/saveResult", true);
        Bundle bundle = new Bundle();
        bundle.putString("customerId", "c-6");
        bundle.putString("customerSelectOrganizationId", "o-1");
        // open runs the activity through setup and idles the main looper, so the detail request is
        // answered and the rows are built before any test looks them up.
        screen = open(InspectionResultEditActivity.class, bundle);
        form = screen.findViewById(R.id.recycler_view);
    }

    @After
    public void tearDown() throws Exception {
        TaskScreens.close(backend);
    }

    @Test
    public void savingSendsThePickedResults() {
        // 牙周情况 is saved as a single id, so picking 牙龈出血 gives periodontalCondition 92.
        click(row(form, "牙周情况").findViewById(R.id.item_select_value));
        pick("牙龈出血");
        click(row(form, "既往治疗").findViewById(R.id.item_select_value));
        // Both choices are tapped in the sheet before its one confirm, and the body then lists
        // them in option order as ["41","43"].
        pick("洗牙", "拔牙");
        // 牙位信息 is a text row, filled through its first EditText.
        type(row(form, "牙位信息"), "16缺失");
        click(screen.findViewById(R.id.btn_confirm));

        BackendStub.Request request = backend.last("POST", "customerManage/appInspectionResult/saveResult");
        assertEquals("o-1", request.query.get("organizationId"));
        JsonObject sent = body(backend, "POST", "customerManage/appInspectionResult/saveResult");
        assertEquals("ir-5", sent.get("id").getAsString());
        assertEquals("c-6", sent.get("customerId").getAsString());
        assertEquals("92", sent.get("periodontalCondition").getAsString());
        // The preselected 咬合情况 option was never touched and is sent back as loaded.
        assertEquals("101", sent.get("biteJawMode").getAsString());
        assertEquals("[\"41\",\"43\"]", sent.get("pastTreatmentList").toString());
        // The loaded count 1 is sent back unchanged; getAsString reads it whether it is a JSON
        // number or a string.
        assertEquals("1", sent.get("missingToothNumber").getAsString());
        assertEquals("16缺失", sent.get("toothBitInformation").getAsString());
        assertEquals("良好", sent.get("healthyCondition").getAsString());
        assertEquals("保存检查结果信息成功", TaskScreens.toast());
    }

    @Test
    public void aFailedSaveSaysSoAndStaysOpen() {
        // Re-registering the same path replaces the success answer from setUp, so this save gets
        // status 500 with message 服务异常 and no data.
        backend.put("POST", "customerManage/appInspectionResult/saveResult", 500, "服务异常", null);
        click(screen.findViewById(R.id.btn_confirm));

        assertEquals("保存检查结果信息失败", TaskScreens.toast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aToothCountWithALeadingZeroIsRefused() {
        // A tooth count with a leading zero must fail the screen's own check on confirm.
        type(row(form, "缺失牙"), "03");
        click(screen.findViewById(R.id.btn_confirm));

        assertEquals("请检查输入信息是否有误", TaskScreens.toast());
        // No recorded save request shows that validation stopped the save before any network call.
        assertNull(backend.last("POST", "customerManage/appInspectionResult/saveResult"));
    }
}
