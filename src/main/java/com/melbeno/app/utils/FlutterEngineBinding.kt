package com.melbeno.app.utils

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import com.melbeno.app.ui.flutter.FlutterMethodChannel

import io.flutter.embedding.android.ExclusiveAppComponent
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel

/**
 * Owns one FlutterEngine running the Flutter module's main entry point, its method channel, and
 * the engine's attachment to the Activity of the component that shows it.
 */
class FlutterEngineBinding {

    private var engine: FlutterEngine? = null
    private var channel: FlutterMethodChannel? = null

    /**
     * Starts the engine on first use and hands its Activity attachment to [component]; a
     * component attached before is told to let go.
     */
    fun attach(activity: Activity, component: ExclusiveAppComponent<Activity>) {
        // The engine and the Dart entry point start only once. Later attaches reuse the running
        // Dart state.
        val flutterEngine = engine ?: FlutterEngine(activity.applicationContext).also {
            it.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
            engine = it
        }
        // A new channel is made on each attach and bound to the latest activity, over the same
        // engine messenger.
        channel = FlutterMethodChannel(activity, MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL_NAME))
        // The cast throws for an Activity that is not a LifecycleOwner.
        flutterEngine.activityControlSurface.attachToActivity(component, (activity as LifecycleOwner).lifecycle)
    }

    fun engine(): FlutterEngine? = engine

    fun channel(): FlutterMethodChannel? = channel

    fun detach() {
        // Only the activity link is dropped. The engine keeps running for the next attach.
        engine?.activityControlSurface?.detachFromActivity()
    }

    companion object {
        /**
         * Must equal the channel name used on the Dart side.
         */
        private const val CHANNEL_NAME = "com.melbeno.app/flutter"
    }
}
