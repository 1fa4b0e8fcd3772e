package com.melbeno.app.followup;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbeno.app.config.ConfigManager;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.utils.UserUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.function.BooleanSupplier;

/** Host-side help for the follow-up tests: a signed-in user, routes, waiting for the io threads. */
final class FollowUpScreens {
    private FollowUpScreens() {}

    /** The state the start and the login leave: a clinic user signed in. */
    static Context signedIn(String tenantId) {
        Context context = RuntimeEnvironment.getApplication();
        ConfigManager.getInstance().setState(2);
        UserUtil.INSTANCE.saveUserToken(context, "token-9");
        UserUtil.INSTANCE.saveTenantId(context, tenantId);
        UserUtil.INSTANCE.saveTenantUserId(context, 21);
        UserUtil.INSTANCE.saveTenantUserName(context, "陈医生");
        UserUtil.INSTANCE.saveOrganizationId(context, "o-1");
        return context;
    }

    static <A extends Activity> A open(Class<A> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (the app's requests answer on io threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("condition not reached");
    }

    /** Lays out a list so its rows exist, and returns row i. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(i);
    }

    /** The next screen the app started. */
    static Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static JsonObject json(BackendStub backend, String method, String path) {
        BackendStub.Request request = backend.last(method, path);
        if (request == null) fail("not sent: " + method + " " + path + " (sent: " + backend.requests() + ")");
        return JsonParser.parseString(request.body).getAsJsonObject();
    }

    /** While the route table (ARouter$$Group$$jump) is out of the build, enters the routes a test follows as it declares them. */
    static void route(String path, Class<?> screen) throws ClassNotFoundException {
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        Map<String, ?> groups = ReflectionHelpers.getStaticField(warehouse, "groupsIndex");
        if (!groups.containsKey("jump")) {
            Map<String, RouteMeta> routes = ReflectionHelpers.getStaticField(warehouse, "routes");
            routes.put(path, RouteMeta.build(RouteType.ACTIVITY, screen, path.toLowerCase(), "jump", null, -1, Integer.MIN_VALUE));
        }
    }
}
