package com.melbeno.app.robolectric;

import android.app.Application;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * ARouter keeps its init state in statics, and Robolectric reuses one class loader for many tests:
 * ARouter.init() would run for the first test's Application only, and later tests' navigation()
 * would start activities from that stale context. This shadow makes every ARouter.init(app)
 * (i.e. every test's Application.onCreate) start from a clean ARouter, then runs the real init.
 */
@Implements(ARouter.class)
public class ShadowARouterReset {
    @Implementation
    protected static void init(Application application) {
        // The first test has nothing to clear; later ones find hasInit left true by an earlier
        // Application.
        if (ReflectionHelpers.<Boolean>getStaticField(ARouter.class, "hasInit")) {
            ARouter.getInstance().destroy(); // public API: clears ARouter.hasInit (logs an error outside debug mode)
            LogisticsCenter.suspend();       // public API: clears route, interceptor and provider tables
        }
        // The real init runs, not this shadow again.
        Shadow.directlyOn(ARouter.class, "init", ClassParameter.from(Application.class, application));
    }
}

