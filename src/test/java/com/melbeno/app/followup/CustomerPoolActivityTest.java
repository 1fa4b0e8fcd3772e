package com.melbeno.app.followup;

import static com.melbeno.app.followup.PoolScreens.await;
import static com.melbeno.app.followup.PoolScreens.row;
import static com.melbeno.app.followup.PoolScreens.text;
import static com.melbeno.app.followup.PoolScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.ClientInformationActivity;
import com.melbeno.app.ui.activity.CustomerPoolActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** A clinic's organisation pool (/jump/CustomerPoolActivity), pulling a customer into mine opens their information. */
@RunWith(RobolectricTestRunner.class)
public class CustomerPoolActivityTest {
    private static final String POOL = "customerManage/appFollowUp/findOrganizationPool";
    private static final String PULL = "customerManage/appFollowUp/pullPatientIntoOwnPool";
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
    public void listsTheClinicsPoolAndPullingSendsTheCustomersId() {
        backend.put("POST", POOL, Map.of("resultList", List.of(
                Map.of("id", 7, "patientId", 31, "patientName", "王小明", "resourceName", "张医生", "followState", "2", "integrity", "80"),
                Map.of("id", 8, "patientId", 32, "patientName", "李华", "resourceName", "赵医生", "organizationName", "二号诊所"))));
        // The pull answer "57" is passed on as the id extra of the information screen.
        backend.put("POST", PULL, "57");
        Intent route = new Intent().putExtra("organizationId", "o-2").putExtra("organizationName", "二号诊所");
        Activity screen = Robolectric.buildActivity(CustomerPoolActivity.class, route).setup().get();
        RecyclerView list = screen.findViewById(R.id.customer_pool__rv);
        await(() -> list.getAdapter().getItemCount() == 2);
        // The title is the organisationName extra followed by a fixed suffix.
        assertEquals("二号诊所待跟进客户池", text(screen.getWindow().getDecorView(), R.id.customer_pool_title));
        // organizationId goes as a query parameter, while the next line checks that the body is
        // sent as JSON.
        assertEquals("o-2", backend.last("POST", POOL).query.get("organizationId"));
        assertTrue(String.valueOf(backend.last("POST", POOL).headers.get("Content-Type")).startsWith("application/json"));
        // Row one's followState "2" and integrity "80" become the asserted state label and
        // "信息80%".
        assertTrue(texts(row(list, "王小明")).containsAll(List.of("张医生", "治疗跟进", "信息80%")));
        // Row two has no followState or integrity, so it shows the default state label and 0%,
        // plus its organizationName.
        assertTrue(texts(row(list, "李华")).containsAll(List.of("待跟进", "信息0%", "二号诊所")));

        // The OS names the task's top screen: this pool.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(screen, CustomerPoolActivity.class);
        // setTasks makes the activity manager report only this task, with the pool on top.
        shadowOf((ActivityManager) screen.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(top));
        Tap.tap(row(list, "李华").findViewById(R.id.pool_follow_up));
        await(() -> backend.last("POST", PULL) != null);
        // The pull body names the pool row's id 8, not its patientId 32.
        JsonObject sent = JsonParser.parseString(backend.last("POST", PULL).body).getAsJsonObject();
        assertEquals(8, sent.get("id").getAsInt());
        assertEquals(21, sent.get("tenantUserId").getAsInt());
        // The information screen is started through the application. peekNextStartedActivity
        // leaves the intent queued for getNextStartedActivity to take.
        await(() -> shadowOf(screen.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(ClientInformationActivity.class.getName(), opened.getComponent().getClassName());
        // patientId 32 comes from the tapped row, and id 57 from the pull answer.
        assertEquals(32, opened.getIntExtra("patientId", 0));
        assertEquals(57, opened.getIntExtra("id", 0));
    }
}
