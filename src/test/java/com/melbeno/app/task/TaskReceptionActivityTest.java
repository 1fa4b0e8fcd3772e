/*
 * Opens TaskReceptionActivity for one reception task against the task test backend and checks its
 * form, its lock and save calls, and its tabs. setUp registers the consultation form, the
 * inspection detail and true replies for lock and save, then passes a task bean as the
 * customerBasicInfo extra. The toolbar operation button drives the flow: the first tap sends a
 * lock, and a later tap sends the form for saving. backActivity sends an unlock only if a lock was
 * taken. The trait and history tabs load their data when selected, so their tests wait for idle
 * before reading the views.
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
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;
import com.melbeno.app.R;
import com.melbeno.app.moudle.event.InspectionResultEvent;
import com.melbeno.app.moudle.bean.task.TaskListPageBean;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.task.activity.CustomerTraitEditActivity;
import com.melbeno.app.ui.task.activity.InspectionResultEditActivity;
import com.melbeno.app.ui.task.activity.TaskReceptionActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** A reception (consultation) task, opened from the task list, with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class TaskReceptionActivityTest {
    private BackendStub backend;
    private TaskReceptionActivity screen;
    private RecyclerView form;
    private TextView operation;

    @Before
    public void setUp() throws Exception {
        backend = TaskScreens.backend();
        // Three option categories with codes 1, 5 and 3, read back from the form by their names;
        // the budget options carry the lower and upper limits sent with a plan.
        backend.put("GET", "customerManage/appTaskConsult/editConsultInfo", Map.of(
                "id", "r-8", "taskId", "t-3", "followConfiguration", 1,
                "dictCategoryList", List.of(
                        Map.of("categoryName", "费用预算", "code", 1, "transactionDictOptionList", List.of(
                                Map.of("optionId", "11", "optionName", "1万以下", "lowerLimit", "0", "upperLimit", "10000"),
                                Map.of("optionId", "12", "optionName", "1-3万", "lowerLimit", "10000", "upperLimit", "30000"))),
                        Map.of("categoryName", "潜在治疗", "code", 5, "transactionDictOptionList", List.of(
                                Map.of("optionId", "51", "optionName", "种植"),
                                Map.of("optionId", "52", "optionName", "正畸"),
                                Map.of("optionId", "53", "optionName", "美白"))),
                        Map.of("categoryName", "优惠方式", "code", 3, "transactionDictOptionList", List.of(
                                Map.of("optionId", "31", "optionName", "会员折扣"),
                                Map.of("optionId", "32", "optionName", "满减"))))));
        // Map.of takes at most ten pairs, so the seventeen entries are split over two maps and
        // merged into a HashMap, which is also the mutable copy putAll needs.
        Map<String, Object> inspection = new HashMap<>(Map.of("periodontalConditionStr", "牙龈出血", "biteJawModeStr", "正常",
                "toothAestheticsStr", "一般", "pastTreatmentStr", "洗牙", "potentialTreatmentStr", "种植", "toothBitInformation", "16缺失",
                "repairosomeNumber", 0, "missingToothNumber", 1, "followConfiguration", 1, "isEdit", 1));
        inspection.putAll(Map.of("followUpTypeStr", "", "followUpLevelStr", "", "followUpStatusStr", "", "healthyCondition", "", "remark", "", "id", 4, "customerId", 6));
        backend.put("GET", "customerManage/appInspectionResult/getResultDetail", inspection);
        backend.put("POST", "customerManage/appCustomerTask/doTaskLocked", true);
        backend.put("POST", "customerManage/appTaskConsult/saveConsultInfo", true);
        // The id, customer and organization set here reappear in the lock query and the save body.
        TaskListPageBean.TaskListBean task = new TaskListPageBean.TaskListBean();
        task.setId("t-3");
        task.setCustomerId("c-6");
        task.setOrganizationId("o-1");
        task.setName("李华");
        task.setTaskType(1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("customerBasicInfo", task);
        screen = open(TaskReceptionActivity.class, bundle);
        form = screen.findViewById(R.id.recycler_reception);
        operation = screen.findViewById(R.id.toolbar_operation);
    }

    @After
    public void tearDown() throws Exception {
        TaskScreens.close(backend);
    }

    @Test
    public void theFormIsLockedForEditingAndItsAnswersAreSentOnSave() {
        assertTrue(texts(form).contains("李华"));
        // The inspection tab's text is searched across the whole window, not just the form.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("牙龈出血"));
        click(row(screen.findViewById(R.id.recycler_inspection_result), "编辑").findViewById(R.id.btn_edit));
        // started() takes the next started activity off the queue, so each check sees the activity
        // from its own tap.
        assertEquals(InspectionResultEditActivity.class.getName(), started());

        // The first tap takes the lock with type 1, and the query names the task and its
        // organization.
        click(operation);
        BackendStub.Request lock = backend.last("POST", "customerManage/appCustomerTask/doTaskLocked");
        assertEquals("1", lock.query.get("type"));
        assertEquals("t-3", lock.query.get("taskId"));
        assertEquals("o-1", lock.query.get("organizationId"));

        type(row(form, "治疗计划"), "先洁治再种植");
        type(row(form, "方案一"), "种植一颗");
        click(row(form, "费用预算").findViewById(R.id.item_select_value));
        pick("1-3万");
        click(row(form, "潜在治疗").findViewById(R.id.item_select_value));
        // Picks two options at once, so the treatments are multi-select.
        pick("种植", "美白");
        click(row(form, "优惠方式").findViewById(R.id.item_select_value));
        pick("满减");
        // The second tap on the same button saves what was typed and picked.
        click(operation);

        JsonObject sent = body(backend, "POST", "customerManage/appTaskConsult/saveConsultInfo");
        assertEquals("c-6", sent.get("customerId").getAsString());
        assertEquals("t-3", sent.get("taskId").getAsString());
        assertEquals("r-8", sent.get("id").getAsString());
        assertEquals("先洁治再种植", sent.get("treatmentPlan").getAsString());
        JsonObject plan = sent.getAsJsonArray("scheduleDtoList").get(0).getAsJsonObject();
        assertEquals("种植一颗", plan.get("scheduleContent").getAsString());
        // 1-3万 is option 12, and its limits 10000 and 30000 become the plan's least and max
        // budget.
        assertEquals("12", plan.get("expenseDictionaryId").getAsString());
        assertEquals("10000", plan.get("expenseBudgetLeast").getAsString());
        assertEquals("30000", plan.get("expenseBudgeMax").getAsString());
        // The picked treatments 种植 and 美白 go out as their ids 51 and 53.
        assertEquals("[\"51\",\"53\"]", sent.get("potentialTreatmentList").toString());
        assertEquals("32", sent.get("preferentialWay").getAsString());
        // After saving, the button reads 修改 again.
        assertEquals("修改", operation.getText().toString());

        screen.backActivity();
        // Leaving after the save still sends an unlock with type 0.
        assertEquals("0", backend.last("POST", "customerManage/appCustomerTask/doTaskLocked").query.get("type"));
    }

    @Test
    public void leavingWhileEditingUnlocksTheTask() {
        click(operation);
        screen.backActivity();
        assertEquals("0", backend.last("POST", "customerManage/appCustomerTask/doTaskLocked").query.get("type"));
    }

    @Test
    public void leavingBeforeTakingTheLockSendsNoUnlock() {
        screen.backActivity();
        // No lock was taken, so no lock request of any type was sent.
        assertNull(backend.last("POST", "customerManage/appCustomerTask/doTaskLocked"));
    }

    @Test
    public void theTraitTabShowsTheCustomersTraits() {
        // One parent label with two selected children, which the tab joins with 、 as 开朗、谨慎.
        backend.put("GET", "customerManage/appCustomerLabel/getCustomerLabelInfo", Map.of("featureLabelList", List.of(
                Map.of("labelId", "p1", "labelName", "性格", "featureLabelDtos", List.of(
                        Map.of("labelId", "p1a", "labelName", "开朗", "selected", true),
                        Map.of("labelId", "p1b", "labelName", "谨慎", "selected", true))))));
        TabLayout tabs = screen.findViewById(R.id.reception_layout_tab);
        assertEquals("客户特点", tabs.getTabAt(3).getText().toString());
        tabs.getTabAt(3).select();
        // Runs pending work, then advances the main looper by one second, so the tab's fragment
        // loads and its request is answered before the checks.
        TaskScreens.idle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals("c-6", backend.last("GET", "customerManage/appCustomerLabel/getCustomerLabelInfo").query.get("customerId"));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("开朗、谨慎"));
        // The trait tab at position 3 is found by tag f3, as the history tab at position 2 is by
        // f2.
        click(screen.getSupportFragmentManager().findFragmentByTag("f3").requireView().findViewById(R.id.btn_edit));
        assertEquals(CustomerTraitEditActivity.class.getName(), started());
    }

    @Test
    public void theHistoryTabLabelsARowByItsOwnTaskType() {
        String history = "customerManage/appCustomerRecord/getDynamicHistory";
        backend.put("GET", history, Map.of("resultList", List.of(Map.of("taskType", 2, "taskContent", "邀约复诊", "taskRemark", "已到店"))));
        TabLayout tabs = screen.findViewById(R.id.reception_layout_tab);
        tabs.getTabAt(2).select();
        TaskScreens.idle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView rows = screen.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.recycler_consulting_history);
        // A row of task type 2 is labelled with the task content hint.
        assertEquals("任务内容：", text(rows.getChildAt(0), R.id.tv_treatment_planning_hint));

        backend.put("GET", history, Map.of("resultList", List.of(Map.of("taskType", 1, "treatmentPlan", "先洁治再种植", "isShow", 1))));
        // Posting this event makes the history reload, so the row is rebuilt from the new type 1
        // reply.
        EventBus.getDefault().post(new InspectionResultEvent(true));
        TaskScreens.idle();
        View row = rows.getChildAt(0);
        assertEquals("先洁治再种植", text(row, R.id.tv_treatment_planning));
        assertEquals("治疗方案：", text(row, R.id.tv_treatment_planning_hint));
        assertEquals("方案一：", text(row, R.id.tv_scheme_one_hint));
        // The type 1 row shows scheme one with an empty value, since the reply has no schedule.
        assertEquals("", text(row, R.id.tv_scheme_one));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aPlanWithoutItsBudgetIsRefused() {
        click(operation);
        type(row(form, "治疗计划"), "先洁治再种植");
        type(row(form, "方案一"), "种植一颗");
        // Saves with the plan typed but no budget picked.
        click(operation);

        assertEquals("请完善接待任务信息", TaskScreens.toast());
        // The refusal shows a toast and sends no save request at all.
        assertNull(backend.last("POST", "customerManage/appTaskConsult/saveConsultInfo"));
    }
}
