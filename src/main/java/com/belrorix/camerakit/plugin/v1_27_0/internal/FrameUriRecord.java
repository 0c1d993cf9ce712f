/*
 * Shared accessor that casts its argument to FrameHolder and returns that holder's getUri result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FrameUriRecord extends AbstractRecord {
    public static final FrameUriRecord INSTANCE = new FrameUriRecord();

    @Override
    public final AbstractIntBaseAlt get(Object instance) {
        return ((FrameHolder) instance).getUri();
    }
}
