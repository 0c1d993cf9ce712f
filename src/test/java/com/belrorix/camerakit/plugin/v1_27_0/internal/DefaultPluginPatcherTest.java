package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import dalvik.system.DelegateLastClassLoader;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultPluginPatcherTest {

    @Test
    public void pluginNativeLibrariesAreAddedToTheLoaderAndTheOldCacheIsDropped() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File nativeDir = new File(app.getFilesDir(), "plugin-lib");
        assertTrue(nativeDir.mkdirs());
        File library = new File(nativeDir, System.mapLibraryName("lenscore"));
        assertTrue(library.createNewFile());
        PackageInfo plugin = new PackageInfo();
        plugin.packageName = "com.belrorix.camerakit.plugin.v1";
        plugin.applicationInfo = new ApplicationInfo();
        plugin.applicationInfo.packageName = plugin.packageName;
        plugin.applicationInfo.sourceDir = new File(app.getFilesDir(), "plugin.apk").getPath();
        plugin.applicationInfo.nativeLibraryDir = nativeDir.getPath();
        shadowOf(app.getPackageManager()).installPackage(plugin);
        File cache = new File(app.getCacheDir(), "camera_kit_native_cache");
        assertTrue(new File(cache, "old").mkdirs());

        DelegateLastClassLoader loader = ClassLoaderFactory.createClassLoader("", app.getClassLoader());
        assertNull(loader.findLibrary("lenscore"));
        Context context = new ContextWrapper(app) {
            @Override
            public ClassLoader getClassLoader() {
                return loader;
            }
        };
        DefaultPluginPatcher.patch(context);

        assertEquals(library.getPath(), loader.findLibrary("lenscore"));
        assertFalse(cache.exists());
    }
}
