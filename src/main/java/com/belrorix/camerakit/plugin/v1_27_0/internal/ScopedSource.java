package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Pairs the lens core of the lenses component with a fixed lens repository.
 */
public final class ScopedSource implements FrameSource3 {

    public final DefaultLensesComponent source;
    public final LensRepository scope;

    public ScopedSource(DefaultLensesComponent source, LensRepository scope) {
        this.source = source;
        this.scope = scope;
    }

    @Override
    public final Observable2 getResult() {
        return this.source.getLensCore();
    }

    @Override
    public final LensRepository getRequest() {
        return this.scope;
    }
}
