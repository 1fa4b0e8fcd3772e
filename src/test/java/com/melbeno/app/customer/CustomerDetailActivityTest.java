/*
 * Robolectric test of the customer detail screen. It stubs each endpoint the header and tabs
 * request, opens the screen for customer C1 in ORG1, and checks the header and first tab. It then
 * dismisses the guide and steps through tabs 1 to 7 with the jump button, waiting on each for one
 * text taken from its own stubbed answer. basicInfo and page shape the answers, and RECORD is the
 * prefix the four record endpoints share.
 */
package com.melbeno.app.customer;

import static com.melbeno.app.customer.CustomerScreens.open;
import static com.melbeno.app.customer.CustomerScreens.texts;
import static com.melbeno.app.customer.CustomerScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.customer.activity.CustomerDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A customer's detail shows the given customer in its header and on each of its eight tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CustomerScreens.TALL)
public class CustomerDetailActivityTest {
    /**
     * Prefix of the dynamic history, visit plan, visiting record and pay history paths.
     */
    static final String RECORD = "customerManage/appCustomerRecord/";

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

    /** The customer's basic information as the server sends it: every key present. */
    static Map<String, Object> basicInfo() {
        // Every listed key is put as an empty string, so each field the screen reads is present
        // even without a value.
        Map<String, Object> info = new HashMap<>();
        for (String key : new String[]{"age", "birthday", "customerId", "description", "fileNumber", "firstVisitSource",
                "followPeople", "followUpLevelStr", "followUpStatusStr", "followUpTypeStr", "getCustomerWay", "lastUpdateName",
                "lastVisitDoctor", "nameRemark", "nextAppointmentDoctor"}) {
            info.put(key, "");
        }
        // The real values are added after the blanks, so a key in both would end with the real
        // value; sex 1 is expected to show as 男, and name, phone and firstTreatment must appear in
        // the header.
        info.putAll(Map.of("name", "张三", "sex", 1, "oftenTel", "13800000001", "firstTreatment", "种植牙",
                "isReturnVisit", 1, "returnVisitOrganizationList", List.of(Map.of("organizationId", "ORG1", "organizationName", "上海门诊"))));
        return info;
    }

    /**
     * A one-row page with total 1, current 1 and pageSize 10; unlike the pool helper it wraps a
     * single row, and the Map.of result cannot be changed.
     */
    static Map<String, Object> page(Map<String, Object> row) {
        return Map.of("total", 1, "current", 1, "pageSize", 10, "resultList", List.of(row));
    }

    @Test
    public void showsTheCustomerOnEachTab() {
        backend.put("GET", "customerManage/appCustomerBasic/getBasicInfo", basicInfo());
        // A plain label (type 1) and a type 3 label under a parent; the test only looks for the
        // two labelName texts 怕疼 and 良好.
        backend.put("GET", "customerManage/appCustomerLabel/getCustomerLabel", List.of(
                Map.of("labelType", 1, "labelName", "怕疼"), Map.of("labelType", 3, "parentLabelName", "牙周", "labelName", "良好")));
        backend.put("GET", "customerManage/appTaskReturnVisit/getReviewTypeList", List.of());
        backend.put("GET", "customerManage/appCustomerBasic/getCustomerAccount", Map.of(
                "preAccountDto", Map.of("patientName", "张三", "patientFileNumber", "F001"),
                "insuranceDto", Map.of("insuranceName", "平安保险"), "invoiceTitleList", List.of()));
        backend.put("GET", "customerManage/appCustomerBasic/getCustomerContacts", Map.of(
                "customerContactsDto", Map.of("email", "zs@example.com"),
                "customerCircleDto", Map.of("customerCircleInfoDtoList", List.of())));
        // Each paged answer carries one distinctive name that shownOnTab expects on its own tab.
        backend.put("GET", RECORD + "getDynamicHistory", page(Map.of("taskType", 2, "operatorName", "李护士", "taskRemark", "电话回访")));
        backend.put("GET", RECORD + "getReturnVisitPlan", page(Map.of("taskDirector", "赵顾问", "followContent", "术后三天回访")));
        backend.put("GET", RECORD + "visitingRecordList", page(Map.of("organizationName", "上海门诊", "resourceName", "钱医生", "complaintName", "拔牙")));
        backend.put("GET", RECORD + "getPayHistoryList", page(Map.of("billingDoctor", "孙医生")));
        backend.put("GET", "appointment/appAppointment/followAppointmentInfoList", page(Map.of(
                "organizationName", "上海门诊", "resourceName", "周医生", "complaintName", "复查")));
        Bundle bundle = new Bundle();
        bundle.putString("customerId", "C1");
        bundle.putString("customerSelectOrganizationId", "ORG1");
        CustomerDetailActivity activity = open(CustomerDetailActivity.class, bundle);
        // The decor view lets texts see the header, the tabs and any overlay at once.
        View screen = activity.getWindow().getDecorView();

        // Waits until the header (张三, 种植牙) and the first tab's labels have all loaded.
        waitUntil("the header and the first tab", () -> texts(screen).containsAll(List.of("张三", "种植牙", "怕疼", "良好")));
        assertTrue(texts(screen).containsAll(List.of("男", "13800000001")));
        // The basic info request names the customer through its customerId query parameter, taken
        // from the bundle.
        assertEquals("C1", backend.last("GET", "customerManage/appCustomerBasic/getBasicInfo").query.get("customerId"));

        // Each tab loads when it comes to the front; the jump button brings the next one.
        String[] shownOnTab = {"平安保险", "zs@example.com", "李护士", "赵顾问", "钱医生", "孙医生", "周医生"};
        // The first visit shows the guide over the screen until it is dismissed.
        Tap.tap(activity.findViewById(R.id.btn_mantle_now));
        // The pager is read after each tap to confirm the jump moved exactly one page.
        ViewPager2 pages = activity.findViewById(R.id.view_pager);
        // Tab n expects shownOnTab[n - 1]: tab 1 shows 平安保险 from the account answer, and tab 7
        // shows 周医生 from the follow-up appointment list.
        for (int tab = 1; tab <= 7; tab++) {
            // Copied into a local so the lambda below can capture it.
            String expected = shownOnTab[tab - 1];
            Tap.tap(activity.findViewById(R.id.btn_jump_page));
            // Checked before waiting, because a tab's text appears only after its data loads.
            assertEquals(tab, pages.getCurrentItem());
            waitUntil("tab " + tab, () -> texts(screen).contains(expected));
        }
        // The follow-up appointment request names the customer as patientId rather than
        // customerId.
        assertEquals("C1", backend.last("GET", "appointment/appAppointment/followAppointmentInfoList").query.get("patientId"));
    }
}
