// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which no registry serves: a plain
// stand-in (no Dart VM, no rendering) of the members the app calls. Runs an engine's Dart program;
// here there is no Dart VM, so it only records the entrypoint it was asked to run.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {

    private DartEntrypoint dartEntrypoint;

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        // Unlike Flutter, which ignores repeat calls, this keeps the latest entrypoint.
        this.dartEntrypoint = dartEntrypoint;
    }

    public boolean isExecutingDart() {
        return dartEntrypoint != null;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }
}
