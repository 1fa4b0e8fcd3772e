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
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.customer.activity.CustomerPoolListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Job #8: the customer pool lists what the server holds, and a filter choice goes into the next request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CustomerScreens.TALL)
public class CustomerPoolListActivityTest {
    static final String LIST = "customerManage/appCustomerPool/getCustomerList";
    static final String FILTERS = "customerManage/appCustomerPool/getCustomerPoolListSelect";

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

    static Map<String, Object> page(List<Map<String, Object>> customers) {
        return Map.of("total", customers.size(), "current", 1, "pageSize", 10, "resultList", customers);
    }

    /** A pool row as the server sends it: every key present. */
    static Map<String, Object> customer(String id, String name, String tel) {
        Map<String, Object> row = new HashMap<>();
        for (String key : new String[]{"age", "birthday", "estimatedAmount", "fileNumber", "finishedTreatment",
                "finishedTreatmentStr", "lastFollowPeople", "lastFollowPeopleId", "lastVisitDoctor", "lastVisitDoctorId",
                "lastVisitTime", "makeBargainStatus", "makeBargainStatusStr", "nameRemark", "nextAppointmentDoctor",
                "nextAppointmentDoctorId", "nextAppointmentTime", "oftenTelRelation", "potentialTreatment",
                "potentialTreatmentStr", "spentAmount", "tenantId", "visitSourceStr", "organizationId"}) {
            row.put(key, "");
        }
        row.putAll(Map.of("id", id, "name", name, "oftenTel", tel, "sex", 1, "customerLevel", 0));
        return row;
    }

    @Test
    public void listsTheCustomersAndSendsTheChosenFilter() {
        backend.put("POST", LIST, page(List.of(customer("C1", "张三", "13800000001"), customer("C2", "李四", "13800000002"))));
        backend.put("GET", FILTERS, Map.of("doctorDtoList", List.of(Map.of("visitDoctor", "赵医生", "visitDoctorId", "D9"))));
        Bundle bundle = new Bundle();
        bundle.putInt("jumpCustomerPoolSource", 1);
        bundle.putString("customerSelectOrganizationId", "ORG1");
        CustomerPoolListActivity activity = open(CustomerPoolListActivity.class, bundle);

        RecyclerView list = activity.findViewById(R.id.recycler_customer_pool);
        waitUntil("the two customers", () -> texts(list).contains("李四"));
        assertTrue(texts(list).containsAll(List.of("张三", "13800000001", "13800000002")));
        BackendStub.Request first = backend.last("POST", LIST);
        assertEquals("ORG1", first.query.get("organizationId"));
        assertEquals(1, body(first).get("queryType").getAsInt());

        activity.findViewById(R.id.btn_screen).performClick();
        View content = shownPopup("the filter drawer");
        waitUntil("the doctor chip", () -> texts(content).contains("赵医生"));
        clickText(content, "赵医生");
        content.findViewById(R.id.btn_confirm).performClick();

        waitUntil("the filtered request", () -> backend.requests().stream().filter(r -> r.path.equals(LIST)).count() == 2);
        JsonObject filtered = body(backend.last("POST", LIST));
        assertEquals("D9", filtered.getAsJsonArray("lastVisitDoctor").get(0).getAsString());
        assertEquals("赵医生", ((TextView) activity.findViewById(R.id.tv_screen)).getText().toString());
    }

    static JsonObject body(BackendStub.Request request) {
        return JsonParser.parseString(request.body).getAsJsonObject();
    }

    /** Clicks the shown text as a finger would: on the nearest view that takes clicks. */
    static void clickText(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        assertTrue("nothing to click for " + text, view != null);
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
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
