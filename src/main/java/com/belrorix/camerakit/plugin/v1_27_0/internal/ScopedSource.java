package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Pairs the lenses component's updates with a fixed repository scope.
 */
public final class ScopedSource implements FrameSource3 {

    public final LensesSource source;
    public final LensRepository scope;

    public ScopedSource(DefaultLensesComponent source, LensRepository scope) {
        this.source = source;
        this.scope = scope;
    }

    @Override
    public final Observable2 getResult() {
        return ((DefaultLensesComponent) this.source).updates();
    }

    @Override
    public final LensRepository getRequest() {
        return this.scope;
    }
}
