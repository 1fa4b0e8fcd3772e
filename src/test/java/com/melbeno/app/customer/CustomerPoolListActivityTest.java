/*
 * Robolectric tests of the customer pool screen, plus helpers the archive and search tests import:
 * paths, row and page builders, body parsing, text clicking and the distribution check. Each test
 * registers stub answers, opens the pool for ORG1 with source 1 through openPool, and waits for
 * the screen's texts or a popup. It then acts as a user would and asserts on the last request
 * recorded for a path, or on toasts, dialogs and started screens. The tests cover filtering, the
 * age check, an expired login, distribution and the return visit.
 */
package com.melbeno.app.customer;

import static com.melbeno.app.customer.CustomerScreens.open;
import static com.melbeno.app.customer.CustomerScreens.shownPopup;
import static com.melbeno.app.customer.CustomerScreens.texts;
import static com.melbeno.app.customer.CustomerScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.customer.activity.BuildReturnVisitPlanActivity;
import com.melbeno.app.ui.customer.activity.CustomerPoolListActivity;
import com.melbeno.app.utils.LoadingDialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The customer pool lists what the server holds, and a filter choice goes into the next request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CustomerScreens.TALL)
public class CustomerPoolListActivityTest {
    /**
     * The list endpoint, shared by the pool, archive and search tests.
     */
    static final String LIST = "customerManage/appCustomerPool/getCustomerList";
    /**
     * The endpoint that supplies the filter drawer's options.
     */
    static final String FILTERS = "customerManage/appCustomerPool/getCustomerPoolListSelect";

    /**
     * A fresh stub for each test, started in setUp and shut down in tearDown.
     */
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

    /**
     * total follows the list size, so page(List.of()) answers an empty pool with total 0; current
     * and pageSize are fixed at 1 and 10.
     */
    static Map<String, Object> page(List<Map<String, Object>> customers) {
        return Map.of("total", customers.size(), "current", 1, "pageSize", 10, "resultList", customers);
    }

    /** A pool row as the server sends it: every key present. */
    static Map<String, Object> customer(String id, String name, String tel) {
        // A HashMap rather than Map.of, so callers such as poolWithSecondRow can add a flag like
        // isAllocation afterwards.
        Map<String, Object> row = new HashMap<>();
        for (String key : new String[]{"age", "birthday", "estimatedAmount", "fileNumber", "finishedTreatment",
                "finishedTreatmentStr", "lastFollowPeople", "lastFollowPeopleId", "lastVisitDoctor", "lastVisitDoctorId",
                "lastVisitTime", "makeBargainStatus", "makeBargainStatusStr", "nameRemark", "nextAppointmentDoctor",
                "nextAppointmentDoctorId", "nextAppointmentTime", "oftenTelRelation", "potentialTreatment",
                "potentialTreatmentStr", "spentAmount", "tenantId", "visitSourceStr", "organizationId"}) {
            row.put(key, "");
        }
        // Identity, name and phone come from the arguments; sex 1 and customerLevel 0 are the same
        // for every row.
        row.putAll(Map.of("id", id, "name", name, "oftenTel", tel, "sex", 1, "customerLevel", 0));
        return row;
    }

    @Test
    public void listsTheCustomersAndSendsTheChosenFilter() {
        backend.put("POST", LIST, page(List.of(customer("C1", "张三", "13800000001"), customer("C2", "李四", "13800000002"))));
        // One doctor option, shown as 赵医生 and identified by D9.
        backend.put("GET", FILTERS, Map.of("doctorDtoList", List.of(Map.of("visitDoctor", "赵医生", "visitDoctorId", "D9"))));
        CustomerPoolListActivity activity = openPool();

        RecyclerView list = activity.findViewById(R.id.recycler_customer_pool);
        waitUntil("the two customers", () -> texts(list).contains("李四"));
        assertTrue(texts(list).containsAll(List.of("张三", "13800000001", "13800000002")));
        // The first load carries organizationId ORG1 in its query string and queryType 1 in its
        // body.
        BackendStub.Request first = backend.last("POST", LIST);
        assertEquals("ORG1", first.query.get("organizationId"));
        assertEquals(1, body(first).get("queryType").getAsInt());

        // btn_screen opens the filter drawer as a popup window, which shownPopup waits for.
        Tap.tap(activity.findViewById(R.id.btn_screen));
        View content = shownPopup("the filter drawer");
        // The chip appears only once the FILTERS answer has been applied to the drawer.
        waitUntil("the doctor chip", () -> texts(content).contains("赵医生"));
        clickText(content, "赵医生");
        Tap.tap(content.findViewById(R.id.btn_confirm));

        // Counts recorded requests to the list path of any method: the first load plus the
        // filtered one gives 2.
        waitUntil("the filtered request", () -> backend.requests().stream().filter(r -> r.path.equals(LIST)).count() == 2);
        JsonObject filtered = body(backend.last("POST", LIST));
        // The chosen doctor goes out by id, D9, as the first element of a lastVisitDoctor array,
        // while tv_screen shows the name.
        assertEquals("D9", filtered.getAsJsonArray("lastVisitDoctor").get(0).getAsString());
        assertEquals("赵医生", ((TextView) activity.findViewById(R.id.tv_screen)).getText().toString());
    }

