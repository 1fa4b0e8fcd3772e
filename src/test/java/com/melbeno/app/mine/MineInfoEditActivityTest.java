/*
 * Checks the personal-info edit screen opened with a profile parcel. The screen must show the
 * passed fields. On save, it must post the edited values, an age derived from the ID number, and
 * the fields left untouched. Local checks on the ID number and the specialty must block the
 * request when they fail. setUp starts the backend, signs in, sets the doctor flag and answers the
 * edit POST with an empty body, so a valid save can complete.
 */
package com.melbeno.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.MeInformationData;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.mine.activity.MineInfoEditActivity;
import com.melbeno.app.utils.GsonUtils;
import com.melbeno.app.utils.UserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/** Personal info shows the profile the Mine tab passes, and saving sends the edited fields. */
@RunWith(RobolectricTestRunner.class)
public class MineInfoEditActivityTest {
    /**
     * The edit endpoint path, used both to register the answer and to read back the request.
     */
    static final String EDIT = "businessusers/appUserInfo/userInfoEdit";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        MineScreens.signedIn();
        // The doctor flag is saved before any screen opens, so the screen reads it on creation.
        UserUtil.INSTANCE.saveIsDoctor(RuntimeEnvironment.getApplication(), 1);
        // An empty body is the success answer after which the screen finishes, as the first test
        // awaits.
        backend.put("POST", EDIT, "");
    }

    @After
    public void tearDown() throws Exception {
        MineScreens.closeAll();
        backend.shutdown();
    }

    static MineInfoEditActivity open() {
        // The profile has no specialty, so saving fails until one is typed; education is never
        // edited.
        MeInformationData.ContentBean profile = GsonUtils.getGson().fromJson("{accountNumber:'A1001', userName:'李医生', sex:'女', age:'20',"
                + " cardNo:'110101200401011234', education:'本科', graduatedFrom:'复旦大学'}", MeInformationData.ContentBean.class);
        Bundle extras = new Bundle();
        // The key "mInfomationData" must match the one the screen reads its parcel from.
        extras.putParcelable("mInfomationData", profile);
        return MineScreens.open(MineInfoEditActivity.class, extras);
    }

    @Test
    public void savingSendsTheEditedFields() {
        MineInfoEditActivity screen = open();
        assertEquals("李医生", ((TextView) screen.findViewById(R.id.personal_name)).getText().toString());
        assertEquals("复旦大学", ((EditText) screen.findViewById(R.id.personal_graduate_school)).getText().toString());
        // Switches sex from the profile's "女" to "男", checked in the body below.
        Tap.tap(screen.findViewById(R.id.personal_man));
        ((EditText) screen.findViewById(R.id.personal_input_card)).setText("11010119900701123X");
        ((EditText) screen.findViewById(R.id.personal_graduate_school)).setText("同济大学");
        ((EditText) screen.findViewById(R.id.personal_be_good_at)).setText("种植牙");
        Tap.tap(screen.findViewById(R.id.personal_save));

        JsonObject sent = MineScreens.body(backend, "POST", EDIT);
        // Recomputes the age the screen is expected to send: whole days from the birth date in
        // characters 7 to 14 of the ID to today, divided by 365 with integer division; for
        // example, 10,000 days gives 27. It is computed at run time, so the expectation moves with
        // today's date.
        long age = ChronoUnit.DAYS.between(LocalDate.of(1990, 7, 1), LocalDate.now()) / 365;
        assertEquals("男", sent.get("sex").getAsString());
        assertEquals("11010119900701123X", sent.get("cardNo").getAsString());
        assertEquals(String.valueOf(age), sent.get("age").getAsString());
        // Education was not edited, so it must be sent exactly as it came in the profile.
        assertEquals("本科", sent.get("education").getAsString());
        assertEquals("同济大学", sent.get("graduatedFrom").getAsString());
        // The specialty field is sent under the key "intro".
        assertEquals("种植牙", sent.get("intro").getAsString());
        MineScreens.await(screen::isFinishing);
    }

    @Test
    public void anIdNumberBreakingTheRuleOrAMissingSpecialtyIsRefused() {
        MineInfoEditActivity screen = open();
        ((EditText) screen.findViewById(R.id.personal_input_card)).setText("010101199007011234");
        Tap.tap(screen.findViewById(R.id.personal_save));
        // An 18-character number starting with 0 is refused locally with the ID prompt.
        assertEquals("请输入证件号", MineScreens.toast());
        ((EditText) screen.findViewById(R.id.personal_input_card)).setText("11010119900701123X");
        Tap.tap(screen.findViewById(R.id.personal_save));
        // The same number starting with 1 passes the ID check, so the empty specialty field is
        // what blocks this save.
        assertEquals("请输入您的擅长", MineScreens.toast());
        // No edit request was recorded, so neither refused attempt reached the backend.
        assertNull(backend.last("POST", EDIT));
    }
}
