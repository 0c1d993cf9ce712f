/*
 * Runs the plugin patcher under Robolectric against a plugin package installed in the shadow
 * package manager, and checks how its native libraries reach the context's class loader. In the
 * first test the plugin's library directory exists. The loader must then resolve the library
 * there, and the old native cache under the cache dir must be deleted. In the second test that
 * directory is absent. Libraries for the first supported ABI must then be copied out of the plugin
 * APK into a cache under the files dir, and the loader must resolve the copy.
 */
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
import android.os.Build;
import dalvik.system.DelegateLastClassLoader;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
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
        // System.mapLibraryName gives the platform file name for lenscore. An empty file is
        // enough, since only the path the loader returns is checked.
        File library = new File(nativeDir, System.mapLibraryName("lenscore"));
        assertTrue(library.createNewFile());
        PackageInfo plugin = new PackageInfo();
        plugin.packageName = "com.belrorix.camerakit.plugin.v1";
        plugin.applicationInfo = new ApplicationInfo();
        plugin.applicationInfo.packageName = plugin.packageName;
        plugin.applicationInfo.sourceDir = new File(app.getFilesDir(), "plugin.apk").getPath();
        plugin.applicationInfo.nativeLibraryDir = nativeDir.getPath();
        // Installing the package lets the patcher find the plugin through the package manager. The
        // sourceDir here names an APK that this test never creates.
        shadowOf(app.getPackageManager()).installPackage(plugin);
        File cache = new File(app.getCacheDir(), "camera_kit_native_cache");
        // An entry left in the cache stands for data from an earlier run. The whole folder must be
        // gone after patching.
        assertTrue(new File(cache, "old").mkdirs());

        // Built with an empty path, the loader cannot find the library before patching. A path
        // found afterwards therefore comes from the patch.
        DelegateLastClassLoader loader = ClassLoaderFactory.createClassLoader("", app.getClassLoader());
        assertNull(loader.findLibrary("lenscore"));
        // The patcher works on the class loader the context returns, so the wrapper returns this
        // loader instead of the application's.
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

    @Test
    public void librariesAreCopiedFromThePluginApkWhenItsLibraryDirIsMissing() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Only the first supported ABI's folder is written, and the extracted files are looked for
        // under the same relative path.
        String abiDir = "lib/" + Build.SUPPORTED_ABIS[0] + "/";
        File apk = new File(app.getFilesDir(), "plugin.apk");
        // Native libraries are stored uncompressed, as in an APK; one of them is an empty file.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // The zero-length entry checks that an empty library still yields a file after
            // extraction.
            storeEntry(zip, abiDir + "libempty.so", new byte[0]);
            storeEntry(zip, abiDir + System.mapLibraryName("lenscore"), "core".getBytes("UTF-8"));
        }
        PackageInfo plugin = new PackageInfo();
        plugin.packageName = "com.belrorix.camerakit.plugin.v1";
        plugin.applicationInfo = new ApplicationInfo();
        plugin.applicationInfo.packageName = plugin.packageName;
        plugin.applicationInfo.sourceDir = apk.getPath();
        plugin.applicationInfo.nativeLibraryDir = new File(app.getFilesDir(), "absent-lib").getPath();
        shadowOf(app.getPackageManager()).installPackage(plugin);

        DelegateLastClassLoader loader = ClassLoaderFactory.createClassLoader("", app.getClassLoader());
        Context context = new ContextWrapper(app) {
            @Override
            public ClassLoader getClassLoader() {
                return loader;
            }
        };
        DefaultPluginPatcher.patch(context);

        // The extraction lands under the files dir, not under the cache dir that the first test
        // expects to be cleared.
        File extracted = new File(new File(app.getFilesDir(), "camera_kit_native_cache"), abiDir);
        assertTrue(new File(extracted, "libempty.so").isFile());
        assertEquals(new File(extracted, System.mapLibraryName("lenscore")).getPath(), loader.findLibrary("lenscore"));
    }

    /**
     * Writes one STORED entry. For that method, ZipOutputStream needs the size and the CRC-32 set
     * before putNextEntry, or it throws.
     */
    private static void storeEntry(ZipOutputStream zip, String name, byte[] content) throws Exception {
        ZipEntry entry = new ZipEntry(name);
        entry.setMethod(ZipEntry.STORED);
        entry.setSize(content.length);
        CRC32 crc = new CRC32();
        crc.update(content);
        entry.setCrc(crc.getValue());
        zip.putNextEntry(entry);
        zip.write(content);
        zip.closeEntry();
    }
}
