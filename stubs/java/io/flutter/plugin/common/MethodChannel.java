// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which no registry serves: a plain
// stand-in (no Dart VM, no rendering) of the members the app calls. A named channel of method calls
// between the platform and Dart. No Dart program runs here: calls to Dart find no handler (their
// Result gets notImplemented, as a call to an unhandled method does) and no calls come from Dart.
package io.flutter.plugin.common;

public class MethodChannel {

    private final BinaryMessenger messenger;
    private final String name;
    /** Receives the calls Dart makes on this channel. */
    private MethodCallHandler handler;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        if (callback != null) {
            callback.notImplemented();
        }
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The answer to a method call. */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
