// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which no registry serves: a plain
// stand-in (no Dart VM, no rendering) of the members the app calls. What carries channel messages
// between the platform and Dart (the engine's DartExecutor).
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
