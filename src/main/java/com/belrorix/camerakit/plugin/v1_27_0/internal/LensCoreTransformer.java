/*
 * Maps a non-null ComponentAccessor to the current value of its permissions reference; a null
 * input fails the parameter check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreTransformer implements ValueMapper2 {

    public static final LensCoreTransformer INSTANCE = new LensCoreTransformer();

    @Override
    public final Object apply(Object obj) {
        ComponentAccessor lensCore = (ComponentAccessor) obj;
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        return lensCore.getPermissionsRef().current();
    }
}
