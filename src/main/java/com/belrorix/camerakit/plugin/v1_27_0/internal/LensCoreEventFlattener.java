package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps a lens core to the stream of events it reports.
 */
public final class LensCoreEventFlattener implements ValueMapper2 {
    public static final LensCoreEventFlattener INSTANCE = new LensCoreEventFlattener();

    @Override
    public final Object apply(Object value) {
        ComponentAccessor lensCore = (ComponentAccessor) value;
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        return lensCore.getPermissionsRef().current();
    }
}
