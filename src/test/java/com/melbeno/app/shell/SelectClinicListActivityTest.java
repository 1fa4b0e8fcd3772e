/*
 * Tests for the clinic picker that open SelectClinicListActivity with a tenantUserId extra and
 * fill it from stubbed organizationMenu answers. The first test waits for the rows to bind and
 * taps one. It then checks the saved choice, the request's query and headers, and a follow-up
 * request. The second test swaps the stubbed answer and triggers a refresh. It then moves the
 * looper clock through the header's animations and checks the list and the final refresh state.
 */
package com.melbeno.app.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.config.ConfigManager;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.login.activity.SelectClinicListActivity;
import com.melbeno.app.utils.UserUtil;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Choose the working clinic after login. */
@RunWith(RobolectricTestRunner.class)
public class SelectClinicListActivityTest {
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = BackendStub.start();
        ConfigManager.getInstance().setState(2); // as StartActivity leaves it
    }

    @After
    public void tearDown() throws Exception {
        stub.shutdown();
    }

    /**
     * Every clinic gets isMaterial "1" and isEquipment "0" as strings; only id, name and roles
     * vary.
     */
    private static Map<String, Object> clinic(String id, String name, String roleCodes, String roleNames) {
        Map<String, Object> m = new HashMap<>();
        m.put("organizationId", id);
        m.put("organizationName", name);
        m.put("roleCodes", roleCodes);
        m.put("roleNames", roleNames);
        m.put("isMaterial", "1");
        m.put("isEquipment", "0");
        return m;
    }

    @Test
    public void thePickedClinicIsSavedAndTheMainScreenFollows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // what the login screen stored before opening this one
        UserUtil.INSTANCE.saveUserName(app, "13800000000");
        UserUtil.INSTANCE.saveUserToken(app, "token-1");
        UserUtil.INSTANCE.saveTenantId(app, "t-1");
        stub.put("GET", "businessusers/appUserInfo/organizationMenu",
                Arrays.asList(clinic("org-1", "一号诊所", "nurse", "护士"), clinic("org-2", "二号诊所", "doctor", "医生")));
        // Answer to the user-info call; its userName is what getNames must return after the pick.
        Map<String, Object> me = new HashMap<>();
        me.put("userName", "张医生");
        stub.put("GET", "businessusers/appUserInfo/userInfoMessage", me);

        // tenantUserId 55 goes out as a query value; keepType is only set in the first test.
        Intent route = new Intent(app, SelectClinicListActivity.class).putExtra("tenantUserId", 55).putExtra("keepType", 1);
        SelectClinicListActivity activity = Robolectric.buildActivity(SelectClinicListActivity.class, route).setup().get();
        RecyclerView list = activity.findViewById(R.id.clinic_list_rv);
        // Rows bind only after the io-thread answer reaches the main looper, so the count is
        // awaited, not read at once.
        Shell.await(() -> list.getChildCount() == 2);
        // Row 1 is org-2, so it must show that clinic's roleNames.
        assertEquals("医生", ((TextView) list.getChildAt(1).findViewById(R.id.clinic_doctor)).getText().toString());
        BackendStub.Request clinics = stub.last("GET", "businessusers/appUserInfo/organizationMenu");
        assertEquals("55", clinics.query.get("tenantUserId"));
        // The header is the stored user name followed by "/1".
        assertEquals("13800000000/1", clinics.headers.get("username"));

        Tap.tap(list.getChildAt(1));
        Shell.await(activity::isFinishing);
        assertEquals("org-2", UserUtil.INSTANCE.getOrganizationId(app));
        assertEquals("二号诊所", UserUtil.INSTANCE.getClinic(app));
        assertEquals("doctor", UserUtil.INSTANCE.getRoleCodes(app));
        // getIsMaterial takes no context, unlike the other getters.
        assertEquals("1", UserUtil.INSTANCE.getIsMaterial());
        assertEquals("张医生", UserUtil.INSTANCE.getNames(app));
        // This request can arrive after the screen is finishing, so it is awaited; last gives null
        // until the stub has recorded it.
        Shell.await(() -> stub.last("GET", "businessusers/appUserInfo/lastOrganizationEdit") != null);
    }

    @Test
    public void pullingTheListReloadsItAndTheSpinnerStops() throws Exception {
        // A single clinic first, so the refresh below is seen as one row becoming two.
        stub.put("GET", "businessusers/appUserInfo/organizationMenu", Arrays.asList(clinic("org-1", "一号诊所", "nurse", "护士")));
        Intent route = new Intent(RuntimeEnvironment.getApplication(), SelectClinicListActivity.class).putExtra("tenantUserId", 55);
        SelectClinicListActivity activity = Robolectric.buildActivity(SelectClinicListActivity.class, route).setup().get();
        RecyclerView list = activity.findViewById(R.id.clinic_list_rv);
        Shell.await(() -> list.getChildCount() == 1);

        // Swapped in before the pull, so the reload gets the two-clinic answer.
        stub.put("GET", "businessusers/appUserInfo/organizationMenu",
                Arrays.asList(clinic("org-1", "一号诊所", "nurse", "护士"), clinic("org-2", "二号诊所", "doctor", "医生")));
        SmartRefreshLayout pull = activity.findViewById(R.id.refresh_layout);
        pull.autoRefresh(); // as a finger pulling the list down
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the header's pull-down animation
        // The reload answers on an io thread, so real time must pass as well as looper time.
        Shell.await(() -> list.getChildCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // and back up
        // None means the refresh finished and the header returned to rest.
        assertEquals(RefreshState.None, pull.getState());
    }
}
