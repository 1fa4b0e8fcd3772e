package com.melbeno.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.melbeno.app.stub.BackendStub;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * "Start the app" the way the host does: under Robolectric, MyApplication, then the LAUNCHER
 * activity from the manifest, with the back-end stand-in running (empty: it answers 404 to all) and
 * the app pointed at it. Each screen it shows (every window: activity, dialogs, popups) goes to
 * target/screens/NN-name.png and its visible texts to target/screens/NN-name.txt. No taps.
 * Not part of the normal suite (its name is outside Surefire's includes); run with
 *   mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private final File out = new File("target/screens").getAbsoluteFile();
    /**
     * Counts screens across all captures, so the file names sort in the order the screens
     * appeared.
     */
    private int shown;

    @Test
    public void start() throws Exception {
        BackendStub backend = BackendStub.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) throw new AssertionError("no LAUNCHER activity in the manifest");
            // If the manifest has several LAUNCHER activities, the first match is started.
            intent.setClassName(app, found.get(0).activityInfo.name);
            // the screens the start opens by itself, one after the other
            for (int i = 0; intent != null && i < 5; i++) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                // setup() runs create, start, postCreate, resume and visible, as a real launch
                // would.
                Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                System.out.println("Started " + cls.getName());
                capture(cls.getSimpleName());
                // Null when the screen started nothing, which ends the loop. The cap of five stops
                // a chain of screens that keep starting one another.
                intent = shadowOf(app).getNextStartedActivity();
            }
            for (BackendStub.Request r : backend.requests()) System.out.println("App sent: " + r);
        } finally {
            // Stopped even when a start throws, so the stub does not keep running after the test.
            backend.shutdown();
        }
    }

    /** Draws every window now on the screen and writes its visible texts. */
    private void capture(String name) throws Exception {
        // About two seconds of idling with real sleeps. This lets answers from background threads
        // and posted UI work reach the screen before it is drawn.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // WindowManagerGlobal keeps one root view per window. That list includes dialogs and
        // popups, which the activity's own view tree does not.
        Object global = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
        // Copied, so the loop walks a fixed list even if the live one changes.
        List<View> roots = new ArrayList<>(ReflectionHelpers.<List<View>>getField(global, "mViews"));
        out.mkdirs();
        int w = 0;
        for (View root : roots) {
            // A window that is not laid out or not shown would give an empty or blank image.
            if (root.getWidth() == 0 || root.getHeight() == 0 || !root.isShown()) continue;
            // Example: the third screen written, for the second window of MainActivity, is named
            // 03-MainActivity-1.
            String file = String.format("%02d-%s-%d", ++shown, name, w++);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream os = new FileOutputStream(new File(out, file + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            try (PrintWriter texts = new PrintWriter(new File(out, file + ".txt"), "UTF-8")) {
                writeTexts(root, texts);
            }
            System.out.println("Screen written: " + new File(out, file + ".png"));
        }
    }

    private static void writeTexts(View view, PrintWriter texts) {
        // A hidden view adds no text, and neither does anything under it.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) texts.println(t);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) writeTexts(group.getChildAt(i), texts);
        }
    }
}
