/*
 * uu whose a() returns a new empty LinkedHashSet on every call, so callers never share one and
 * iteration follows insertion order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.LinkedHashSet;

public final class jb7 implements uu {
    @Override
    public final Object a() {
        return new LinkedHashSet<>();
    }
}
