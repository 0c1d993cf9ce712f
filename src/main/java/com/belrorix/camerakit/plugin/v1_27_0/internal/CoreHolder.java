/*
 * Accepts a CoreReference but stores nothing; the int overload ignores its extra argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CoreHolder {
    public CoreHolder(CoreReference p1, int p2) {
        this(p1);
    }

    public CoreHolder(CoreReference coreReference) {
    }
}
