/*
 * Tests the return-visit tab of a customer's detail, hosted by openTab, together with the plan
 * edit screen it leads to. Each test stubs the tab's dynamic-history and plan lists, then finds a
 * row by its text and long-presses it to show its edit and delete buttons. The edit test opens
 * CustomerEditReturnVisitPlanActivity from the intent the tab started, changes the follow-up
 * person and the description, checks the saved body and waits for the tab to show the new text.
 * The delete test checks the taskId sent and the row dropped, and the scroll test checks that rows
 * reused for non-editable plans never show the buttons.
 */
package com.melbeno.app.customer;

import static com.melbeno.app.customer.BuildReturnVisitPlanActivityTest.DIRECTORS;
import static com.melbeno.app.customer.CustomerDetailActivityTest.RECORD;
import static com.melbeno.app.customer.CustomerDetailActivityTest.page;
import static com.melbeno.app.customer.CustomerPoolListActivityTest.body;
import static com.melbeno.app.customer.CustomerPoolListActivityTest.clickText;
import static com.melbeno.app.customer.CustomerScreens.open;
import static com.melbeno.app.customer.CustomerScreens.shownPopup;
import static com.melbeno.app.customer.CustomerScreens.texts;
import static com.melbeno.app.customer.CustomerScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.customer.activity.CustomerEditReturnVisitPlanActivity;
import com.melbeno.app.ui.customer.fragment.DetailReturnVisitFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportActivity;

