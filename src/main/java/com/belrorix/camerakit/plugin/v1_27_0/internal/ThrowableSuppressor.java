/*
 * Attaches a suppressed throwable to a cause. It calls Throwable.addSuppressed directly unless a
 * recorded SDK version below 19 is present, and in that case it uses the superclass
 * implementation.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.InvocationTargetException;

public class ThrowableSuppressor extends ThrowableSuppressor2 {
    @Override
    public final void addSuppressedException(
            Throwable cause,
            Throwable suppressed
    ) throws IllegalAccessException, InvocationTargetException {
        Intrinsics2.checkNotNullParameter(cause, "cause");
        Integer sdkVersion = AndroidSdkVersion.sdkVersion;
        // An unknown (null) version counts as modern. For example, 18 goes to the superclass,
        // while 19 or null uses addSuppressed.
        if (!(sdkVersion == null || sdkVersion.intValue() >= 19)) {
            super.addSuppressedException(cause, suppressed);
            return;
        }
        cause.addSuppressed(suppressed);
    }
}
