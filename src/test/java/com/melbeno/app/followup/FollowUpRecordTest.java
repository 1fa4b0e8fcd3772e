/*
 * Drives the follow-up record screen under Robolectric against a BackendStub. setUp signs in
 * tenant tn-1, has ClientInformationTest hold a customer and serves the label list. openRecord
 * then goes the user's way: it opens the customer's information, waits for the name, taps the
 * record button and opens the screen that tap started. The tests pick chips with tap and save,
 * then read the POST body the backend received, or check that nothing was posted. tearDown closes
 * the opened screens before shutting the backend, so no screen still reacts to the app's events.
 */
package com.melbeno.app.followup;

import static com.melbeno.app.followup.FollowUpScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melbeno.app.R;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.FollowUpMsgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Recording a follow-up from the customer's information. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpRecordTest {
    /**
     * The label list is fetched when the record screen opens, and the record is posted on save;
     * the same paths are used to serve answers and to read back requests.
     */
    private static final String LABELS = "customerManage/appFollowUp/findAllLabel";
    private static final String RECORD = "customerManage/appFollowUp/updateFollowUpRecord";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        FollowUpScreens.signedIn("tn-1");
        ClientInformationTest.holdCustomer(backend);
        // Labels come grouped by type; the two type 3 entries, A and B, match the two rows
        // openRecord waits for in the levels list, and type 1 holds the 正畸 chip the tests pick.
        backend.put("GET", LABELS, List.of(Map.of("type", 1, "val", "种植"), Map.of("type", 1, "val", "正畸"),
                Map.of("type", 2, "val", "洗牙"), Map.of("type", 3, "val", "A"), Map.of("type", 3, "val", "B")));
    }

    @After
    public void tearDown() throws Exception {
        FollowUpScreens.closeAll();
        backend.shutdown();
    }

    /** Opens the record screen from the customer's information, as its button does, once the labels are in. */
    private Activity openRecord() throws Exception {
        Activity information = ClientInformationTest.open(31, 5);
        // Waiting for the customer's name ensures the customer has loaded before the record button
        // is tapped.
        await(() -> "王小明".equals(((TextView) information.findViewById(R.id.client_details_name)).getText().toString()));
        Tap.tap(information.findViewById(R.id.record_follow_up_msg));
        // started() idles the main looper and takes the intent the tap asked for, so the record
        // screen gets the same extras the app passed.
        Activity screen = FollowUpScreens.open(FollowUpMsgActivity.class, FollowUpScreens.started());
        RecyclerView levels = screen.findViewById(R.id.followup_levels_list);
        // Two rows in the levels list means the label answer has arrived and the chips can be
        // tapped.
        await(() -> levels.getAdapter().getItemCount() == 2);
        return screen;
    }

    private static void tap(Activity screen, int list, String text) {
        RecyclerView chips = screen.findViewById(list);
        for (int i = 0; i < chips.getAdapter().getItemCount(); i++) {
            View chip = FollowUpScreens.row(chips, i);
            // Chip rows use one of two layouts, each with its own text id, so the id is chosen by
            // which one the row holds.
            TextView label = chip.findViewById(chip.findViewById(R.id.texts_card) != null ? R.id.texts_card : R.id.texts_cards);
            if (text.equals(label.getText().toString())) {
                Tap.tap(chip);
                return;
            }
        }
        // Reaching the end of the list without a matching label fails the test and names the
        // missing chip.
        throw new AssertionError("no chip " + text);
    }

    @Test
    public void sendsTheTypeStateLevelAndNextDateChosen() throws Exception {
        // Registered before the screen opens so the save gets a 200 answer.
        backend.put("POST", RECORD, 200, "", true);
        Activity screen = openRecord();
        tap(screen, R.id.followup_types_list, "正畸");
        tap(screen, R.id.followup_status_list, "治疗跟进");
        tap(screen, R.id.followup_levels_list, "B");
        tap(screen, R.id.followup_date_list, "次日");
        Tap.tap(screen.findViewById(R.id.save_followup_content));
        // The screen finishes only after the save answer is handled, so the POST is recorded by
        // then.
        await(screen::isFinishing);

        JsonObject sent = FollowUpScreens.json(backend, "POST", RECORD);
        assertEquals(77, sent.get("id").getAsInt());
        assertEquals("正畸", sent.get("followType").getAsString());
        assertEquals(2, sent.get("followState").getAsInt());
        assertEquals("B", sent.get("followLevel").getAsString());
        // Choosing 次日 is expected to send date type "1" together with tomorrow's date, written as
        // yyyy-MM-dd in the default time zone.
        assertEquals("1", sent.get("dateType").getAsString());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()), sent.get("customDate").getAsString());
    }

    @Test
    public void aCustomDateAfterAPresetIsSentAsCustom() throws Exception {
        backend.put("POST", RECORD, 200, "", true);
        Activity screen = openRecord();
        tap(screen, R.id.followup_types_list, "正畸");
        tap(screen, R.id.followup_date_list, "半年");
        // The start-time field opens a date picker in its own window, so its OK button is found by
        // searching all windows rather than the screen.
        Tap.tap(screen.findViewById(R.id.followup_start_time));
        await(() -> FollowUpScreens.find(R.id.tv_ok) != null);
        Tap.tap(FollowUpScreens.find(R.id.tv_ok));
        Tap.tap(screen.findViewById(R.id.save_followup_content));
        await(screen::isFinishing);
        // Confirming a date in the picker after the 半年 preset switches the date type to "4".
        assertEquals("4", FollowUpScreens.json(backend, "POST", RECORD).get("dateType").getAsString());
    }

    @Test
    public void aRecordWithNothingNewChosenIsRefused() throws Exception {
        Activity screen = openRecord();
        Tap.tap(screen.findViewById(R.id.save_followup_content));
        // Saving with no chip chosen is refused with a toast, and backend.last returning null
        // shows no record was posted.
        assertEquals("请填写本次跟进情况后再保存", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("POST", RECORD));
    }
}
