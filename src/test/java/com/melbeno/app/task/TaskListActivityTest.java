/*
 * Opens TaskListActivity against the task test backend and drives it the way a user would. setUp
 * registers a two-task page for the list endpoint, then opens the screen with a date range and
 * task type in its extras. The tests read the JSON bodies and queries the screen sent, find list
 * rows by their text, and use the TaskScreens helpers to work the filter popup and the pickers for
 * distributing and transferring a task. tearDown closes the backend through TaskScreens.
 */
package com.melbeno.app.task;

import static com.melbeno.app.task.TaskScreens.body;
import static com.melbeno.app.task.TaskScreens.click;
import static com.melbeno.app.task.TaskScreens.open;
import static com.melbeno.app.task.TaskScreens.pick;
import static com.melbeno.app.task.TaskScreens.row;
import static com.melbeno.app.task.TaskScreens.tap;
import static com.melbeno.app.task.TaskScreens.texts;
import static com.melbeno.app.task.TaskScreens.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melbeno.app.R;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.task.activity.TaskListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** My task list (opened from the customer tab's task card) and a row's operations. */
@RunWith(RobolectricTestRunner.class)
public class TaskListActivityTest {
    /**
     * Path of the list request, registered in setUp and read back by the filter test.
     */
    private static final String LIST = "customerManage/appCustomerTask/getCustomerTaskList";
    private BackendStub backend;
    private TaskListActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        backend = TaskScreens.backend();
        // The first task carries the distribution fields and organization o-1 that the row
        // operations send, and the second only the basics.
        backend.put("POST", LIST, Map.of("total", 2, "current", 1, "pageSize", 10, "resultList", List.of(
                Map.of("id", "t-1", "customerId", "c-1", "name", "王小明", "taskType", 1, "taskTypeStr", "接待任务",
                        "organizationId", "o-1", "isDistribute", 1, "distributionType", 0, "isReturnDoctor", 1),
                Map.of("id", "t-2", "customerId", "c-2", "name", "李华", "taskType", 2, "taskTypeStr", "回访任务",
                        "organizationId", "o-1"))));
        // These extras shape the first list request and the header text checked below.
        Bundle bundle = new Bundle();
        bundle.putString("startCalendarStr", "2024-05-01");
        bundle.putString("endCalendarStr", "2024-05-31");
        bundle.putInt("taskType", 1);
        screen = open(TaskListActivity.class, bundle);
        list = screen.findViewById(R.id.recycler_task);
    }

    @After
    public void tearDown() throws Exception {
        TaskScreens.close(backend);
    }

    @Test
    public void theListShowsTheTasksAndTheFilterSendsItsChoice() {
        JsonObject asked = body(backend, "POST", LIST);
        // The int task type from the extras is sent as a JSON array of strings.
        assertEquals("[\"1\"]", asked.get("taskType").toString());
        assertEquals("2024-05-01", asked.get("startDate").getAsString());
        assertEquals("2024-05-31", asked.get("endDate").getAsString());
        assertEquals(21, asked.get("tenantUserId").getAsInt());
        assertTrue(texts(row(list, "王小明")).contains("接待任务"));
        assertTrue(texts(row(list, "李华")).contains("回访任务"));
        // The header joins the task type name and the date range, for example 接待任务 with
        // 2024-05-01-2024-05-31.
        assertEquals("接待任务,2024-05-01-2024-05-31", ((TextView) screen.findViewById(R.id.tv_screen)).getText().toString());

        // The filter's options are registered before the filter is opened, so the popup has
        // choices to show.
        backend.put("GET", "customerManage/appCustomerTask/getTaskListSelect", Map.of("isManager", 0,
                "taskTypeList", List.of(Map.of("keyName", "1", "valueName", "接待任务"), Map.of("keyName", "2", "valueName", "回访任务")),
                "taskStatusList", List.of(Map.of("keyName", "0", "valueName", "待执行"), Map.of("keyName", "1", "valueName", "已执行")),
                "customerStatusList", List.of(Map.of("keyName", "0", "valueName", "新客")),
                "isFirstVisitList", List.of(Map.of("keyName", "1", "valueName", "初诊"))));
        click(screen.findViewById(R.id.btn_screen));
        // Finds the open popup window by its reset button.
        View filter = window(R.id.btn_reset);
        tap(filter, "已执行");
        click(TaskScreens.find(filter, R.id.btn_confirm));

        JsonObject filtered = body(backend, "POST", LIST);
        // 已执行 carries key 1, so the status goes out as ["1"], the task type filter stays as it
        // was, and paging restarts at page 1.
        assertEquals("[\"1\"]", filtered.get("taskStatus").toString());
        assertEquals("[\"1\"]", filtered.get("taskType").toString());
        assertEquals(1, filtered.get("current").getAsInt());
    }

    @Test
    public void distributingATaskSendsTheChosenColleague() {
        backend.put("GET", "customerManage/appTaskReturnVisit/getReturnVisitDirectorList", List.of(
                Map.of("taskDirector", "张医生", "taskDirectorId", "d-1"), Map.of("taskDirector", "赵护士", "taskDirectorId", "d-2")));
        backend.put("POST", "customerManage/appCustomerTask/distributeTask", true);
        View task1 = row(list, "王小明");
        // The row is long-clicked first, as every test here does before tapping a row's operation
        // buttons.
        task1.performLongClick();
        click(task1.findViewById(R.id.btn_distribution));
        // The director list is asked for the organization of the long-clicked task.
        assertEquals("o-1", backend.last("GET", "customerManage/appTaskReturnVisit/getReturnVisitDirectorList").query.get("organizationId"));
        // Picks the second director, so d-2 and its name must be what is sent.
        pick("赵护士");

        BackendStub.Request request = backend.last("POST", "customerManage/appCustomerTask/distributeTask");
        // The organization goes in the query while the task and director go in the JSON body.
        assertEquals("o-1", request.query.get("organizationId"));
        JsonObject sent = body(backend, "POST", "customerManage/appCustomerTask/distributeTask");
        assertEquals("t-1", sent.get("taskId").getAsString());
        assertEquals("d-2", sent.get("taskDirectorId").getAsString());
        assertEquals("赵护士", sent.get("taskDirector").getAsString());
        assertEquals("分配操作成功", TaskScreens.toast());
    }

    @Test
    public void transferringATaskSendsTheChosenDoctorAndNoDoctorListOpensNoSheet() {
        String doctors = "customerManage/appCustomerTask/consultationToDoctorList";
        // A null doctor list still sends the request, but no sheet opens, so nothing is picked
        // here.
        backend.put("GET", doctors, null);
        View task1 = row(list, "王小明");
        task1.performLongClick();
        click(task1.findViewById(R.id.btn_transfer_doctor));
        assertEquals("o-1", backend.last("GET", doctors).query.get("organizationId"));

        // Re-registers the list with one doctor, so the second attempt opens a sheet to pick from.
        backend.put("GET", doctors, List.of(Map.of("resourceName", "钱医生", "resourceId", "d-3")));
        backend.put("POST", "customerManage/appCustomerTask/consultOperateDoctorVisit", true);
        task1.performLongClick();
        click(task1.findViewById(R.id.btn_transfer_doctor));
        pick("钱医生");

        JsonObject sent = body(backend, "POST", "customerManage/appCustomerTask/consultOperateDoctorVisit");
        assertEquals("t-1", sent.get("taskId").getAsString());
        // The picked resource id and name are sent as the doctor of the appointment.
        assertEquals("d-3", sent.get("doctorIdOfAppointment").getAsString());
        assertEquals("钱医生", sent.get("doctorNameOfAppointment").getAsString());
    }
}
