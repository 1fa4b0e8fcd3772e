/*
 * Tests PerformanceSummaryActivity against a stubbed summary endpoint. openRegion stubs one region
 * holding two clinic units with its totals, then opens the screen with a bundle giving the node
 * and a single-day range. The tests check the numbers shown and the request body sent, the date
 * popup's month arrows and a range confirm that triggers a new request, a tap on the data-region
 * control, and a tap on a unit that starts another summary for the same days. setUp starts the
 * stub before logging in, and tearDown closes every screen before shutting the stub down.
 */
package com.melbeno.app.customer;

import static com.melbeno.app.customer.CustomerPoolListActivityTest.body;
import static com.melbeno.app.customer.CustomerScreens.open;
import static com.melbeno.app.customer.CustomerScreens.texts;
import static com.melbeno.app.customer.CustomerScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.customer.activity.PerformanceSummaryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupInitializer;
import razerdp.basepopup.BasePopupSDK;

/** The performance summary of an organisation node lists its units for the days chosen on the tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CustomerScreens.TALL)
public class PerformanceSummaryActivityTest {
    /**
     * The summary is fetched with a POST whose JSON body, not its query, carries the node and
     * dates.
     */
    static final String SUMMARY = "customerManage/appCustomerStatistics/getGroupCustomerList";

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

    /** Opens the summary of region N1 for one day, the server holding two clinics under it. */
    private PerformanceSummaryActivity openRegion() {
        // Totals come back as strings ("8800", "1234") while each unit's visit count is a number.
        // The units sit in groupOrganizationList with nodeType 3, and the region itself has
        // nodeType 1.
        backend.put("POST", SUMMARY, Map.of("nodeId", "N1", "nodeType", 1, "structureDtoList", List.of(),
                "treatmentWaterMoney", "8800", "visitPeopleNumber", "1234", "poolCustomerNum", "56",
                "groupOrganizationList", List.of(
                        Map.of("nodeId", "O1", "managedNodeName", "上海门诊", "nodeType", 3, "visitPeopleNumber", 700),
                        Map.of("nodeId", "O2", "managedNodeName", "杭州门诊", "nodeType", 3, "visitPeopleNumber", 534))));
        // The start and end dates are the same day, so the first request covers a single day.
        Bundle bundle = new Bundle();
        bundle.putString("startCalendarStr", "2026-12-05");
        bundle.putString("endCalendarStr", "2026-12-05");
        bundle.putString("customerNodeId", "N1");
        bundle.putInt("nodeType", 1);
        bundle.putString("nodeName", "华东区");
        return open(PerformanceSummaryActivity.class, bundle);
    }

    @Test
    public void listsTheNodesUnitsForTheChosenDays() {
        PerformanceSummaryActivity activity = openRegion();
        View screen = activity.getWindow().getDecorView();
        waitUntil("the units", () -> texts(screen).contains("杭州门诊"));
        List<String> shown = texts(screen);
        // The screen formats what it receives: "1234" shows as "1,234", "8800" as a yuan amount
        // with two decimals, and the pool count 56 inside its label.
        assertTrue(shown.toString(), shown.containsAll(List.of("华东区", "2026-12-05", "1,234", "¥ 8,800.00", "公海客户（56）", "上海门诊")));
        // body() parses the JSON body of the last POST to that path.
        JsonObject sent = body(backend.last("POST", SUMMARY));
        assertEquals("N1", sent.get("customerNodeId").getAsString());
        assertEquals(1, sent.get("nodeType").getAsInt());
        assertEquals("2026-12-05", sent.get("startDate").getAsString());
        assertEquals("2026-12-05", sent.get("endDate").getAsString());

        Tap.tap(activity.findViewById(R.id.tv_select_date));
        View calendar = CustomerScreens.shownPopup("the calendar");
        TextView month = calendar.findViewById(R.id.time_pop_year_month_tv);
        // The month label uses the same year-dash-month form as YearMonth.toString. One step left
        // then one right should return to the current month.
        Tap.tap(calendar.findViewById(R.id.time_pop_cut_month_left));
        assertEquals(YearMonth.now().minusMonths(1).toString(), month.getText().toString());
        Tap.tap(calendar.findViewById(R.id.time_pop_cut_month_right));
        assertEquals(YearMonth.now().toString(), month.getText().toString());

        // Picking yesterday and today and confirming asks for those days' summary.
        LocalDate today = LocalDate.now();
        ((CalendarView) calendar.findViewById(R.id.time_pop_calendarView)).setSelectCalendarRange(day(today.minusDays(1)), day(today));
        // Confirming the chosen range sends a fresh summary request.
        Tap.tap(calendar.findViewById(R.id.time_select_confirm));
        String start = today.minusDays(1).toString();
        // The wait looks for the new startDate, because the opening request already sent a
        // different date and last() returns whichever request came most recently.
        waitUntil("the chosen days' summary", () -> start.equals(body(backend.last("POST", SUMMARY)).get("startDate").getAsString()));
        assertEquals(today.toString(), body(backend.last("POST", SUMMARY)).get("endDate").getAsString());
        // A range of more than one day shows as start~end in the date label.
        assertTrue(texts(screen).contains(start + "~" + today));
    }

    /**
     * Builds a CalendarView day from a LocalDate; getMonthValue is 1-based, so December gives
     * month 12.
     */
    private static Calendar day(LocalDate date) {
        Calendar day = new Calendar();
        day.setYear(date.getYear());
        day.setMonth(date.getMonthValue());
        day.setDay(date.getDayOfMonth());
        return day;
    }

    /**
     * Starts BasePopup's start-up provider if the manifest declares it, as a device starts the
     * manifest's providers with the process (Robolectric does not). BasePopup keeps its state in
     * statics, which outlive each test's Application, so it starts clean.
     */
    private static void startBasePopupProvider() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // Clearing BasePopup's static application context before the provider runs makes it start
        // again from this test's Application instead of one left over from an earlier test.
        ReflectionHelpers.setStaticField(BasePopupSDK.class, "mApplicationContext", null);
        // A null providers array, as for a manifest declaring none, is treated as empty, and then
        // nothing is started.
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            // Only BasePopup's initializer is started; any other provider in the manifest is left
            // alone.
            if (provider.name.equals(BasePopupInitializer.class.getName())) {
                Robolectric.setupContentProvider(BasePopupInitializer.class, provider.authority);
            }
        }
    }

    @Test
    public void theDataRegionTakesATap() throws Exception {
        // This has to run before the screen opens, so that BasePopup is set up before any popup is
        // built.
        startBasePopupProvider();
        PerformanceSummaryActivity activity = openRegion();
        View screen = activity.getWindow().getDecorView();
        waitUntil("the units", () -> texts(screen).contains("杭州门诊"));

        // The region popup is built on the application context; it needs BasePopup's start-up provider.
        Tap.tap(activity.findViewById(R.id.tv_data_region));

        // The tap must neither finish the screen nor lose the units already listed.
        assertFalse(activity.isFinishing());
        assertTrue(texts(screen).containsAll(List.of("华东区", "上海门诊", "杭州门诊")));
    }

    @Test
    public void aUnitOpensItsOwnSummaryForTheSameDays() throws Exception {
        PerformanceSummaryActivity activity = openRegion();
        View list = activity.findViewById(R.id.recycler_summary);
        waitUntil("the units", () -> texts(list).contains("杭州门诊"));

        // clickText is shared from CustomerPoolListActivityTest and taps the row showing the
        // second unit's name.
        CustomerPoolListActivityTest.clickText(list, "杭州门诊");

        // Returns the extras of the PerformanceSummaryActivity that the tap started.
        Bundle next = CustomerScreens.started(PerformanceSummaryActivity.class);
        // The unit's nodeId and nodeType 3 come from its entry in groupOrganizationList, while the
        // dates are carried over unchanged from the opening screen.
        assertEquals("O2", next.getString("customerNodeId"));
        assertEquals(3, next.getInt("nodeType"));
        assertEquals("杭州门诊", next.getString("nodeName"));
        assertEquals("2026-12-05", next.getString("startCalendarStr"));
        assertEquals("2026-12-05", next.getString("endCalendarStr"));
    }
}
