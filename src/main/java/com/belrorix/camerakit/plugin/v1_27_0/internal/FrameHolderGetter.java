/*
 * Shared accessor that reads the URI from a FrameHolder; any other argument type fails with
 * ClassCastException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FrameHolderGetter extends AbstractRecord {
    public static final FrameHolderGetter INSTANCE = new FrameHolderGetter();

    @Override
    public final AbstractIntBaseAlt get(Object obj) {
        return ((FrameHolder) obj).getUri();
    }
}
