// Stand-in for AndroidAutoSize (me.jessyan:autosize 1.2.1), which no registry serves: scales the
// density of every activity so that the screen is as wide, in dp, as the design width named by the
// manifest's <meta-data android:name="design_width_in_dp">. Without that meta-data the density
// stays as it is.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSize {

    private AutoSize() {
    }

    /** Adapts the application and, as each is created, every activity. */
    public static void initCompatMultiProcess(Context context) {
        Application application = (Application) context.getApplicationContext();
        int designWidthInDp;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            designWidthInDp = info.metaData == null ? 0 : info.metaData.getInt("design_width_in_dp");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Without a positive design width, this stub leaves every density as it is and registers
        // no callbacks. AndroidAutoSize also reads design_height_in_dp, which this stub ignores.
        if (designWidthInDp <= 0) {
            return;
        }
        DisplayMetrics system = application.getResources().getDisplayMetrics();
        float density = system.widthPixels / (float) designWidthInDp;
        float scaledDensity = density * (system.scaledDensity / system.density);
        adapt(application.getResources().getDisplayMetrics(), density, scaledDensity);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity.getResources().getDisplayMetrics(), density, scaledDensity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void adapt(DisplayMetrics metrics, float density, float scaledDensity) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