    /**
     * Opens the pool as the route would, with source 1 and organization ORG1 inside the "bundle"
     * extra.
     */
    private CustomerPoolListActivity openPool() {
        Bundle bundle = new Bundle();
        bundle.putInt("jumpCustomerPoolSource", 1);
        bundle.putString("customerSelectOrganizationId", "ORG1");
        return open(CustomerPoolListActivity.class, bundle);
    }

    @Test
    public void anEmptyPoolSaysNothingMatches() {
        // An empty page, total 0.
        backend.put("POST", LIST, page(List.of()));
        RecyclerView list = openPool().findViewById(R.id.recycler_customer_pool);
        // The empty prompt is expected among the list's own texts, not elsewhere on the screen.
        waitUntil("the empty prompt", () -> texts(list).contains("没有符合筛选条件的结果"));
    }

    @Test
    public void aStartAgeAboveTheEndAgeIsRefusedAndTheFilterStaysOpen() {
        backend.put("POST", LIST, page(List.of(customer("C1", "张三", "13800000001"))));
        // An empty filter answer: no options, since only the age fields matter here.
        backend.put("GET", FILTERS, Map.of());
        CustomerPoolListActivity activity = openPool();
        // Waits until the first list request is recorded and the loading dialog has closed before
        // opening the drawer.
        waitUntil("the pool", () -> backend.last("POST", LIST) != null && !LoadingDialogUtils.isShowing());
        Tap.tap(activity.findViewById(R.id.btn_screen));
        View content = shownPopup("the filter drawer");
        // The age fields are found by id inside the popup content once it has them.
        waitUntil("the age fields", () -> content.findViewById(R.id.tv_start_age) != null);
        ((TextView) content.findViewById(R.id.tv_start_age)).setText("60");
        ((TextView) content.findViewById(R.id.tv_end_age)).setText("30");

        // Start age 60 above end age 30 should be refused.
        Tap.tap(content.findViewById(R.id.btn_confirm));

        // The toast, the same drawer still being the latest popup, and a single list request
        // together show the confirm was rejected without sending anything.
        assertEquals("开始年龄应小于等于结束年龄", ShadowToast.getTextOfLatestToast());
        assertTrue(CustomerScreens.shownPopup("the filter drawer") == content);
        assertEquals(1, backend.requests().stream().filter(r -> r.path.equals(LIST)).count());
    }

