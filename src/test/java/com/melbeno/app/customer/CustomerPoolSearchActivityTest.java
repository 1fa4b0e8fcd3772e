/*
 * Robolectric test of the pool search screen. It opens the screen with source 3 and organization
 * ORG2, types 张 and taps search. It then waits for both stubbed hits and checks the request's body
 * and query. The row builder, page wrapper, body parser and list path come from
 * CustomerPoolListActivityTest.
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
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.customer.activity.CustomerPoolSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Searching the pool sends the typed text and lists the hits. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CustomerScreens.TALL)
public class CustomerPoolSearchActivityTest {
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

    @Test
    public void sendsTheTypedTextAndListsTheHits() {
        // Both rows contain 张, and the answer is fixed before the search, so the assertions below
        // check what was sent rather than any filtering.
        backend.put("POST", LIST, page(List.of(customer("C1", "张三", "13800000001"), customer("C3", "张五", "13800000003"))));
        Bundle bundle = new Bundle();
        // ORG2 differs from the ORG1 that logIn stores, so ORG2 in the request shows the
        // organization comes from the bundle.
        bundle.putInt("jumpCustomerPoolSource", 3);
        bundle.putString("customerSelectOrganizationId", "ORG2");
        CustomerPoolSearchActivity activity = open(CustomerPoolSearchActivity.class, bundle);

        ((EditText) activity.findViewById(R.id.search_query)).setText("张");
        Tap.tap(activity.findViewById(R.id.btn_search));

        RecyclerView hits = activity.findViewById(R.id.recycler);
        // Waits for 张五, then checks 张三 is listed too.
        waitUntil("the hits", () -> texts(hits).contains("张五"));
        assertTrue(texts(hits).contains("张三"));
        BackendStub.Request sent = backend.last("POST", LIST);
        JsonObject query = body(sent);
        assertEquals("张", query.get("queryText").getAsString());
        // queryType 3 matches the source 3 given in the bundle, as the pool test's source 1
        // matches its queryType 1.
        assertEquals(3, query.get("queryType").getAsInt());
        assertEquals("ORG2", sent.query.get("organizationId"));
    }
}
