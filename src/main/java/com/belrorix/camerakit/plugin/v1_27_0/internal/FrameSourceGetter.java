/*
 * Shared instance that casts its argument to FrameHolder and returns getUri(); any other type
 * throws ClassCastException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FrameSourceGetter extends AbstractRecord {

    public static final FrameSourceGetter INSTANCE = new FrameSourceGetter();

    public FrameSourceGetter() {
        super();
    }

    @Override
    public final AbstractIntBaseAlt get(Object lensSurface) {
        return ((FrameHolder) lensSurface).getUri();
    }

}
