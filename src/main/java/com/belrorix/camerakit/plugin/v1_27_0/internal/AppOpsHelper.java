/*
 * Wraps AppOpsManager calls behind an SDK-level check. On releases before Android M, where these
 * APIs don't exist, callers get fixed fallback answers instead.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

/** Abstraction around {@link AppOpsManager} to ease with backwards compatibility. */
public abstract class AppOpsHelper {

    public static int checkOp(Context context, String op, String packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            // Notes the op as a proxy op without throwing and returns the mode that the manager
            // reports.
            return appOpsManager.noteProxyOpNoThrow(op, packageName);
        }
        // Below M no op is noted, and the caller sees MODE_IGNORED.
        return AppOpsManager.MODE_IGNORED;
    }

    public static String toOpName(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return AppOpsManager.permissionToOp(permission);
        }
        // Below M there is no permission-to-op mapping, so callers must handle null.
        return null;
    }
}
