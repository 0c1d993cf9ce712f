/*
 * A FrameLayout whose constructor checks whether incompatible plugin code is loaded in the process
 * and restarts the process if it is. It reads the source directory of the installed plugin
 * package, then asks DexPathScanner for the dex paths that the app class loader reports for the
 * FunModeConstants class-name parts. The check passes only when there is exactly one such path and
 * it matches that source directory. Two or more paths, no path, or a path that does not match all
 * log an error and call ProcessRestarter.restart.
 */
package com.belrorix.camerakit.plugin;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.belrorix.camerakit.plugin.v1_27_0.internal.DexPathScanner;
import com.belrorix.camerakit.plugin.v1_27_0.internal.FunModeConstants;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Intrinsics;
import com.belrorix.camerakit.plugin.v1_27_0.internal.ProcessRestarter;
import com.belrorix.camerakit.plugin.v1_27_0.internal.StringMatcher;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * {@link FrameLayout} that checks, when created, whether an incompatible plugin installation is loaded in the
 * current process and restarts the app if so.
 */
public final class IncompatiblePluginResourcesFixFrameLayout extends FrameLayout {

    public IncompatiblePluginResourcesFixFrameLayout(Context context) {
        // Every constructor chains to the three-argument one, so the check runs however the view
        // is created.
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public IncompatiblePluginResourcesFixFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public IncompatiblePluginResourcesFixFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        String sourceDir = "";
        // Any failure of the package lookup is swallowed, including a plugin package that is not
        // installed, so the check continues with sourceDir at its initial value.
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    "com.belrorix.camerakit.plugin.v1",
                    0
            );
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "context.packageManager.g…T_CAMERAKIT_PLUGIN_ID, 0)");
            sourceDir = applicationInfo.sourceDir;
        } catch (Throwable e) {
        }

        // Arrays.copyOf passes the scanner a fresh array, so the shared CLASS_NAME_PARTS constant
        // cannot be changed through this call.
        List<String> pluginDexPaths = DexPathScanner.findDexPaths(context.getClassLoader(),
                Arrays.copyOf(FunModeConstants.CLASS_NAME_PARTS, FunModeConstants.CLASS_NAME_PARTS.length));

        // The installation is compatible only when at most one copy of the plugin dex is loaded by the current
        // ClassLoader and a loaded copy comes from the installed plugin package.
        if (pluginDexPaths.size() <= 1) {
            String matchingDexPath = null;
            Iterator<String> iterator = pluginDexPaths.iterator();
            while (iterator.hasNext()) {
                String dexPath = iterator.next();
                Intrinsics.checkNotNullExpressionValue(dexPath, "");
                Intrinsics.checkNotNullExpressionValue(sourceDir, "sourceDir");
                // The first path that StringMatcher reports as matching the plugin's source
                // directory is kept; the loop stops there.
                if (StringMatcher.matches(dexPath, sourceDir, false, 2, null)) {
                    matchingDexPath = dexPath;
                    break;
                }
            }
            // If the scan returned no paths, the loop never runs and matchingDexPath stays null,
            // so an empty result also falls through to the restart.
            if (matchingDexPath != null && matchingDexPath.length() != 0) {
                return;
            }
        }
        Log.e("CameraKit", "Incompatible plugin installation loaded in the current process, restarting");
        // This runs inside the view constructor, so the restart is triggered while the view is
        // being created.
        ProcessRestarter.restart(context);
    }
}
