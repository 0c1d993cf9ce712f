package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;

public abstract class PermissionChecker {
  /**
   * Checks the permission for the given pid and uid, then the app op that
   * belongs to it for the given package. If packageName is null, the first
   * package of the uid is used.
   *
   * @return 0 if granted, -1 if denied, -2 if the app op is not allowed
   **/
  public static int checkPermissionFor(Context context, String permission,
      int pid, int uid, String packageName) {
    if (context.checkPermission(permission, pid, uid) ==
        PackageManager.PERMISSION_DENIED) {
      return PackageManager.PERMISSION_DENIED;
    }

    String op = AppOpsHelper.toOpName(permission);
    if (op == null) {
      return PackageManager.PERMISSION_GRANTED;
    }
    if (packageName == null) {
      String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
      if (packageNames == null || packageNames.length <= 0) {
        return PackageManager.PERMISSION_DENIED;
      }
      packageName = packageNames[0];
    }

    if (AppOpsHelper.checkOp(context, op, packageName) != AppOpsManager.MODE_ALLOWED) {
      return -2;
    }
    return PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Checks the permission for the calling process; the package name is only
   * passed on when the caller is this process.
   *
   * @return the result of {@link #checkPermissionFor}
   */
  public static int checkPermission(Context context, String permission) {
    String packageName = Binder.getCallingPid() == android.os.Process.myPid()
        ? context.getPackageName() : null;
    return checkPermissionFor(context, permission, Binder.getCallingPid(),
        Binder.getCallingUid(), packageName);
  }
}
