/*
 * Finds the databinding package as a directory on the classpath, loads each class named with the
 * Binding suffix, and calls its static inflate by reflection. The two-argument form is used for
 * merge layouts. Failures from inflating are collected, not thrown, so one run reports every
 * broken layout. The test then requires that there were no failures and that more than 200
 * bindings were inflated.
 */
package com.melbeno.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every compiled binding class through its own inflate() on its layout: bind() throws when
 * the layout lacks one of its views or holds it under another type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingFindsAllItsViews() throws Exception {
        // The AppTheme wrapper lets theme attributes used in the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // File(URI) needs a file: URI, so this works only when the compiled classes sit in a
        // directory and not inside a jar.
        File dir = new File(ViewBinding.class.getResource("/com/melbeno/app/databinding/").toURI());
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> c = Class.forName("com.melbeno.app.databinding." + name.replace(".class", ""));
            try {
                ViewBinding binding;
                try {
                    // Invoked with a null receiver because inflate is static.
                    binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // a <merge> layout: inflated into the parent its caller gives
                    Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = (ViewBinding) m.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                assertTrue(binding.getRoot() != null);
                inflated++;
            } catch (InvocationTargetException e) {
                // The cause is whatever inflate or bind threw. Exceptions of other kinds, such as
                // a missing two-argument inflate, stop the whole test instead.
                failures.add(c.getSimpleName() + ": " + e.getCause());
            }
        }
        // Its message lists every failure, one per line.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Keeps the test from passing when the directory is found but holds few or no bindings.
        assertTrue("bindings inflated: " + inflated, inflated > 200);
    }
}
