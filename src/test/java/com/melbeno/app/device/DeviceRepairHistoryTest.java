/*
 * Robolectric tests for the repair history list and a repair's detail. The list screen asks for
 * per-status counts and shows them in tab titles, loads a status group's repairs into a pager, and
 * adds the next page when scrolled to the end. The detail screen loads one repair by id, shows its
 * status, offers acceptance when the repair awaits it, and dials the maintenance company's phone.
 */
package com.melbeno.app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.device.QueryRepairEquipmentBean;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.device.activity.DeviceRepairHistoryDetailActivity;
import com.melbeno.app.ui.device.activity.DeviceRepairHistoryListActivity;
import com.melbeno.app.robolectric.Tap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The repair history by status, and a repair's detail: accept it, call the manufacturer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DeviceRepairHistoryTest {
    /**
     * List POST path. Both the status tabs and the paging send their filters and page in the body.
     */
    private static final String LIST = "equipment/equipmentApp/queryAppRepairEquipment";
    /**
     * Detail GET path, which takes repairId as a query parameter.
     */
    private static final String DETAIL = "equipment/equipmentApp/queryAppRepairByRepairId";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = DeviceScreens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /**
     * Builds one repair's JSON by string joining, with no escaping, so id and code must not
     * contain quotes. faultState is written as a bare number.
     */
    private static String repair(String id, String code, int state) {
        return "{\"id\":\"" + id + "\",\"repairCode\":\"" + code + "\",\"equipmentId\":\"e1\",\"equipmentName\":\"Autoclave\","
                + "\"equipmentBrand\":\"B\",\"equipmentModel\":\"M\",\"belongOffice\":\"O\",\"organizationName\":\"C\",\"createId\":\"\","
                + "\"createdGmtAt\":\"2024-05-01\",\"faultDescription\":\"leaks\",\"faultState\":" + state + "}";
    }

    @Test
    public void historyListsTheRepairsOfEachStatus() {
        // Counts for three statuses. A count of 0 is expected to show the bare name, so 待验收 gets
        // no (0).
        backend.put("GET", "equipment/equipmentApp/queryRepairEquipmentCount", DeviceScreens.json(
                "[{\"faultStateName\":\"待维修\",\"faultStateCount\":2},{\"faultStateName\":\"待验收\",\"faultStateCount\":0},"
                        + "{\"faultStateName\":\"已完成\",\"faultStateCount\":5}]"));
        backend.put("POST", LIST, DeviceScreens.json("{\"total\":2,\"resultList\":[" + repair("r1", "BX-001", 0) + ","
                + repair("r2", "BX-002", 1) + "]}"));
        DeviceRepairHistoryListActivity history = DeviceScreens.start(DeviceRepairHistoryListActivity.class, null);
        TabLayout tabs = history.findViewById(R.id.tab_layout_type);
        // The tab titles update once the counts arrive, so the wait is on the third tab's 已完成(5).
        DeviceScreens.waitFor("the counts", () -> "已完成(5)".equals(String.valueOf(tabs.getTabAt(2).getText())));
        assertEquals("待维修(2)", tabs.getTabAt(0).getText());
        assertEquals("待验收", tabs.getTabAt(1).getText());
        View pager = history.findViewById(R.id.vp_history_list);
        DeviceScreens.waitFor("the open repairs", () -> DeviceScreens.shownText(pager).contains("BX-002"));
        // The first tab asks for faultState 0 and 1 together in one list.
        assertTrue(backend.last("POST", LIST).body.contains("\"faultStateList\":[0,1]"));

        // The route is swapped before the tab is selected, so the finished tab's request gets this
        // answer.
        backend.put("POST", LIST, DeviceScreens.json("{\"total\":1,\"resultList\":[" + repair("r3", "BX-003", 3) + "]}"));
        tabs.getTabAt(2).select();
        // The finished tab asks for faultState 3 alone.
        DeviceScreens.waitFor("the finished repairs", () -> backend.last("POST", LIST).body.contains("\"faultStateList\":[3]"));
    }

    @Test
    @Config(qualifiers = "h640dp") // the first page fills the screen, so the next is asked for on scrolling
    public void scrollingToTheEndAddsTheNextPageBelowTheFirst() {
        // Ten rows, BX-001 to BX-010, make the first page. String.format pads to three digits, so
        // 1 gives BX-001.
        StringBuilder first = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            first.append(i > 1 ? "," : "").append(repair("r" + i, String.format("BX-%03d", i), 0));
        }
        // total 12 with only 10 given leaves 2 rows for page 2, so the list must ask for more.
        backend.put("POST", LIST, DeviceScreens.json("{\"total\":12,\"current\":1,\"resultList\":[" + first + "]}"));
        DeviceRepairHistoryListActivity history = DeviceScreens.start(DeviceRepairHistoryListActivity.class, null);
        RecyclerView list = history.findViewById(R.id.recycler);
        DeviceScreens.waitFor("the first page", () -> DeviceScreens.shownText(list).contains("BX-001"));

        // Page 2 is registered before scrolling, so the load-more request is answered with BX-011
        // and BX-012.
        backend.put("POST", LIST, DeviceScreens.json("{\"total\":12,\"current\":2,\"resultList\":[" + repair("r11", "BX-011", 0) + ","
                + repair("r12", "BX-012", 0) + "]}"));
        // Scrolling to the last item is what triggers loading the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        List<String> shown = new ArrayList<>();
        // The rows are read from the adapter's data, not from the views, so rows that have
        // scrolled off the screen still count.
        DeviceScreens.waitFor("the second page", () -> {
            shown.clear();
            for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                shown.add(((QueryRepairEquipmentBean) row).getRepairCode());
            }
            return shown.contains("BX-012");
        });
        // All 12 codes in order: page 2 is appended after page 1, and neither replaces nor repeats
        // it.
        assertEquals(List.of("BX-001", "BX-002", "BX-003", "BX-004", "BX-005", "BX-006", "BX-007", "BX-008", "BX-009",
                "BX-010", "BX-011", "BX-012"), shown);
        // The load-more request carries page 2 in its body.
        assertTrue(backend.last("POST", LIST).body.contains("\"page\":2"));
    }

    private DeviceRepairHistoryDetailActivity openDetail(int state, String roleCode) {
        // The detail's state and roleCode are set per test. maintainCompanyPhone is the number the
        // contact button dials.
        backend.put("GET", DETAIL, DeviceScreens.json("{\"id\":\"r2\",\"repairCode\":\"BX-002\",\"equipmentName\":\"Autoclave\","
                + "\"faultState\":" + state + ",\"roleCode\":\"" + roleCode + "\",\"faultDescription\":\"leaks\","
                + "\"equipmentMaintainClassify\":1,\"maintainCompanyPhone\":\"4008001234\",\"faultImgs\":[\"http://img/1.png\"]}"));
        Bundle bundle = new Bundle();
        bundle.putString("repairId", "r2");
        bundle.putString("deviceId", "e1");
        DeviceRepairHistoryDetailActivity detail = DeviceScreens.start(DeviceRepairHistoryDetailActivity.class, bundle);
        // An empty status text means the detail has not loaded yet.
        DeviceScreens.waitFor("the repair", () -> !DeviceScreens.text(detail, R.id.tv_status).isEmpty());
        assertEquals("r2", backend.last("GET", DETAIL).query.get("repairId"));
        return detail;
    }

    @Test
    public void aRepairAwaitingAcceptanceIsAccepted() {
        // The acceptance answer has an empty body.
        backend.put("POST", "equipment/equipmentApp/yanShouEquipment", "");
        // faultState 2 with roleCode 10 shows 待验收 and the acceptance layout.
        DeviceRepairHistoryDetailActivity detail = openDetail(2, "10");
        assertEquals("待验收", DeviceScreens.text(detail, R.id.tv_status));
        assertTrue(DeviceScreens.shown(detail, R.id.layout_acceptance));
        Tap.tap(detail.findViewById(R.id.btn_acceptance));
        DeviceScreens.waitFor("the acceptance", () -> backend.last("POST", "equipment/equipmentApp/yanShouEquipment") != null);
        BackendStub.Request sent = backend.last("POST", "equipment/equipmentApp/yanShouEquipment");
        // The acceptance sends repairId and equipmentId as query parameters, taken from the
        // bundle's repairId and deviceId.
        assertEquals("r2", sent.query.get("repairId"));
        assertEquals("e1", sent.query.get("equipmentId"));
        DeviceScreens.waitFor("the screen to close", detail::isFinishing);
    }

    @Test
    public void aReportedRepairCallsTheManufacturer() {
        // faultState 0 shows 已报修. The empty roleCode is what the repair JSON gives for this case.
        DeviceRepairHistoryDetailActivity detail = openDetail(0, "");
        assertEquals("已报修", DeviceScreens.text(detail, R.id.tv_status));
        assertEquals("leaks", DeviceScreens.text(detail, R.id.tv_fault_desc));
        Tap.tap(detail.findViewById(R.id.btn_contact_supplier));
        // The contact button starts a dial intent and does not place a call, so nothing is called
        // during the test.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone number becomes a tel: URI: 4008001234 gives tel:4008001234.
        assertEquals("tel:4008001234", dial.getDataString());
    }
}