/** A return-visit plan is edited from the customer's return-visit tab, which then shows it, and deleted there. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CustomerScreens.TALL)
public class ReturnVisitPlanEditTest {
    /**
     * Both are POSTs: the save sends a JSON body, while the delete test reads taskId from the
     * query.
     */
    static final String SAVE = "customerManage/appTaskReturnVisit/saveReturnVisitTask";
    static final String DELETE = "customerManage/appTaskReturnVisit/deleteReturnVisitTask";

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        CustomerScreens.logIn();
    }

    @After
    public void tearDown() throws Exception {
        CustomerScreens.closeAll();
        backend.shutdown();
    }

    @Test
    public void savesTheChangedPlanAndTheTabShowsIt() {
        // Two follow-up people with their ids; the first is the plan's current person and the
        // second is the one picked.
        backend.put("GET", DIRECTORS, List.of(Map.of("taskDirector", "赵顾问", "taskDirectorId", "U5"),
                Map.of("taskDirector", "钱顾问", "taskDirectorId", "U6")));
        // An empty body is enough for the screens to treat the save as done.
        backend.put("POST", SAVE, "");
        // A dynamic entry above puts the plan below the dynamic rows and their "more" row.
        backend.put("GET", RECORD + "getDynamicHistory", Map.of("total", 1, "resultList", List.of(
                Map.of("taskType", 2, "operatorName", "李护士", "taskRemark", "电话回访"))));
        // The plan is keyed by "id" here, and isEdit 1 lets its row show the edit and delete
        // buttons.
        backend.put("GET", RECORD + "getReturnVisitPlan", Map.of("total", 1, "resultList", List.of(Map.of(
                "id", "P1", "returnVisitType", 1, "taskDate", "2026-12-20", "taskDirector", "赵顾问",
                "taskDirectorId", "U5", "followContent", "术后三天回访", "isEdit", 1, "organizationId", "ORG1"))));
        RecyclerView list = openTab();
        waitUntil("the plan", () -> texts(list).contains("术后三天回访"));
        View row = rowOf(list, "术后三天回访");
        // The long press opens the row's buttons; without it the edit button is not reachable.
        row.performLongClick();
        Tap.tap(row.findViewById(R.id.btn_edit));
        // The edit screen is opened with exactly the extras the tab started it with.
        CustomerEditReturnVisitPlanActivity activity = open(CustomerEditReturnVisitPlanActivity.class,
                CustomerScreens.started(CustomerEditReturnVisitPlanActivity.class));
        View screen = activity.getWindow().getDecorView();
        // returnVisitType 1 shows as its type label, next to the person, date and content the plan
        // came with.
        assertTrue(texts(screen).containsAll(List.of("咨询回访", "赵顾问", "2026-12-20", "术后三天回访")));
        waitUntil("the follow-up people", () -> backend.last("GET", DIRECTORS) != null);
        // The follow-up people are requested with type "10".
        assertEquals("10", backend.last("GET", DIRECTORS).query.get("type"));

        Tap.tap(activity.findViewById(R.id.tv_follow_person));
        View sheet = shownPopup("the follow-up people");
        clickText(sheet, "钱顾问");
        // The person picked in the sheet only takes effect once the sheet's own confirm button is
        // tapped.
        Tap.tap(sheet.findViewById(R.id.btn_confirm));
        // edit_desc is a group; the field is its first direct child that is an EditText.
        EditText description = firstEditText(activity.findViewById(R.id.edit_desc));
        description.requestFocus();
        description.setText("改为电话回访");
        Tap.tap(activity.findViewById(R.id.btn_confirm));

        waitUntil("the save", () -> backend.last("POST", SAVE) != null);
        JsonObject sent = body(backend.last("POST", SAVE));
        // The saved taskId is the plan's "id", and the date is sent unchanged because only the
        // person and the content were edited.
        assertEquals("P1", sent.get("taskId").getAsString());
        assertEquals("U6", sent.get("taskDirectorId").getAsString());
        assertEquals("钱顾问", sent.get("taskDirector").getAsString());
        assertEquals("改为电话回访", sent.get("followContent").getAsString());
        assertEquals("2026-12-20", sent.get("taskDate").getAsString());
        waitUntil("the screen to close", activity::isFinishing);
        // After the edit screen closes, the tab reloads and shows the new content.
        waitUntil("the tab to show the change", () -> texts(list).contains("改为电话回访"));
    }

    /** The customer detail holds the return-visit tab as one of its pages. */
    private static RecyclerView openTab() {
        // The fragment is added for customer C1 and organization ORG1 on top of the host
        // activity's content. commitNow runs the transaction at once, so the fragment's
        // recycler_view can be found straight away.
        SupportActivity detail = CustomerScreens.host();
        detail.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DetailReturnVisitFragment.Companion.newInstance("C1", true, "ORG1")).commitNow();
        return detail.findViewById(R.id.recycler_view);
    }

    @Test
    public void deletesAPlanFromTheReturnVisitTab() {
        // No dynamic entries this time, so the plan rows start at the top of the list.
        backend.put("GET", RECORD + "getDynamicHistory", Map.of("total", 0, "resultList", List.of()));
        // These plans are keyed by taskId, and that is the value the delete request sends.
        backend.put("GET", RECORD + "getReturnVisitPlan", Map.of("total", 2, "resultList", List.of(
                Map.of("taskId", "T1", "followContent", "术后三天回访", "taskDirector", "赵顾问", "isEdit", 1),
                Map.of("taskId", "T2", "followContent", "复查提醒", "taskDirector", "钱顾问", "isEdit", 1))));
        backend.put("POST", DELETE, "");
        RecyclerView list = openTab();
        waitUntil("the plans", () -> texts(list).contains("复查提醒"));

        View row = rowOf(list, "术后三天回访");
        row.performLongClick();
        Tap.tap(row.findViewById(R.id.btn_delete));

        // The deleted row leaves the list while the other plan stays.
        waitUntil("the row to go", () -> !texts(list).contains("术后三天回访"));
        assertEquals("T1", backend.last("POST", DELETE).query.get("taskId"));
        assertTrue(texts(list).contains("复查提醒"));
    }

    @Test
    public void onlyAnEditablePlanOpensItsButtonsAfterScrolling() {
        backend.put("GET", RECORD + "getDynamicHistory", Map.of("total", 0, "resultList", List.of()));
        List<Map<String, Object>> plans = new ArrayList<>();
        // Thirty plans, of which only the first, at index 0, is editable.
        for (int i = 0; i < 30; i++) {
            plans.add(Map.of("taskId", "T" + i, "followContent", "回访" + i, "taskDirector", "赵顾问", "isEdit", i == 0 ? 1 : 0));
        }
        backend.put("GET", RECORD + "getReturnVisitPlan", Map.of("total", 30, "resultList", plans));
        RecyclerView list = openTab();
        waitUntil("the plans", () -> texts(list).contains("回访0"));
        rowOf(list, "回访0").performLongClick();
        // The delete button's text appears once the editable row is long-pressed.
        assertTrue(texts(list).contains("删除"));

        // Rows scrolled off are drawn again for other plans; none of those can be opened.
        while (!texts(list).contains("回访29")) {
            list.scrollBy(0, 300);
            for (int i = 0; i < list.getChildCount(); i++) {
                list.getChildAt(i).performLongClick();
            }
            if (!texts(list).contains("回访0")) {
                assertFalse(texts(list).contains("删除"));
            }
        }
    }

    /**
     * Searches only the rows currently laid out, so a row scrolled out of view is not found and
     * fails the test.
     */
    private static View rowOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Looks only at direct children, not deeper descendants, and fails the test if none is an
     * EditText.
     */
    private static EditText firstEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof EditText) {
                return (EditText) group.getChildAt(i);
            }
        }
        throw new AssertionError("no text field");
    }
}
