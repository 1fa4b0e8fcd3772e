/*
 * Checks the rules and error paths behind the dashboard and the customer pools. PoolScreens.signIn
 * starts the backend and stores clinic o-1 for user 21. ownPool serves the own pool with the given
 * rows as raw JSON, opens ClinentListActivity, waits until rows arrive or the empty view shows,
 * and dismisses the first-use guide. The tests cover a returned customer, an empty pool, the date
 * filter's check for an end date, and server faults on the organisation pool and on the dashboard,
 * each read from toasts, visibility and the requests the backend recorded.
 */
package com.melbeno.app.followup;

import static com.melbeno.app.followup.PoolScreens.await;
import static com.melbeno.app.followup.PoolScreens.find;
import static com.melbeno.app.followup.PoolScreens.row;
import static com.melbeno.app.followup.PoolScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.ClinentListActivity;
import com.melbeno.app.ui.activity.CustomerPoolActivity;
import com.melbeno.app.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The rules and error paths the dashboard and the pools rest on. */
@RunWith(RobolectricTestRunner.class)
public class PoolRulesTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = PoolScreens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private Activity ownPool(String rows) {
        // The rows are inserted into the resultList array as they are, so an empty string serves
        // an empty list.
        backend.putRaw("POST", ClinentListActivityTest.POOL, 200, "{\"code\":200,\"content\":{\"resultList\":[" + rows + "]},\"data\":[]}");
        Activity screen = Robolectric.buildActivity(ClinentListActivity.class).setup().get();
        // Done once the pool request is answered and the list has a row, or once the empty-data
        // view is shown.
        await(() -> backend.last("POST", ClinentListActivityTest.POOL) != null && ((RecyclerView) screen.findViewById(R.id.clinent_list_rv)).getAdapter().getItemCount() > 0
                || screen.findViewById(R.id.no_list_data_show).getVisibility() == View.VISIBLE);
        Tap.tap(screen.findViewById(R.id.user_guide)); // the first-use guide over the list
        return screen;
    }

    @Test
    public void aCustomerSentBackToThePoolOnlySaysSo() {
        // A customer with status 3 and followState 4 is the case the app treats as sent back.
        Activity screen = ownPool("{\"id\":7,\"patientId\":31,\"patientName\":\"王小明\",\"status\":3,\"followState\":4}");
        Tap.tap(row(screen.findViewById(R.id.clinent_list_rv), "王小明"));
        assertEquals("已退回客户池", ShadowToast.getTextOfLatestToast());
        // The tap only shows a toast; no screen is started.
        assertNull(shadowOf(screen.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anEmptyPoolPointsToTheOrganisationPool() {
        Activity screen = ownPool("");
        // With no rows, the refreshable list is hidden and a hint pointing to the organisation
        // pool is shown instead.
        assertEquals(View.GONE, screen.findViewById(R.id.clinent_list_refresh).getVisibility());
        assertEquals("暂无客户信息,\n请去客户池认领客户吧~", text(screen.getWindow().getDecorView(), R.id.intent_clinic_pool));
    }

    @Test
    public void theFilterRefusesAStartDateWithoutAnEndDate() {
        Activity screen = ownPool("{\"id\":7,\"patientId\":31,\"patientName\":\"王小明\"}");
        Tap.tap(screen.findViewById(R.id.clinent_screen));
        Tap.tap(find(R.id.scope_start_time));
        Tap.tap(find(R.id.tv_ok));
        // Ten characters is the length of a yyyy-MM-dd date, so the picker filled in the start
        // date.
        assertEquals(10, ((TextView) find(R.id.scope_start_time)).getText().length());
        Tap.tap(find(R.id.comfirm_filter));
        assertEquals("请选择结束日期", ShadowToast.getTextOfLatestToast());
        // Only the initial load reached the pool path, so the refused filter sent no new request.
        assertEquals(1, backend.requests().stream().filter(r -> r.path.equals(ClinentListActivityTest.POOL)).count());
    }

    @Test
    public void aRefusedOrganisationPoolShowsTheServersWord() {
        // A 500 answer with a message is expected to show that message as a toast.
        backend.put("POST", "customerManage/appFollowUp/findOrganizationPool", 500, "无权查看", Map.of("resultList", List.of()));
        Robolectric.buildActivity(CustomerPoolActivity.class).setup();
        await(() -> "无权查看".equals(ShadowToast.getTextOfLatestToast()));
        // The organisation pool is asked for the organisation stored at sign-in.
        assertEquals("o-1", backend.last("POST", "customerManage/appFollowUp/findOrganizationPool").query.get("organizationId"));
    }

    @Test
    public void aDashboardServerFaultShowsZerosAndSaysSo() {
        for (String path : new String[]{"getRunningWater", "getFocusAttention", "getDoctorStatistics"}) {
            // Every dashboard path answers 500 with an empty JSON object.
            backend.putRaw("GET", "resource/appIndex/" + path, 500, "{}");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        await(() -> "数据格式错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the fault, the dashboard shows zero values and the empty-state view.
        assertEquals("¥ 0.00", text(home, R.id.home_show_account));
        assertEquals("重点关注 (今0明0)", text(home, R.id.pay_close_attention));
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_no_request).getVisibility());
    }
}
