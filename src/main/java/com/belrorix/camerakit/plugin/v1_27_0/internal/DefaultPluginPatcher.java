/*
 * Points the app's class loader at a native library directory resolved from the installed plugin
 * package, then deletes a leftover native cache folder. Failures are logged as warnings and
 * swallowed, so patching does not throw to the caller.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public abstract class DefaultPluginPatcher {

  public static final void patch(Context context) {
    patchNativeLibraries(context);
  }

  public static final void patchNativeLibraries(Context context) {
    try {
      ClassLoader loader = context.getClassLoader();
      ApplicationInfo pluginInfo =
          context.getPackageManager().getApplicationInfo("com.belrorix.camerakit.plugin.v1", 0);
      // A package that is not installed throws NameNotFoundException instead, which the outer
      // catch logs.
      Preconditions3.checkNotNullExpressionValue(
          pluginInfo,
          "context.packageManager.g\u2026IT_PLUGIN_ID, 0\n        )");
      File libraryDir;
      try {
        libraryDir = NativeLibraryLocator.resolveNativeLibraryDir(context, pluginInfo);
      } catch (IOException ex) {
        Log.w("DefaultPlugin", "Can't copy native libraries.", ex);
        // Without a library directory nothing is patched and the cache folder is left in place.
        return;
      }
      String libraryPath = libraryDir.getAbsolutePath();
      NativeLibraryPathPatcher.patch(loader, libraryPath);
      File cacheDir = new File(context.getCacheDir(), "camera_kit_native_cache");
      // The cache is removed only after the path patch returned normally.
      if (cacheDir.exists()) {
        FileUtils2.deleteRecursively(cacheDir);
      }
    } catch (Throwable ex) {
      Log.w("DefaultPlugin", "Can't patch native libraries paths.", ex);
    }
  }
}
