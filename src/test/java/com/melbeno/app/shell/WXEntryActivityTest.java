/*
 * Checks that a granted WeChat authorisation reaches the app's WXEntryActivity through the SDK and
 * ends as one UpdateMemberInfoEvent carrying the code. grant builds the SDK response and lets
 * MMessageActV2 start the target activity. It then creates that activity from the started intent.
 * The test registers on the default EventBus only around grant, so its subscriber sees just the
 * events posted while the activity handles the answer.
 */
package com.melbeno.app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.melbeno.app.moudle.event.UpdateMemberInfoEvent;
import com.melbeno.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** WeChat's answer to the authorisation request reaches the app as the code event. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * Filled by on while the test is registered, and read only after unregistering.
     */
    private final List<UpdateMemberInfoEvent> events = new ArrayList<>();

    @Subscribe
    public void on(UpdateMemberInfoEvent event) {
        events.add(event);
    }

    /** WeChat's answer to an authorisation request made with this state: its SDK's message to the app's wxapi.WXEntryActivity. */
    public static WXEntryActivity grant(String code, String state) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = state;
        Bundle bundle = new Bundle();
        // toBundle writes code, state and errCode into the bundle the SDK sends.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
        args.bundle = bundle;
        // Robolectric records the activity start instead of launching it, so the intent is taken
        // from the shadow application next.
        MMessageActV2.send(app, args);
        // With the token WeChat puts on its messages.
        Intent answer = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // create() runs onCreate only, which is where the activity must handle the answer and
        // finish for the assertion to hold.
        return Robolectric.buildActivity(WXEntryActivity.class, answer).create().get();
    }

    @Test
    public void aGrantedAuthorisationPostsItsCode() {
        // Registration must come before grant because the event is posted while grant runs; the
        // finally block unregisters even when the assertion fails.
        EventBus.getDefault().register(this);
        try {
            assertTrue(grant("wx-code-1", "1").isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, events.size());
        assertEquals(2, events.get(0).getFromType());
        assertEquals("wx-code-1", events.get(0).getCode());
    }
}
