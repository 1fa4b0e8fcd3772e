/*
 * Tests the follow-up remark screen against a backend that returns two follow-up categories and
 * accepts the save; the status category has 已跟进 preselected. One test types a remark, picks a
 * level and saves through the toolbar action. It then checks the JSON body and the success toast.
 * The other saves with the remark untouched and expects a refusal toast with no request sent.
 * setUp opens the screen for every test from a bundle with customer and organization ids.
 */
package com.melbeno.app.task;

import static com.melbeno.app.task.TaskScreens.body;
import static com.melbeno.app.task.TaskScreens.click;
import static com.melbeno.app.task.TaskScreens.open;
import static com.melbeno.app.task.TaskScreens.pick;
import static com.melbeno.app.task.TaskScreens.row;
import static com.melbeno.app.task.TaskScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melbeno.app.R;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.task.activity.TaskFollowUpRemarkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** A follow-up remark for a customer, opened from the customer detail. */
@RunWith(RobolectricTestRunner.class)
public class TaskFollowUpRemarkActivityTest {
    private BackendStub backend;
    private TaskFollowUpRemarkActivity screen;
    private RecyclerView form;

    @Before
    public void setUp() throws Exception {
        backend = TaskScreens.backend();
        // followConfiguration is passed as 2, and each entry of followUpList becomes a choice row
        // labelled by its categoryName.
        backend.put("GET", "customerManage/appCustomerRemark/editRemark", Map.of(
                "followConfiguration", 2,
                "followUpList", List.of(
                        Map.of("categoryName", "跟进状态", "code", 7, "transactionDictOptionList", List.of(
                                Map.of("optionId", "71", "optionName", "待跟进"),
                                Map.of("optionId", "72", "optionName", "已跟进", "selected", true))),
                        Map.of("categoryName", "跟进等级", "code", 6, "transactionDictOptionList", List.of(
                                Map.of("optionId", "61", "optionName", "A级"),
                                Map.of("optionId", "62", "optionName", "B级"))))));
        backend.put("POST", "customerManage/appCustomerRemark/saveRemark", true);
        Bundle bundle = new Bundle();
        bundle.putString("customerId", "c-9");
        bundle.putString("customerSelectOrganizationId", "o-3");
        screen = open(TaskFollowUpRemarkActivity.class, bundle);
        // This screen's form list is recycler_reception, not recycler_view as on the inspection
        // and trait screens.
        form = screen.findViewById(R.id.recycler_reception);
    }

    @After
    public void tearDown() throws Exception {
        TaskScreens.close(backend);
    }

    @Test
    public void savingSendsTheRemarkAndThePickedChoices() {
        // The row is found by its visible label 备注, and the remark goes into its first EditText.
        type(row(form, "备注"), "电话沟通，下周复诊");
        click(row(form, "跟进等级").findViewById(R.id.item_select_value));
        pick("B级");
        // Saving on this screen goes through the toolbar's operation view, not a confirm button.
        click(screen.findViewById(R.id.toolbar_operation));

        JsonObject sent = body(backend, "POST", "customerManage/appCustomerRemark/saveRemark");
        assertEquals("c-9", sent.get("customerId").getAsString());
        assertEquals("电话沟通，下周复诊", sent.get("remark").getAsString());
        assertEquals("62", sent.get("followUpLevel").getAsString());
        // 72 was preselected and left untouched, so the loaded status is sent back.
        assertEquals("72", sent.get("followUpStatus").getAsString());
        assertEquals("备注信息保存成功", TaskScreens.toast());
    }

    @Test
    public void anEmptyRemarkIsRefused() {
        // Nothing was typed, so the remark is empty, and that alone must stop the save.
        click(screen.findViewById(R.id.toolbar_operation));

        assertEquals("请完善备注信息", TaskScreens.toast());
        assertNull(backend.last("POST", "customerManage/appCustomerRemark/saveRemark"));
    }
}
