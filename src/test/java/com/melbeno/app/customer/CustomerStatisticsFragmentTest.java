package com.melbeno.app.customer;

import static com.melbeno.app.customer.CustomerScreens.texts;
import static com.melbeno.app.customer.CustomerScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melbeno.app.R;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.customer.fragment.CustomerStatisticsFragment;
import com.melbeno.app.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportActivity;

/** Job #6: the customer tab shows the overview the server gives for the chosen days. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CustomerScreens.TALL)
public class CustomerStatisticsFragmentTest {
    static final String OVERVIEW = "customerManage/appCustomerIndex/getCustomerOverview";

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        CustomerScreens.logIn();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void showsTheOverviewItWasGiven() {
        backend.put("POST", OVERVIEW, Map.of(
                "poolCustomerNum", "128", "nodeType", 1, "managedNodeName", "华东区", "currentNodeId", "N1", "sumColumn", 3,
                "structureDtoList", List.of(Map.of("id", "N1", "managedNodeName", "华东区", "nodeType", 1),
                        Map.of("id", "N2", "managedNodeName", "华南区", "nodeType", 1)),
                "treatWaterDto", Map.of("treatmentWaterMoney", 12345.6, "visitPeopleNumber", "86",
                        "firstVisitReservationRate", 0.5, "turnVisitRate", 0.25, "greatClassifyName", 1000)));
        // MainActivity holds the tab the same way: a root fragment of its container.
        SupportActivity main = Robolectric.buildActivity(SupportActivity.class).setup().get();
        CustomerStatisticsFragment tab = new CustomerStatisticsFragment();
        main.loadMultipleRootFragment(android.R.id.content, 0, tab);

        waitUntil("the tab", () -> tab.getView() != null);
        RecyclerView cards = main.findViewById(R.id.recycler);
        waitUntil("the treatment card", () -> texts(cards).contains("86"));
        List<String> shown = texts(cards);
        assertTrue(shown.toString(), shown.containsAll(List.of("¥ 12,345.60", "50%", "25%", "¥ 1,000.00", "暂无")));
        assertEquals("公海客户（128）", ((TextView) main.findViewById(R.id.action_customer)).getText().toString());
        assertEquals("华东区", ((TextView) main.findViewById(R.id.tv_data_region)).getText().toString());
        // The first load asks for today, for the user who is logged in.
        JsonObject sent = CustomerPoolListActivityTest.body(backend.last("POST", OVERVIEW));
        assertEquals(Utils.INSTANCE.getCurrentTime(), sent.get("startDate").getAsString());
        assertEquals(Utils.INSTANCE.getCurrentTime(), sent.get("endDate").getAsString());
        assertEquals(7, sent.get("tenantUserId").getAsInt());
    }
}
