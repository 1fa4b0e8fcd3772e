/*
 * Robolectric tests that drive the crash screen through Tap, which fails unless a real touch
 * reaches the button's own click. The first test reads the next start intent that the shadow
 * application recorded. The second test checks the report button in two phases: right after the
 * tap, and again after the main looper's clock has moved two seconds ahead.
 */
package com.melbeno.app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.ui.activity.ErrorActivity;
import com.melbeno.app.ui.login.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The crash screen CaocConfig opens restarts the app at its start screen; a report is sent once. */
@RunWith(RobolectricTestRunner.class)
public class ErrorActivityTest {
    @Test
    public void restartOpensTheStartScreen() throws Exception {
        ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        Tap.tap(error.findViewById(R.id.restart));
        // getNextStartedActivity hands back the earliest start intent recorded since the test
        // began, so the restart must be the first activity this screen starts.
        assertEquals(StartActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sendingTheReportWaitsTwoSecondsThenCannotBeSentAgain() {
        ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        View send = error.findViewById(R.id.send_error_report);
        Tap.tap(send);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Right after the tap the dialog shows but the button still takes taps; only the
        // two-second wait below turns it off.
        assertTrue(send.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(send.isEnabled());
    }
}
