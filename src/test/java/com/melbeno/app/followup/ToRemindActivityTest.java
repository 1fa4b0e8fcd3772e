/*
 * Checks the return-visit reminder screen against a stubbed backend. setUp signs in and returns
 * the stub. The test loads two reminders, checks the list request and each row, then taps a row
 * and inspects the intent it starts. tearDown shuts the stub down so each test begins with a fresh
 * one.
 */
package com.melbeno.app.followup;

import static com.melbeno.app.followup.PoolScreens.await;
import static com.melbeno.app.followup.PoolScreens.row;
import static com.melbeno.app.followup.PoolScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.ClientInformationActivity;
import com.melbeno.app.ui.activity.ToRemindActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/** The to-do (return-visit) reminders (/jump/ToRemindActivity, no extras). */
@RunWith(RobolectricTestRunner.class)
public class ToRemindActivityTest {
    /**
     * Backend path of the reminder list. It is stubbed before the screen starts and read back
     * afterwards to inspect the request body.
     */
    private static final String LIST = "customerManage/appFollowUp/findReturnVisitTaskRemindList";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = PoolScreens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void listsTheRemindersOfTheUserAndOpensOne() {
        // Stubbed before the activity is built because the screen asks for the list as it starts.
        // Only the first reminder has an organisation, content and status "1". The second lacks
        // them, which drives the placeholder text and the hidden marker checked below.
        backend.put("POST", LIST, Map.of("resultList", List.of(
                Map.of("taskId", 5, "patientId", 31, "patientName", "王小明", "organizationName", "一号诊所", "content", "术后一周回访", "status", "1"),
                Map.of("taskId", 6, "patientId", 32, "patientName", "李华", "status", "0"))));
        Activity screen = Robolectric.buildActivity(ToRemindActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.remind_rv);
        // The list loads asynchronously, so waiting for two adapter items means both stubbed
        // reminders have arrived.
        await(() -> list.getAdapter().getItemCount() == 2);
        JsonObject asked = JsonParser.parseString(backend.last("POST", LIST).body).getAsJsonObject();
        // The request must name the signed-in user's id (21) and ask for the first page.
        assertEquals(21, asked.get("tenantUserId").getAsInt());
        assertEquals(1, asked.get("pageNum").getAsInt());
        View first = row(list, "王小明");
        assertTrue(texts(first).containsAll(List.of("一号诊所", "术后一周回访")));
        // Status "1" shows the is_perform view and status "0" hides it, as the two rows assert.
        assertEquals(View.VISIBLE, first.findViewById(R.id.is_perform).getVisibility());
        View second = row(list, "李华");
        assertTrue(texts(second).contains("暂无"));
        assertEquals(View.GONE, second.findViewById(R.id.is_perform).getVisibility());
        // Tapping a row opens the client screen. The reminder's taskId is passed as a string ("5")
        // and its patientId as an int (31).
        Tap.tap(first);
        Intent opened = shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(ClientInformationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("taskId"));
        assertEquals(31, opened.getIntExtra("patientId", 0));
        // A short page is the last one: no more pages are offered.
        assertEquals(false, ReflectionHelpers.getField(((SmartRefreshLayout) screen.findViewById(R.id.remind_refresh)), "mEnableLoadMore"));
    }
}
