/*
 * Reports whether a throwable is an ErrnoException carrying EACCES; isPermissionDenied simply
 * delegates to isEaccesError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.system.ErrnoException;
import android.system.OsConstants;

public abstract class AccessDeniedChecker {

    public static boolean isPermissionDenied(Throwable th) {
        return isEaccesError(th);
    }

    public static boolean isEaccesError(Throwable th) {
        // A null argument returns false because instanceof fails on null.
        return th instanceof ErrnoException && ((ErrnoException) th).errno == OsConstants.EACCES;
    }
}
