package com.melbeno.app.shell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Host-side help for the shell tests: waiting for the app's io threads, and what the OS would do. */
final class Shell {
    private Shell() {}

    /** Runs the main looper until the condition holds (the app's requests answer on io threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached");
    }

    /** Lets the main looper run for a moment, for checks that nothing happened. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** What the OS does for FileDownloader: binds its download service (its own process on a device). */
    static void bindFileDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // FileDownloader keeps its state for the whole run, and a second service would take its
        // messages: one service serves every test, as one process would
        if (downloadService == null) downloadService = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent)
                .create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), downloadService);
        // its callbacks go to the main looper at once, not after a delay that the tests' clock never reaches
        FileDownloader.setGlobalPost2UIInterval(0);
    }

    private static IBinder downloadService;
}
