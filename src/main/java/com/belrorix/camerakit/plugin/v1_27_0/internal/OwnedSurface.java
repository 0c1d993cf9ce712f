package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.Surface;

/**
 * An encoder input Surface; needsRelease is set when the encoder created it and so must release
 * it, and clear when the caller supplied it.
 */
public final class OwnedSurface implements InputSurface {
    public final Surface surface;
    public final boolean needsRelease;

    public OwnedSurface(Surface surface, boolean needsRelease) {
        this.surface = surface;
        this.needsRelease = needsRelease;
    }
}
