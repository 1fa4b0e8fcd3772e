/*
 * Robolectric tests for the device detail screen. The detail GET is answered with a device bean
 * built from field pairs, the activity is started with deviceId d1, and open() waits for
 * layout_content before returning. One test checks the request parameter and the basic info page.
 * The other moves the history pager to its yearly inspection page, records a completed result and
 * reads the POST body.
 */
package com.melbeno.app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import androidx.viewpager2.widget.ViewPager2;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.device.DeviceDetailBean;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.device.activity.DeviceDetailActivity;
import com.melbeno.app.ui.device.fragment.DeviceYearlyInspectionFragment;
import com.melbeno.app.robolectric.Tap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DeviceDetailActivityTest {
    private BackendStub backend;

    /**
     * Every test opens the same device, so the detail route is registered here. Test-specific
     * routes are added before open().
     */
    @Before
    public void setUp() throws Exception {
        backend = DeviceScreens.signIn();
        backend.put("GET", "equipment/equipmentApp/queryAppEquipmentDetail", DeviceScreens.bean(DeviceDetailBean.class,
                "id", "d1", "equipmentName", "Dental chair", "equipmentBrand", "Sirona", "equipmentModel", "C8",
                "equipmentNumber", "N-001", "assetNumber", "A-77"));
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private DeviceDetailActivity open() {
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", "d1");
        // The bundle key deviceId becomes the equipmentId query parameter checked in the first
        // test.
        DeviceDetailActivity detail = DeviceScreens.start(DeviceDetailActivity.class, bundle);
        DeviceScreens.waitFor("the detail", () -> DeviceScreens.shown(detail, R.id.layout_content));
        return detail;
    }

    @Test
    public void detailShowsTheGivenDevice() {
        DeviceDetailActivity detail = open();
        assertEquals("d1", backend.last("GET", "equipment/equipmentApp/queryAppEquipmentDetail").query.get("equipmentId"));
        // The info pager fills in after the detail view appears, so the wait is on the asset
        // number A-77 rather than on the view alone.
        DeviceScreens.waitFor("the basic info", () -> DeviceScreens.shownText(detail.findViewById(R.id.vp_info)).contains("A-77"));
        String shown = DeviceScreens.shownText(detail.findViewById(R.id.vp_info));
        // Brand, name and model are joined with spaces: Sirona, Dental chair and C8 give Sirona
        // Dental chair C8.
        assertTrue(shown, shown.contains("Sirona Dental chair C8") && shown.contains("N-001"));
    }

    @Test
    public void yearlyInspectionRecordsTheYearAndResult() {
        backend.put("POST", "equipment/equipmentApp/creatYearOverhaul", true);
        DeviceDetailActivity detail = open();
        ((ViewPager2) detail.findViewById(R.id.vp_history)).setCurrentItem(2, false);
        // The yearly page's view is caught inside the lambda, and a one-element array is used
        // because a lambda can only capture effectively final locals.
        View[] page = new View[1];
        DeviceScreens.waitFor("the yearly page", () -> {
            for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DeviceYearlyInspectionFragment && fragment.isResumed()) {
                    page[0] = fragment.getView();
                }
            }
            // The wait also needs the queryAppOverhaulResult GET, so the page has loaded its
            // existing result before the taps below.
            return page[0] != null && backend.last("GET", "equipment/equipmentApp/queryAppOverhaulResult") != null;
        });
        Tap.tap(page[0].findViewById(R.id.tv_title));
        ((RadioGroup) page[0].findViewById(R.id.radio_group_results)).check(R.id.radio_completed);
        Tap.tap(page[0].findViewById(R.id.btn_confirm));
        // The confirm sends the record asynchronously, so the body is read only once the POST has
        // arrived.
        DeviceScreens.waitFor("the record", () -> backend.last("POST", "equipment/equipmentApp/creatYearOverhaul") != null);
        String body = backend.last("POST", "equipment/equipmentApp/creatYearOverhaul").body;
        // The test never enters a year, so the record is expected to carry the current year from
        // the clock. A run that spans New Year could see a different value.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // The body is checked as raw text: it must contain the device id d1, that year, and 完成.
        assertTrue(body, body.contains("d1") && body.contains(year) && body.contains("完成"));
    }
}