    @Test
    public void anExpiredLoginAsksToLogInAgain() {
        // putRaw answers with HTTP status 401 and an empty JSON object instead of a page.
        backend.putRaw("POST", LIST, 401, "{}");
        // The returned screen is not needed; only the dialogs are checked.
        openPool();
        // the loading dialog shows first while the request is out; the login prompt follows it
        waitUntil("the login prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.yes_hint) != null);
    }

    /** Opens the pool on 张三 and 李四, 李四's row offering the operation named by flag. */
    private RecyclerView poolWithSecondRow(String flag) {
        // Only 李四, at adapter position 1, gets the flag set to true.
        Map<String, Object> second = customer("C2", "李四", "13800000002");
        second.put(flag, true);
        backend.put("POST", LIST, page(List.of(customer("C1", "张三", "13800000001"), second)));
        RecyclerView list = openPool().findViewById(R.id.recycler_customer_pool);
        // 李四 being shown means both rows are bound, so row(list, 1) has a view holder.
        waitUntil("the two customers", () -> texts(list).contains("李四"));
        return list;
    }

    @Test
    public void aRowIsDistributedToThePersonChosen() {
        // Two directors; the test picks the second, 孙顾问 with id U6.
        backend.put("GET", "customerManage/appCustomerPool/getDirectorList", List.of(
                Map.of("taskDirector", "钱顾问", "taskDirectorId", "U5"), Map.of("taskDirector", "孙顾问", "taskDirectorId", "U6")));
        backend.put("POST", DISTRIBUTE, Map.of());
        RecyclerView list = poolWithSecondRow("isAllocation");

        // A long press opens the row's buttons.
        CustomerScreens.row(list, 1).performLongClick();
        // The row is looked up again after the long press so the tap reaches the button now shown.
        Tap.tap(CustomerScreens.row(list, 1).findViewById(R.id.btn_distribution));
        View sheet = shownPopup("the distributors");
        waitUntil("the distributors", () -> texts(sheet).contains("孙顾问"));
        clickText(sheet, "孙顾问");
        Tap.tap(sheet.findViewById(R.id.btn_confirm));

        waitUntil("the distribution", () -> backend.last("POST", DISTRIBUTE) != null);
        // The director list is asked for within the pool's organization, ORG1.
        assertEquals("ORG1", backend.last("GET", "customerManage/appCustomerPool/getDirectorList").query.get("organizationId"));
        assertDistributed(backend.last("POST", DISTRIBUTE));
    }

    /**
     * The distribute endpoint, also used by the archive test.
     */
    static final String DISTRIBUTE = "customerManage/appCustomerPool/distributeCustomer";

    /** What a pool or archive row 李四 distributed to 孙顾问 sends, and what the screen says after. */
    static void assertDistributed(BackendStub.Request sent) {
        JsonObject chosen = body(sent);
        assertEquals("C2", chosen.get("customerId").getAsString());
        assertEquals("U6", chosen.get("taskDirectorId").getAsString());
        assertEquals("孙顾问", chosen.get("taskDirector").getAsString());
        assertEquals("ORG1", sent.query.get("organizationId"));
        waitUntil("the confirmation", () -> "分配操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRowsReturnVisitOpensAPlanForItsCustomer() throws Exception {
        // The return visit types come back as numbers; the test expects the one shown as 常规回访 to
        // be passed on as the string "3".
        backend.put("GET", "customerManage/appTaskReturnVisit/getReturnVisitType", List.of(1, 3));
        RecyclerView list = poolWithSecondRow("isReturnVisit");

        CustomerScreens.row(list, 1).performLongClick();
        Tap.tap(CustomerScreens.row(list, 1).findViewById(R.id.btn_return_visit));
        View types = shownPopup("the visit types");
        waitUntil("the visit types", () -> texts(types).contains("常规回访"));
        clickText(types, "常规回访");

        // Choosing a type should start the plan screen with the row's customer, the pool's
        // organization and the type.
        Bundle plan = CustomerScreens.started(BuildReturnVisitPlanActivity.class);
        assertEquals("C2", plan.getString("customerId"));
        assertEquals("ORG1", plan.getString("customerSelectOrganizationId"));
        assertEquals("3", plan.getString("returnVisitType"));
    }

    /**
     * Parses the raw request body as a JSON object; Gson throws if the body is not valid JSON or
     * not an object.
     */
    static JsonObject body(BackendStub.Request request) {
        return JsonParser.parseString(request.body).getAsJsonObject();
    }

    /** Clicks the shown text as a finger would: on the nearest view that takes clicks. */
    static void clickText(View root, String text) {
        // Finds the first text view, depth first, whose text matches exactly.
        View view = find(root, text);
        // Climbs from the text to the nearest ancestor with a click listener, e.g. a chip's label
        // up to the layout that handles the click.
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // A null here means the text was not found, or no view above it takes clicks.
        assertTrue("nothing to click for " + text, view != null);
        Tap.tap(view);
    }

    private static View find(View view, String text) {
        // contentEquals compares the whole text against the CharSequence, so a partial match does
        // not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Hidden views are searched as well, unlike texts, which skips anything not visible.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
