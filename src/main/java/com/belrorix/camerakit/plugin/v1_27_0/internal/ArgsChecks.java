/*
 * Checks only that the varargs array itself is non-null, not its elements.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ArgsChecks {
    public static final void checkArgs(Object... args) {
        NullChecks.requireNonNull(args, "args");
    }
}
