package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A lens data source that hands every request on to the source of the lazy value, which is made
 * only on the first request.
 */
public final class LazyDelegatingService implements LensDataSource {
    public final ValueProvider delegate;

    public LazyDelegatingService(ValueProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Observable2 observeSnapshots(ArityFunction source) {
        return ((LensDataSource) this.delegate.getValue()).observeSnapshots(source);
    }

    @Override
    public final Publisher3 createSession(SessionRequest session) {
        return ((LensDataSource) this.delegate.getValue()).createSession(session);
    }

    @Override
    public final AbstractIntBaseAlt resolveUri(ArityFunction source) {
        return ((LensDataSource) this.delegate.getValue()).resolveUri(source);
    }
}
