package com.melbeno.app.robolectric;

import dalvik.system.DexFile;
import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDexFile;

/**
 * Under Robolectric there is no dex: the APK Robolectric reports (ApplicationInfo.sourceDir) is the
 * aapt resource apk, so ARouter's ClassUtils.getFileNameByPackageName finds no route class.
 * This shadow answers DexFile.entries() with the ARouter-generated classes (package
 * com.alibaba.android.arouter.routes) found on the JVM class path, so ARouter.init loads its route
 * tables exactly as on a device: neither ARouter nor the app is changed.
 * Registered for every test in src/test/resources/robolectric.properties (shadows=...).
 */
@Implements(DexFile.class)
public class ShadowDexFileWithClasspath extends ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes/";

    @Implementation
    protected static String[] getClassNameList(Object cookie) throws Exception {
        // TreeSet drops a class found on several roots and gives a stable order.
        TreeSet<String> names = new TreeSet<>();
        ClassLoader cl = ShadowDexFileWithClasspath.class.getClassLoader();
        // Every class path root holding this directory is returned: build output folders and jars
        // alike.
        Enumeration<URL> roots = cl.getResources(ROUTES);
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                // listFiles returns null when the path is not a readable directory.
                if (files == null) continue;
                for (File f : files) {
                    String n = f.getName();
                    // Dropping ".class" (6 characters) turns "X.class" into
                    // com.alibaba.android.arouter.routes.X.
                    if (n.endsWith(".class")) names.add((ROUTES + n.substring(0, n.length() - 6)).replace('/', '.'));
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection c = (JarURLConnection) url.openConnection();
                // Without caching, closing this JarFile cannot close a cached instance the class
                // loader still reads from.
                c.setUseCaches(false);
                try (JarFile jar = c.getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        // Only classes directly in the routes package count, not those in
                        // subfolders.
                        if (n.startsWith(ROUTES) && n.endsWith(".class") && n.indexOf('/', ROUTES.length()) < 0) {
                            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return names.toArray(new String[0]);
    }
}

