/*
 * Robolectric test of the Mine tab against the back-end stub, with MineScreens providing the
 * signed-in state, the waiting and taps inside popups. showTab hosts the fragment as the single
 * root fragment of a bare SupportActivity and waits for its views. The test stubs the user info
 * and the practitioner's tenants, checks the profile fields, then switches tenant and checks the
 * requests that follow, the values UserUtil stores and the brand shown.
 */
package com.melbeno.app.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.mine.fragment.HomeMineFragment;
import com.melbeno.app.utils.UserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportActivity;

/** The Mine tab shows the user the server gives; switching organisation sends the pick. */
@RunWith(RobolectricTestRunner.class)
public class HomeMineFragmentTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        MineScreens.signedIn();
    }

    @After
    public void tearDown() throws Exception {
        // Closes what the screens left open, before the stub goes down.
        MineScreens.closeAll();
        backend.shutdown();
    }

    /** MainActivity holds the tab the same way: a root fragment of its container. */
    static SupportActivity showTab() {
        SupportActivity main = Robolectric.buildActivity(SupportActivity.class).setup().get();
        // Index 0 selects the shown fragment among those passed; only one is passed here.
        main.loadMultipleRootFragment(android.R.id.content, 0, new HomeMineFragment());
        // The fragment's views exist only after its transaction has run, so the test waits for
        // them.
        MineScreens.await(() -> main.findViewById(R.id.me_doctor_name) != null);
        return main;
    }

    @Test
    public void showsTheUserAndSendsTheOrganisationPicked() {
        backend.put("GET", "businessusers/appUserInfo/userInfoMessage", Map.of("userName", "李医生", "phone", "13800000001",
                "sex", "女", "isResource", 1, "cardNo", "110101199001011234", "intro", "种植", "headUrlView", ""));
        // Two tenants; the second one, with tenantUserId 31 and a logo path, is picked later.
        backend.put("GET", "appuser/app-user/get-practitioners-user", Map.of("userId", 5, "practitionersUse", List.of(
                Map.of("nameAb", "美贝诺", "tenantUserId", 21, "tenantId", "tn-1", "logoPath", ""),
                Map.of("nameAb", "瑞尔齿科", "tenantUserId", 31, "tenantId", "tn-2", "logoPath", "logo/tn-2.png"))));
        // Empty content, since only the request and its query are checked.
        backend.put("GET", "businessusers/appUserInfo/lastOrganizationEdit", "");
        backend.put("POST", "appuser/app-user/save-current-tenant", "");
        // The entry with isLast 1, o-7, is expected to be stored as the organisation after the
        // switch.
        backend.put("GET", "businessusers/appUserInfo/organizationMenu", List.of(
                Map.of("organizationId", "o-7", "organizationName", "徐汇门诊", "isLast", 1, "doctorIdentification", 1),
                Map.of("organizationId", "o-8", "organizationName", "静安门诊", "isLast", 0)));
        SupportActivity main = showTab();
        TextView name = main.findViewById(R.id.me_doctor_name);
        MineScreens.await(() -> "李医生".contentEquals(name.getText()));
        assertEquals("13800000001", ((TextView) main.findViewById(R.id.me_doctor_phone)).getText().toString());
        assertEquals("种植", ((TextView) main.findViewById(R.id.me_be_skilled_in)).getText().toString());

        Tap.tap(main.findViewById(R.id.me_cut_melbeno));
        MineScreens.tap("瑞尔齿科");
        // Waits until the switch has gone as far as the organisation menu request.
        MineScreens.await(() -> backend.last("GET", "businessusers/appUserInfo/organizationMenu") != null);
        // The picked tenant's tenantId and tenantUserId are sent as query strings.
        assertEquals("tn-2", backend.last("GET", "businessusers/appUserInfo/lastOrganizationEdit").query.get("tenantId"));
        assertEquals("31", backend.last("GET", "businessusers/appUserInfo/lastOrganizationEdit").query.get("tenantUserId"));
        // userId 5 comes from the practitioners response, not from the picked tenant.
        assertEquals("5", backend.last("POST", "appuser/app-user/save-current-tenant").query.get("userId"));
        assertEquals("logo/tn-2.png", UserUtil.INSTANCE.getLogoUrl());
        // Awaited, because the organisation is stored only after the menu answer is handled.
        MineScreens.await(() -> "o-7".equals(UserUtil.INSTANCE.getOrganizationId(main)));
        // The brand label shows the name of the picked tenant.
        assertEquals("瑞尔齿科", ((TextView) main.findViewById(R.id.cut_brand)).getText().toString());
    }
}
