/*
 * Tests the message centre reached from the message icon on the appointment tab. setUp serves
 * three categories from the aggregation endpoint, and open signs in with a given tenant, taps the
 * icon, checks that TaskListActivity was asked for and opens it with that intent until the
 * expected rows appear. The first test walks each row to the screen it starts, plus the icon that
 * opens the own customer pool. The second test shows that with tenant tn-1 only two categories are
 * listed. tearDown closes the opened screens and the main tabs before shutting the backend.
 */
package com.melbeno.app.followup;

import static com.melbeno.app.followup.FollowUpScreens.await;
import static com.melbeno.app.followup.FollowUpScreens.row;
import static com.melbeno.app.followup.FollowUpScreens.started;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.robolectric.MainTabs;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.ClinentListActivity;
import com.melbeno.app.ui.activity.IntentionActivity;
import com.melbeno.app.ui.activity.TaskDetailsActivity;
import com.melbeno.app.ui.activity.TaskListActivity;
import com.melbeno.app.ui.activity.ToRemindActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** The message centre (the appointment tab's message icon) lists its categories with their counts and opens each one and the own customer pool. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {
    private static final String AGGREGATION = "customerManage/appFollowUp/findAggregationByUserId";
    /**
     * Category types 1 to 3 with their totals, which rows show as a count followed by 人.
     */
    private static final List<Map<String, Integer>> CATEGORIES = List.of(
            Map.of("type", 1, "totalNum", 12), Map.of("type", 2, "totalNum", 3), Map.of("type", 3, "totalNum", 7));
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        backend.put("GET", AGGREGATION, CATEGORIES);
    }

    @After
    public void tearDown() throws Exception {
        FollowUpScreens.closeAll();
        MainTabs.close();
        backend.shutdown();
    }

    /** Signs in, opens 预约 from 首页 as the login leaves it, taps the message icon and starts the screen it asks for. */
    private RecyclerView open(String tenantId, int rows) throws Exception {
        FollowUpScreens.signedIn(tenantId);
        Tap.tap(MainTabs.open(MainTabs.APPOINTMENT).findViewById(R.id.inform_msg));
        Intent asked = started();
        assertEquals(TaskListActivity.class.getName(), asked.getComponent().getClassName());
        RecyclerView list = FollowUpScreens.open(TaskListActivity.class, asked).findViewById(R.id.task_list_rv);
        // The expected row count depends on the tenant: three for one tenant, two for tn-1.
        await(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsEachCategoryWithItsCountAndOpensIt() throws Exception {
        // With this tenant all three served categories are listed, in type order.
        RecyclerView list = open("ba67e6cf30dc4f9c9c46adef188bbd04", 3);
        assertEquals("诊后回访", text(row(list, 0), R.id.item_title));
        assertEquals("12人", text(row(list, 0), R.id.people_num));
        assertEquals("待办提醒", text(row(list, 1), R.id.item_title));
        assertEquals("3人", text(row(list, 1), R.id.people_num));
        assertEquals("7人", text(row(list, 2), R.id.people_num));

        // The first category opens TaskDetailsActivity under the same title; its empty-state view
        // is visible.
        Tap.tap(row(list, 0));
        Intent details = started();
        assertEquals(TaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity detailScreen = FollowUpScreens.open(TaskDetailsActivity.class, details);
        assertEquals("诊后回访", ((TextView) detailScreen.findViewById(R.id.header_title)).getText().toString());
        assertEquals(View.VISIBLE, detailScreen.findViewById(R.id.no_detail_request).getVisibility());
        Tap.tap(detailScreen.findViewById(R.id.task_details_back));
        // ended destroys the finished detail screen so its window no longer lies above the list
        // when its other rows are tapped.
        FollowUpScreens.ended(detailScreen);

        Tap.tap(row(list, 1));
        assertEquals(ToRemindActivity.class.getName(), started().getComponent().getClassName());
        Tap.tap(row(list, 2));
        Intent intentions = started();
        assertEquals(IntentionActivity.class.getName(), intentions.getComponent().getClassName());
        // The third category opens the intention list and passes its title as an extra.
        assertEquals("预约意向列表", intentions.getStringExtra("title"));
        // The own customer pool icon sits on the same screen as the list, so it is looked up from
        // the list's root view.
        Tap.tap(list.getRootView().findViewById(R.id.linkman_list_iv));
        assertEquals(ClinentListActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void intentionsAreListedOnlyForTheirTwoTenants() throws Exception {
        RecyclerView list = open("tn-1", 2);
        // Row 1 is still 待办提醒, which shows that the third category is the one left out for this
        // tenant.
        assertEquals("待办提醒", text(row(list, 1), R.id.item_title));
    }
}
