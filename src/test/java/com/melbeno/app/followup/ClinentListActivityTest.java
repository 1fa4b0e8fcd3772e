/*
 * Robolectric tests of the own-patient pool screen against a local back-end stub that
 * PoolScreens.signIn starts with a user signed in. setUp stubs the pool list, the labels and the
 * statistics, opens the screen and waits until both the two rows and the header count are in, so
 * each test starts from a loaded list. One test checks how the rows render, that a row opens the
 * customer's information with its ids, and that the filter's choices are sent as the next pool
 * request. The other opens the clinic picker and checks what the organisation pool is handed.
 */
package com.melbeno.app.followup;

import static com.melbeno.app.followup.PoolScreens.await;
import static com.melbeno.app.followup.PoolScreens.find;
import static com.melbeno.app.followup.PoolScreens.row;
import static com.melbeno.app.followup.PoolScreens.text;
import static com.melbeno.app.followup.PoolScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.ClientInformationActivity;
import com.melbeno.app.ui.activity.ClinentListActivity;
import com.melbeno.app.ui.activity.CustomerPoolActivity;
import com.melbeno.app.utils.UserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** My own customer pool (/jump/ClinentListActivity, no extras), its filter, a customer's information and the way to the organisation pool. */
@RunWith(RobolectricTestRunner.class)
public class ClinentListActivityTest {
    /**
     * Path of the pool request; setUp, the re-stub and the request counting all use it.
     */
    static final String POOL = "customerManage/appFollowUp/findOwnPatientPool";
    private BackendStub backend;
    private Activity screen;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        backend = PoolScreens.signIn();
        // Raw JSON keeps the exact shape: rows under content.resultList, and the filter's doctors
        // in a top-level data array. The second row has no followLevel and has followState 0.
        backend.putRaw("POST", POOL, 200, "{\"code\":200,\"msg\":\"\",\"content\":{\"resultList\":["
                + "{\"id\":7,\"patientId\":31,\"patientName\":\"王小明\",\"resourceName\":\"张医生\",\"followLevel\":\"A\",\"followState\":3,\"integrity\":\"80\"},"
                + "{\"id\":8,\"patientId\":32,\"patientName\":\"李华\",\"resourceName\":\"赵医生\",\"followState\":0,\"integrity\":\"40\"}]},"
                + "\"data\":[{\"resourceId\":1,\"resourceName\":\"张医生\"},{\"resourceId\":2,\"resourceName\":\"赵医生\"}]}");
        // The type 3 label gives the level choice "A" that the filter test taps.
        backend.put("GET", "customerManage/appFollowUp/findAllLabel", List.of(Map.of("id", 1, "type", 3, "val", "A"), Map.of("id", 2, "type", 1, "val", "电话")));
        // followUpNum 2 feeds the header "跟进客户2人" awaited below, and accuracy "50" for level A is
        // expected as "A:50.00%".
        backend.put("POST", "customerManage/appFollowUp/statisticsOwnPatientPool", Map.of("followUpNum", 2, "avgIntegrity", "60",
                "levelProportion", List.of(Map.of("level", "A", "accuracy", "50"))));
        screen = Robolectric.buildActivity(ClinentListActivity.class).setup().get();
        list = screen.findViewById(R.id.clinent_list_rv);
        // Rows and statistics come from separate requests, so the test waits for both.
        await(() -> list.getAdapter().getItemCount() == 2 && text(screen.getWindow().getDecorView(), R.id.clinent_nums).equals("跟进客户2人"));
        Tap.tap(screen.findViewById(R.id.user_guide)); // the first-use guide over the list
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void listsTheCustomersAndTheFilterSendsItsChoice() {
        // followState 3 shows as "回访跟进" and integrity "80" shows as "信息80%".
        assertTrue(texts(row(list, "王小明")).containsAll(List.of("张医生", "A", "回访跟进", "信息80%")));
        // The missing level shows as "暂无" and followState 0 shows as "待跟进".
        assertTrue(texts(row(list, "李华")).containsAll(List.of("暂无", "待跟进")));
        assertEquals("A:50.00%", text(screen.getWindow().getDecorView(), R.id.A_type));
        Tap.tap(row(list, "李华"));
        // Robolectric records started activities instead of launching them, so the intent is read
        // from the shadow application.
        Intent opened = shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(ClientInformationActivity.class.getName(), opened.getComponent().getClassName());
        // patientId 32 and id 8 are the tapped row's values, so swapping the two extras fails
        // here.
        assertEquals(32, opened.getIntExtra("patientId", 0));
        assertEquals(8, opened.getIntExtra("id", 0));
        // The first pool request, sent before any filter, must carry tenantUserId 21.
        assertEquals(21, JsonParser.parseString(backend.last("POST", POOL).body).getAsJsonObject().get("tenantUserId").getAsInt());

        Tap.tap(screen.findViewById(R.id.clinent_screen));
        Tap.tap(row(find(R.id.doctor_list), "张医生"));
        Tap.tap(row(find(R.id.follow_up_state), "回访跟进"));
        Tap.tap(row(find(R.id.follow_up_level), "A"));
        // Re-stubbed before confirming, so the filtered request gets an empty list.
        backend.putRaw("POST", POOL, 200, "{\"code\":200,\"content\":{\"resultList\":[]},\"data\":[]}");
        Tap.tap(find(R.id.comfirm_filter));
        // Waits for a second request on the pool path: the one that the confirm button sends.
        await(() -> backend.requests().stream().filter(r -> r.path.equals(POOL)).count() == 2);
        JsonObject asked = JsonParser.parseString(backend.last("POST", POOL).body).getAsJsonObject();
        // Each choice is sent as a one-element array: 张医生 as resourceId 1 from the data list, 回访跟进
        // as state 3, and level A as the string "A".
        assertEquals("[1]", asked.get("resourceIds").toString());
        assertEquals("[3]", asked.get("statusList").toString());
        assertEquals("[\"A\"]", asked.get("levels").toString());
        // Filtering starts again from page 1.
        assertEquals(1, asked.get("pageNum").getAsInt());
        assertEquals("张医生", text(screen.getWindow().getDecorView(), R.id.marquee_doctor_name));
    }

    @Test
    public void theOrganisationPoolOpensForThePickedClinic() {
        backend.put("GET", "businessusers/appUserInfo/organizationMenu", List.of(
                Map.of("organizationId", "o-1", "organizationName", "一号诊所"), Map.of("organizationId", "o-2", "organizationName", "二号诊所")));
        Tap.tap(screen.findViewById(R.id.client_pool));
        // The clinic list only exists once the pool button has opened it, so find is checked for
        // null first.
        await(() -> find(R.id.clinic_lists) != null && ((RecyclerView) find(R.id.clinic_lists)).getAdapter().getItemCount() == 2);
        Tap.tap(row(find(R.id.clinic_lists), "二号诊所"));
        Intent opened = shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(CustomerPoolActivity.class.getName(), opened.getComponent().getClassName());
        // The id and the name of the tapped clinic both go into the intent extras.
        assertEquals("o-2", opened.getStringExtra("organizationId"));
        assertEquals("二号诊所", opened.getStringExtra("organizationName"));
        // The name is also stored through UserUtil.
        assertEquals("二号诊所", UserUtil.INSTANCE.getPoolOrganizationName(screen));
    }
}
