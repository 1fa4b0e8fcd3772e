/*
 * Robolectric tests that drive the customer archive screen against a stubbed backend. Each test
 * registers canned answers with BackendStub before a screen opens, waits for the list's visible
 * texts, then inspects the last request recorded for a path. The row builder, page wrapper and
 * list path come from CustomerPoolListActivityTest, and opening, waiting and text collection come
 * from CustomerScreens.
 */
package com.melbeno.app.customer;

import static com.melbeno.app.customer.CustomerPoolListActivityTest.LIST;
import static com.melbeno.app.customer.CustomerPoolListActivityTest.body;
import static com.melbeno.app.customer.CustomerPoolListActivityTest.customer;
import static com.melbeno.app.customer.CustomerPoolListActivityTest.page;
import static com.melbeno.app.customer.CustomerScreens.open;
import static com.melbeno.app.customer.CustomerScreens.texts;
import static com.melbeno.app.customer.CustomerScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melbeno.app.R;
import com.melbeno.app.robolectric.MainTabs;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.archives.activity.CustomerArchivesListActivity;
import com.melbeno.app.ui.customer.activity.CustomerDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** The clinic's customer archive (the appointment tab's customer icon) lists its customers and searches them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CustomerScreens.TALL)
public class CustomerArchivesListActivityTest {
    /**
     * A fresh stub for each test, started in setUp and shut down last in tearDown; answers are
     * registered by method and path with put and read back with last.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        // Stores tenant, user, token and organization ORG1, which is the organizationId the search
        // request is later expected to carry.
        CustomerScreens.logIn();
    }

    @After
    public void tearDown() throws Exception {
        CustomerScreens.closeAll();
        // The first test reaches the archive through MainTabs.open, so the main tabs are closed
        // here along with the screens CustomerScreens tracked.
        MainTabs.close();
        backend.shutdown();
    }

    @Test
    public void listsTheClinicsCustomersAndSearchesThem() throws Exception {
        // The answer must be in place before any screen opens, because the list is requested on
        // start; this page holds two rows with total 2.
        backend.put("POST", LIST, page(List.of(customer("C1", "张三", "13800000001"), customer("C2", "李四", "13800000002"))));
        // The tap on the appointment tab's task_list view should start the archive; started checks
        // that class and returns its "bundle" extra, which open then hands to the real screen
        // unchanged.
        Tap.tap(MainTabs.open(MainTabs.APPOINTMENT).findViewById(R.id.task_list));
        Bundle bundle = CustomerScreens.started(CustomerArchivesListActivity.class);
        CustomerArchivesListActivity activity = open(CustomerArchivesListActivity.class, bundle);
        RecyclerView list = activity.findViewById(R.id.recycler_customer_pool);
        // waitUntil idles the main looper up to 400 times with 10 ms sleeps, roughly four seconds,
        // since the answer arrives on another thread.
        waitUntil("the archive", () -> texts(list).contains("李四"));
        assertTrue(texts(list).contains("张三"));
        // The archive's first request asks with queryType 0, where the pool test expects 1 and the
        // search test 3.
        assertEquals(0, body(backend.last("POST", LIST)).get("queryType").getAsInt());

        // Swapping the answer to only 李四 before searching means 张三 disappearing can only come from
        // a reload after the search.
        backend.put("POST", LIST, page(List.of(customer("C2", "李四", "13800000002"))));
        // This button brings up the search field; the text is then set directly and btn_search
        // sends it.
        Tap.tap(activity.findViewById(R.id.btn_search_operation));
        ((EditText) activity.findViewById(R.id.edit_search)).setText("李");
        Tap.tap(activity.findViewById(R.id.btn_search));

        waitUntil("the search", () -> !texts(list).contains("张三") && texts(list).contains("李四"));
        // The most recent POST to the list path, which after the wait is the search request.
        BackendStub.Request sent = backend.last("POST", LIST);
        JsonObject query = body(sent);
        assertEquals("李", query.get("queryText").getAsString());
        // organizationId and current travel in the query string rather than the JSON body, and the
        // search starts again from page 1.
        assertEquals("ORG1", sent.query.get("organizationId"));
        assertEquals("1", sent.query.get("current"));
        // 张三's phone number being gone too shows the whole row left, not only the name.
        assertFalse(texts(list).contains("13800000001"));
    }

    @Test
    public void aRowIsDistributedAndATapOpensItsDetail() throws Exception {
        Map<String, Object> second = customer("C2", "李四", "13800000002");
        // Only 李四, at adapter position 1, carries the allocation flag that offers the distribution
        // button.
        second.put("isAllocation", true);
        backend.put("POST", LIST, page(List.of(customer("C1", "张三", "13800000001"), second)));
        // One director, 孙顾问 with id U6, the pair assertDistributed expects in the request.
        backend.put("GET", "customerManage/appCustomerPool/getDirectorList", List.of(Map.of("taskDirector", "孙顾问", "taskDirectorId", "U6")));
        backend.put("POST", CustomerPoolListActivityTest.DISTRIBUTE, Map.of());
        // This test opens the archive directly with just the organization, skipping the main tabs.
        Bundle bundle = new Bundle();
        bundle.putString("customerSelectOrganizationId", "ORG1");
        RecyclerView list = open(CustomerArchivesListActivity.class, bundle).findViewById(R.id.recycler_customer_pool);
        waitUntil("the archive", () -> texts(list).contains("李四"));

        // The long press reveals the row's buttons; the row is looked up again before the tap so
        // the current view holder is used.
        CustomerScreens.row(list, 1).performLongClick();
        Tap.tap(CustomerScreens.row(list, 1).findViewById(R.id.btn_distribution));
        View sheet = CustomerScreens.shownPopup("the distributors");
        waitUntil("the distributors", () -> texts(sheet).contains("孙顾问"));
        CustomerPoolListActivityTest.clickText(sheet, "孙顾问");
        Tap.tap(sheet.findViewById(R.id.btn_confirm));
        // Waits until the distribute POST is recorded; assertDistributed then checks its body and
        // query and waits for the success toast.
        waitUntil("the distribution", () -> backend.last("POST", CustomerPoolListActivityTest.DISTRIBUTE) != null);
        CustomerPoolListActivityTest.assertDistributed(backend.last("POST", CustomerPoolListActivityTest.DISTRIBUTE));

        CustomerPoolListActivityTest.clickText(list, "李四");
        // Tapping the name should start the detail for C2, tagged with jumpCustomerPoolSource 4.
        Bundle detail = CustomerScreens.started(CustomerDetailActivity.class);
        assertEquals("C2", detail.getString("customerId"));
        assertEquals(4, detail.getInt("jumpCustomerPoolSource"));
    }
}
