/*
 * Tests the return visit screen, where the toolbar operation view first locks the task and then
 * saves. setUp registers the visit detail and answers for both posts, then opens the screen with a
 * TaskListBean for task t-1 as a serializable extra. The main test checks that the form shows the
 * customer name and task content. It then checks that the first tap posts the lock with type, task
 * and organization ids. The second tap must send the typed result and picked choices and turn the
 * action's text into 修改. The other test taps twice with nothing typed and expects a refusal.
 */
package com.melbeno.app.task;

import static com.melbeno.app.task.TaskScreens.body;
import static com.melbeno.app.task.TaskScreens.click;
import static com.melbeno.app.task.TaskScreens.open;
import static com.melbeno.app.task.TaskScreens.pick;
import static com.melbeno.app.task.TaskScreens.row;
import static com.melbeno.app.task.TaskScreens.texts;
import static com.melbeno.app.task.TaskScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.task.TaskListPageBean;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.task.activity.TaskFollowUpVisitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** A follow-up (return) visit task, opened from the task list. */
@RunWith(RobolectricTestRunner.class)
public class TaskFollowUpVisitActivityTest {
    private BackendStub backend;
    private TaskFollowUpVisitActivity screen;
    private RecyclerView form;
    private TextView operation;

    @Before
    public void setUp() throws Exception {
        backend = TaskScreens.backend();
        backend.put("GET", "customerManage/appTaskReturnVisit/editReturnVisit", Map.of(
                "taskId", "t-1", "followContent", "术后一周回访", "followConfiguration", 2,
                "followUpList", List.of(
                        Map.of("categoryName", "随访分级", "code", 6, "transactionDictOptionList", List.of(
                                Map.of("optionId", "61", "optionName", "一级"),
                                Map.of("optionId", "62", "optionName", "二级"))),
                        Map.of("categoryName", "随访类型", "code", 8, "transactionDictOptionList", List.of(
                                Map.of("optionId", "81", "optionName", "电话"),
                                Map.of("optionId", "82", "optionName", "微信"))))));
        // Both POST answers are needed: the first tap of the toolbar action posts doTaskLocked,
        // and only a later tap posts the save.
        backend.put("POST", "customerManage/appCustomerTask/doTaskLocked", true);
        backend.put("POST", "customerManage/appTaskReturnVisit/saveReturnVisit", true);
        TaskListPageBean.TaskListBean task = new TaskListPageBean.TaskListBean();
        task.setId("t-1");
        task.setCustomerId("c-2");
        task.setOrganizationId("o-5");
        task.setName("王小明");
        task.setTaskType(2);
        Bundle bundle = new Bundle();
        // The screen takes the task from customerBasicInfo. Its organization o-5 differs from the
        // logged-in clinic o-1, and the lock must carry o-5.
        bundle.putSerializable("customerBasicInfo", task);
        screen = open(TaskFollowUpVisitActivity.class, bundle);
        form = screen.findViewById(R.id.recycler_reception);
        operation = screen.findViewById(R.id.toolbar_operation);
    }

    @After
    public void tearDown() throws Exception {
        TaskScreens.close(backend);
    }

    @Test
    public void theVisitIsLockedForEditingAndSendsWhatWasEnteredAndPicked() {
        // texts keeps only shown or visible text views, so this proves the name is displayed, not
        // just present.
        assertTrue(texts(form).contains("王小明"));
        assertTrue(texts(row(form, "任务内容")).contains("术后一周回访"));

        click(operation);
        BackendStub.Request lock = backend.last("POST", "customerManage/appCustomerTask/doTaskLocked");
        // The lock's type goes as the query string 1, alongside the task and its organization.
        assertEquals("1", lock.query.get("type"));
        assertEquals("t-1", lock.query.get("taskId"));
        assertEquals("o-5", lock.query.get("organizationId"));

        // The form is filled only after the lock tap, which is the order the screen is driven in.
        type(row(form, "回访结果"), "恢复良好");
        click(row(form, "随访分级").findViewById(R.id.item_select_value));
        pick("二级");
        click(row(form, "随访类型").findViewById(R.id.item_select_value));
        pick("微信");
        click(operation);

        JsonObject sent = body(backend, "POST", "customerManage/appTaskReturnVisit/saveReturnVisit");
        assertEquals("c-2", sent.get("customerId").getAsString());
        assertEquals("t-1", sent.get("taskId").getAsString());
        assertEquals("恢复良好", sent.get("returnVisitResult").getAsString());
        // The picked level and type are nested under followUpFrom, unlike the remark screen, which
        // sends them at the top level.
        JsonObject followUp = sent.getAsJsonObject("followUpFrom");
        assertEquals("62", followUp.get("followUpLevel").getAsString());
        assertEquals("82", followUp.get("followUpType").getAsString());
        assertEquals("修改", operation.getText().toString());
    }

    @Test
    public void anEmptyVisitResultIsRefused() {
        // The first tap only locks; the second is the save attempt, refused because the result is
        // still empty.
        click(operation);
        click(operation);

        assertEquals("请完善回访信息", TaskScreens.toast());
        assertNull(backend.last("POST", "customerManage/appTaskReturnVisit/saveReturnVisit"));
    }
}
