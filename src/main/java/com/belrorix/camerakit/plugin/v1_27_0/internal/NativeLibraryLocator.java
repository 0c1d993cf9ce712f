/*
 * Finds where this app's native libraries can be loaded from. It uses the installed library
 * directory when readable and non-empty. On API 28 and above a readable empty directory points
 * into the APK instead. Otherwise the libraries are extracted from the APK into a cache under the
 * files directory.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.File;
import java.io.IOException;

public abstract class NativeLibraryLocator {
    /**
     * An unlistable path, where listFiles returns null, counts as empty.
     */
    public static boolean isEmptyDirectory(File file) {
        File[] listFiles = file.listFiles();
        return listFiles == null || listFiles.length == 0;
    }

    public static File resolveNativeLibraryDir(Context context, ApplicationInfo applicationInfo) throws IOException {
        String supportedAbi = Build.SUPPORTED_ABIS[0];
        // Split APK names use underscores, so arm64-v8a is searched for as arm64_v8a.
        String abiDirName = supportedAbi.replace("-", "_");
        File nativeLibraryDir = new File(applicationInfo.nativeLibraryDir);
        File sourceApk = new File(applicationInfo.sourceDir);
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs != null) {
            for (String splitSourceDir : splitSourceDirs) {
                // The first split whose path contains the ABI replaces the base APK as the source.
                if (splitSourceDir.contains(abiDirName)) {
                    sourceApk = new File(splitSourceDir);
                    break;
                }
            }
        }
        if (nativeLibraryDir.canRead() && (!isEmptyDirectory(nativeLibraryDir) || Build.VERSION.SDK_INT >= 28)) {
            // Libraries may be stored uncompressed inside the APK instead of being extracted.
            return isEmptyDirectory(nativeLibraryDir) ? new File(sourceApk.getAbsolutePath() + "!/lib/" + supportedAbi) : nativeLibraryDir;
        }
        // This is reached when the directory is unreadable, or empty below API 28.
        return ZipLibraryExtractor.extractLibrary(sourceApk, supportedAbi, new File(context.getFilesDir(), "camera_kit_native_cache"));
    }
}
