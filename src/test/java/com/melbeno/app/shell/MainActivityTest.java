/*
 * Each test stores a logged-in state (token, tenant, clinic), opens MainActivity from an Intent,
 * and lets the looper settle so first requests can answer. A tab counts as shown when its
 * fragment, found by tag, is visible and its view is on screen. The tests switch tabs by tapping a
 * child of the bottom bar at the same index as TABS. The exit test swaps in a SecurityManager so
 * the app's process exit becomes an exception rather than ending the JVM.
 */
package com.melbeno.app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.config.ConfigManager;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.MainActivity;
import com.melbeno.app.ui.customer.fragment.CustomerStatisticsFragment;
import com.melbeno.app.ui.fragment.HomeAppointmentFragment;
import com.melbeno.app.ui.fragment.HomeFragment;
import com.melbeno.app.ui.mine.fragment.HomeMineFragment;
import com.melbeno.app.utils.UserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

/** The main screen's four tabs, the extra that opens one, back twice to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Order matters: index i is both the bottom bar's i-th child and the value of the select
     * extra; each fragment is looked up by its class's full name as tag.
     */
    private static final Class<?>[] TABS = {HomeFragment.class, CustomerStatisticsFragment.class,
            HomeAppointmentFragment.class, HomeMineFragment.class};
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = BackendStub.start();
        ConfigManager.getInstance().setState(2); // as the start and the login leave it
        // Without a stored token, tenant and clinic the screen would not have the logged-in state
        // the start and login screens leave.
        UserUtil.INSTANCE.saveUserToken(RuntimeEnvironment.getApplication(), "token-1");
        UserUtil.INSTANCE.saveTenantId(RuntimeEnvironment.getApplication(), "t-1");
        UserUtil.INSTANCE.saveOrganizationId(RuntimeEnvironment.getApplication(), "org-1");
    }

    @After
    public void tearDown() throws Exception {
        stub.shutdown();
    }

    /**
     * Settling after setup lets the screen's first requests answer before any check.
     */
    private static MainActivity open(Intent intent) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Shell.settle();
        return main;
    }

    /** Exactly the tab at index shows its page; the other three are hidden. */
    private static void assertShows(MainActivity main, int index) {
        for (int i = 0; i < TABS.length; i++) {
            Fragment tab = main.getSupportFragmentManager().findFragmentByTag(TABS[i].getName());
            // Both checks are needed: a fragment can report visible while an ancestor view hides
            // it. A missing tag makes tab null and ends the test with NullPointerException.
            assertEquals(TABS[i].getSimpleName(), i == index, tab.isVisible() && tab.requireView().isShown());
        }
    }

    private static void tap(MainActivity main, int index) throws InterruptedException {
        Tap.tap(((ViewGroup) main.findViewById(R.id.bottom_navigations)).getChildAt(index));
        Shell.settle();
    }

    @Test
    public void eachTabShowsItsPageWithItsGuideTheFirstTime() throws Exception {
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertShows(main, 0);
        tap(main, 1);
        assertShows(main, 1);
        // The customer tab's first visit shows its guide; it takes two taps, next and then now, to
        // dismiss.
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_customer_mantle_rl).getVisibility());
        Tap.tap(main.findViewById(R.id.btn_mantle_next));
        Tap.tap(main.findViewById(R.id.btn_customer_now));
        assertEquals(View.GONE, main.findViewById(R.id.home_customer_mantle_rl).getVisibility());
        tap(main, 2);
        assertShows(main, 2);
        // The appointment tab's guide closes with a single tap.
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_user_guide_rl).getVisibility());
        Tap.tap(main.findViewById(R.id.home_user_guide));
        tap(main, 3);
        assertShows(main, 3);
        // Passing through the customer tab again before returning checks that neither guide comes
        // back.
        tap(main, 1);
        tap(main, 2);
        assertShows(main, 2);
        // dismissed once, each guide stays away
        assertEquals(View.GONE, main.findViewById(R.id.home_customer_mantle_rl).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.home_user_guide_rl).getVisibility());
    }

    @Test
    public void theSelectExtraOpensThatTab() throws Exception {
        // as MainShortcutEntranceHelper opens it: /jump/mainActivity with select = the tab
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("select", 3));
        assertShows(main, 3);
        tap(main, 0);
        assertShows(main, 0);
    }

    @Test
    public void backOnceWarnsAndBackAgainClosesTheApp() throws Exception {
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // One ACTION_DOWN event serves both presses; only the time between them differs in effect.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // True means the first back press was consumed, and the screen stays open after only a
        // toast.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // the app ends its process after closing its screens: keep this JVM alive
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
                if (perm.getName().startsWith("exitVM")) throw new SecurityException("exit");
            }
        });
        try {
            // The exit throws inside onKeyDown, and assertThrows catches it; without the manager
            // the JVM would end here.
            assertThrows(SecurityException.class, () -> main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        } finally {
            // Cleared in finally so later tests and the test runner's own shutdown are not
            // blocked.
            System.setSecurityManager(null);
        }
        assertTrue(main.isFinishing());
        // Both checks passing means the screen was finishing and killProcess was recorded for this
        // pid before the exit threw.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
