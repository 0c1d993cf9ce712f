/*
 * Reaches the platform CloseGuard through reflection, so the code also runs where that class is
 * absent: create looks up its methods, and warnIfOpen calls warnIfOpen on a guard object and
 * reports the outcome as a boolean.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.Method;

public final class CloseGuardReflection {

    public final Method getMethod;
    public final Method openMethod;
    public final Method warnIfOpenMethod;

    public CloseGuardReflection(
        Method getMethod,
        Method openMethod,
        Method warnIfOpenMethod
    ) {
        this.getMethod = getMethod;
        this.openMethod = openMethod;
        this.warnIfOpenMethod = warnIfOpenMethod;
    }

    public static CloseGuardReflection create() {
        Method getMethod;
        Method openMethod;
        Method warnIfOpenMethod;
        try {
            Class<?> cls = Class.forName("dalvik.system.CloseGuard");
            getMethod = cls.getMethod("get");
            openMethod = cls.getMethod("open", String.class);
            warnIfOpenMethod = cls.getMethod("warnIfOpen");
        } catch (Exception exception) {
            warnIfOpenMethod = null;
            openMethod = null;
            getMethod = null;
        }
        return new CloseGuardReflection(getMethod, openMethod, warnIfOpenMethod);
    }

    public final boolean warnIfOpen(Object closeGuard) {
        boolean warned = false;
        // A null guard, a missing method or any failed invocation gives false; true means only
        // that the call returned normally.
        if (closeGuard != null) {
            try {
                warnIfOpenMethod.invoke(closeGuard);
                warned = true;
            } catch (Exception exception) {
                // reflection failures are reported as false
            }
        }
        return warned;
    }
}
