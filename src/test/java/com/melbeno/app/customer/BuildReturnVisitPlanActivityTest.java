/*
 * Covers building a return-visit plan against a back-end stub. setUp stubs the follow-up people
 * and an empty answer for creating the plan. It then opens the screen with a visit type, a
 * customer and an organisation, and waits until the people have been requested. The first test
 * adds a second row, fills both rows through fill, confirms, and checks the POST's query and each
 * task in the body. The second test confirms a row that has no person and expects a toast and no
 * POST. The third test answers 401 for the people list and expects the login prompt with the
 * loading dialog hidden.
 */
package com.melbeno.app.customer;

import static com.melbeno.app.customer.CustomerPoolListActivityTest.body;
import static com.melbeno.app.customer.CustomerPoolListActivityTest.clickText;
import static com.melbeno.app.customer.CustomerScreens.open;
import static com.melbeno.app.customer.CustomerScreens.shownPopup;
import static com.melbeno.app.customer.CustomerScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.customer.activity.BuildReturnVisitPlanActivity;
import com.melbeno.app.utils.LoadingDialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** A return-visit plan is sent row by row as the screen builds it; a row left unfinished stops it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CustomerScreens.TALL)
public class BuildReturnVisitPlanActivityTest {
    /**
     * GET; setUp stubs two people with different ids.
     */
    static final String DIRECTORS = "customerManage/appTaskReturnVisit/getReturnVisitDirectorList";
    /**
     * POST; setUp stubs an empty body as its answer.
     */
    static final String CREATE = "customerManage/appTaskReturnVisit/createReturnVisitTask";

    private BackendStub backend;
    private BuildReturnVisitPlanActivity activity;
    /**
     * Its children include the footer as well as the plan rows.
     */
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        CustomerScreens.logIn();
        // Each name has its own id, 赵顾问 U5 and 钱顾问 U6, so the sent ids show which person each row
        // got.
        backend.put("GET", DIRECTORS, List.of(Map.of("taskDirector", "赵顾问", "taskDirectorId", "U5"),
                Map.of("taskDirector", "钱顾问", "taskDirectorId", "U6")));
        backend.put("POST", CREATE, "");
        Bundle bundle = new Bundle();
        // The visit type "1" is expected back in every task, and the customer and organisation are
        // expected in the plan body.
        bundle.putString("returnVisitType", "1");
        bundle.putString("customerId", "C1");
        bundle.putString("customerSelectOrganizationId", "ORG1");
        activity = open(BuildReturnVisitPlanActivity.class, bundle);
        rows = activity.findViewById(R.id.recycler_return_visit);
        // The sheet opened in fill needs this list, so setUp waits until the request has been
        // made.
        waitUntil("the follow-up people", () -> backend.last("GET", DIRECTORS) != null);
    }

    @After
    public void tearDown() throws Exception {
        CustomerScreens.closeAll();
        backend.shutdown();
    }

    @Test
    public void sendsEachRowAsBuilt() {
        // The screen starts with one row; the footer adds the second.
        Tap.tap(activity.getAddView());
        // Three children means the two rows plus the footer.
        waitUntil("the second row", () -> rows.getChildCount() == 3);
        // Row 0 gets 钱顾问 and row 1 gets 赵顾问, the reverse of the list order, so the ids check that
        // each pick is sent with its own row.
        fill(0, "钱顾问", "问术后疼痛");
        fill(1, "赵顾问", "提醒复查");
        // The screen fills in the date itself, so it is read from the row and the first task's
        // taskDate must equal it.
        String date = ((TextView) row(0).findViewById(R.id.tv_visit_time)).getText().toString();

        Tap.tap(activity.findViewById(R.id.btn_confirm));

        waitUntil("the plan", () -> backend.last("POST", CREATE) != null);
        BackendStub.Request sent = backend.last("POST", CREATE);
        // The organisation travels both as a query parameter and, below, as selectOrganizationId
        // in the body.
        assertEquals("ORG1", sent.query.get("organizationId"));
        JsonObject plan = body(sent);
        assertEquals("C1", plan.get("customerId").getAsString());
        assertEquals("ORG1", plan.get("selectOrganizationId").getAsString());
        JsonArray tasks = plan.getAsJsonArray("returnVisitTaskList");
        // Two tasks, in row order.
        assertEquals(2, tasks.size());
        JsonObject first = tasks.get(0).getAsJsonObject();
        assertEquals("U6", first.get("taskDirectorId").getAsString());
        assertEquals("钱顾问", first.get("taskDirector").getAsString());
        assertEquals("问术后疼痛", first.get("followContent").getAsString());
        assertEquals(date, first.get("taskDate").getAsString());
        assertEquals("1", first.get("returnVisitType").getAsString());
        assertEquals("U5", tasks.get(1).getAsJsonObject().get("taskDirectorId").getAsString());
        assertEquals("提醒复查", tasks.get(1).getAsJsonObject().get("followContent").getAsString());
    }

    @Test
    public void refusesARowWithoutItsFollowUpPerson() {
        // Gives row 0 a description but no person.
        type(row(0), "问术后疼痛");

        Tap.tap(activity.findViewById(R.id.btn_confirm));

        // Checked straight after the tap, with no waiting, so the refusal must happen during the
        // click itself.
        assertEquals("请完善回访任务信息", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("POST", CREATE));
    }

    @Test
    public void anExpiredLoginHidesTheLoadingAndAsksToLogInAgain() {
        // Waits until setUp's own loading dialog has closed, so the final check reflects the
        // second screen.
        waitUntil("the first screen's list", () -> !LoadingDialogUtils.isShowing());
        // Replaces the stored answer for this path with a 401 status and the body "{}".
        backend.putRaw("GET", DIRECTORS, 401, "{}");
        Bundle bundle = new Bundle();
        bundle.putString("returnVisitType", "1");
        // A second screen opened on top, whose bundle carries only the visit type.
        open(BuildReturnVisitPlanActivity.class, bundle);
        // The login prompt is recognised by the yes_hint view inside the latest dialog.
        waitUntil("the login prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.yes_hint) != null);
        assertFalse(LoadingDialogUtils.isShowing());
    }

    /** Picks the row's follow-up person in the sheet and types its description. */
    private void fill(int position, String person, String description) {
        // Tapping the person field opens the follow-up people sheet.
        Tap.tap(row(position).findViewById(R.id.tv_follow_person));
        View sheet = shownPopup("the follow-up people");
        clickText(sheet, person);
        Tap.tap(sheet.findViewById(R.id.btn_confirm));
        // Re-reads the row on each check, because after a change the row may be drawn by a
        // different view.
        waitUntil("the chosen person", () -> person.contentEquals(((TextView) row(position).findViewById(R.id.tv_follow_person)).getText()));
        type(row(position), description);
    }

    /** The row shown for this plan entry (a changed row may be drawn by a new view). */
    private View row(int position) {
        // Returns null for a position that is not laid out, and that fails here with a
        // NullPointerException; the tall screen keeps the rows laid out.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void type(View row, String text) {
        // edit_desc is a container, and every EditText found inside it receives the text.
        ViewGroup field = row.findViewById(R.id.edit_desc);
        for (int i = 0; i < field.getChildCount(); i++) {
            if (field.getChildAt(i) instanceof EditText) {
                // The field reports typing only while it has the focus, as after a tap.
                field.getChildAt(i).requestFocus();
                ((EditText) field.getChildAt(i)).setText(text);
            }
        }
    }
}
