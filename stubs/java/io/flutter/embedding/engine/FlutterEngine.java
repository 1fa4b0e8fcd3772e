// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which no registry serves: a plain
// stand-in (no Dart VM, no rendering) of the members the app calls. The engine: its Dart executor
// and its attachment to an Activity.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.flutter.embedding.android.ExclusiveAppComponent;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.activity.ActivityControlSurface;

public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();
    private ExclusiveAppComponent<Activity> exclusiveActivity;

    private final ActivityControlSurface activityControlSurface = new ActivityControlSurface() {
        @Override
        public void attachToActivity(ExclusiveAppComponent<Activity> component, Lifecycle lifecycle) {
            if (exclusiveActivity != null && exclusiveActivity != component) {
                exclusiveActivity.detachFromFlutterEngine();
            }
            exclusiveActivity = component;
        }

        @Override
        public void detachFromActivity() {
            exclusiveActivity = null;
        }
    };

    /**
     * This stub ignores the context, unlike Flutter, whose engine loads its native library and
     * starts here.
     */
    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public ActivityControlSurface getActivityControlSurface() {
        return activityControlSurface;
    }

    public void destroy() {
        exclusiveActivity = null;
    }
}
