/*
 * Robolectric tests for the customer statistics tab, run against a backend stub that answers the
 * overview endpoint with a fixed body and keeps every request it gets. Each test logs in, opens
 * the customer main tab through openTab and waits until the treatment card shows the visit count
 * 86, so no assertion runs before the asynchronous load has filled the cards. One test checks how
 * the server's numbers are formatted and what the first request carried. The other picks a second
 * region in the title bar and checks that a second overview request names it.
 */
package com.melbeno.app.customer;

import static com.melbeno.app.customer.CustomerScreens.texts;
import static com.melbeno.app.customer.CustomerScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melbeno.app.R;
import com.melbeno.app.robolectric.MainTabs;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.customer.fragment.CustomerStatisticsFragment;
import com.melbeno.app.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** The customer tab shows the overview the server gives for the chosen days. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CustomerScreens.TALL)
public class CustomerStatisticsFragmentTest {
    /**
     * Path of the overview POST, without a leading slash; put, last and the request filter below
     * all use it to match requests.
     */
    static final String OVERVIEW = "customerManage/appCustomerIndex/getCustomerOverview";

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        // The stub starts before log-in, and tearDown works in the reverse order, closing the tabs
        // before shutting the stub down.
        backend = BackendStub.start();
        CustomerScreens.logIn();
    }

    @After
    public void tearDown() throws Exception {
        MainTabs.close();
        backend.shutdown();
    }

    /** Opens the tab from 首页 as a user does, with an overview of two regions, once its cards show. */
    private View openTab() throws InterruptedException {
        // Two regions, N1 and N2, are offered. The node name and the first listed region are both
        // 华东区, which is what the title bar must show at first.
        backend.put("POST", OVERVIEW, Map.of(
                "poolCustomerNum", "128", "nodeType", 1, "managedNodeName", "华东区", "currentNodeId", "N1", "sumColumn", 3,
                "structureDtoList", List.of(Map.of("id", "N1", "managedNodeName", "华东区", "nodeType", 1, "levelType", 1),
                        Map.of("id", "N2", "managedNodeName", "华南区", "nodeType", 1, "levelType", 1)),
                "treatWaterDto", Map.of("treatmentWaterMoney", 12345.6, "visitPeopleNumber", "86",
                        "firstVisitReservationRate", 0.5, "turnVisitRate", 0.25, "greatClassifyName", 1000)));
        // The fragment is looked up by its class name as tag, so this fails if the tab was added
        // under another tag or has no view yet.
        View tab = MainTabs.open(MainTabs.CUSTOMER).getSupportFragmentManager().findFragmentByTag(CustomerStatisticsFragment.class.getName()).requireView();
        waitUntil("the treatment card", () -> texts(tab.findViewById(R.id.recycler)).contains("86"));
        return tab;
    }

    @Test
    public void showsTheOverviewItWasGiven() throws Exception {
        View tab = openTab();
        RecyclerView cards = tab.findViewById(R.id.recycler);
        List<String> shown = texts(cards);
        // Worked values: treatmentWaterMoney 12345.6 shows as ¥ 12,345.60, greatClassifyName 1000
        // as ¥ 1,000.00, and the rates 0.5 and 0.25 as 50% and 25%. 暂无 must also be among the card
        // texts.
        assertTrue(shown.toString(), shown.containsAll(List.of("¥ 12,345.60", "50%", "25%", "¥ 1,000.00", "暂无")));
        // poolCustomerNum 128 appears in the action label inside full-width parentheses.
        assertEquals("公海客户（128）", ((TextView) tab.findViewById(R.id.action_customer)).getText().toString());
        assertEquals("华东区", ((TextView) tab.findViewById(R.id.tv_data_region)).getText().toString());
        // The first load asks for today, for the user who is logged in.
        JsonObject sent = CustomerPoolListActivityTest.body(backend.last("POST", OVERVIEW));
        assertEquals(Utils.INSTANCE.getCurrentTime(), sent.get("startDate").getAsString());
        assertEquals(Utils.INSTANCE.getCurrentTime(), sent.get("endDate").getAsString());
        // tenantUserId must be 7, the id this login is expected to carry.
        assertEquals(7, sent.get("tenantUserId").getAsInt());
    }

    @Test
    public void aRegionPickedInTheTitleBarIsAskedForNext() throws Exception {
        View tab = openTab();
        // Tapping the region label opens the region popup, where a row is chosen and then
        // confirmed.
        Tap.tap(tab.findViewById(R.id.tv_data_region));
        View regions = CustomerScreens.shownPopup("the regions");
        CustomerPoolListActivityTest.clickText(regions, "华南区");
        Tap.tap(regions.findViewById(R.id.btn_confirm));

        assertEquals("华南区", ((TextView) tab.findViewById(R.id.tv_data_region)).getText().toString());
        // The initial load plus the region change make two overview requests, so the wait counts
        // requests to OVERVIEW up to 2 before last() is read.
        waitUntil("the region's overview", () -> backend.requests().stream().filter(r -> r.path.equals(OVERVIEW)).count() == 2);
        JsonObject sent = CustomerPoolListActivityTest.body(backend.last("POST", OVERVIEW));
        // N2 is the id of the 华南区 entry in structureDtoList, and its nodeType 1 is sent with it.
        assertEquals("N2", sent.get("customerNodeId").getAsString());
        assertEquals(1, sent.get("nodeType").getAsInt());
    }
}
