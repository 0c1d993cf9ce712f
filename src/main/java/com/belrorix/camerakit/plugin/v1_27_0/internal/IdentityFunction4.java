/*
 * Shared mapper that returns its Size input unchanged after rejecting null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IdentityFunction4 implements SourceMarker {
    public static final IdentityFunction4 INSTANCE = new IdentityFunction4();

    @Override
    public final Object map(Object input) {
        Size it = (Size) input;
        Intrinsics2.checkNotNullParameter(it, "input");
        return it;
    }
}
