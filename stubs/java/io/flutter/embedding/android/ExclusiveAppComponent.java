// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which no registry serves: a plain
// stand-in (no Dart VM, no rendering) of the members the app calls. A component that holds a
// FlutterEngine's attachment to an Activity alone.
package io.flutter.embedding.android;

public interface ExclusiveAppComponent<T> {

    /** Another component took the engine; let go of it. */
    void detachFromFlutterEngine();

    T getAppComponent();
}
