package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of the loading overlay part of the lenses component: the overlay view stream (set by
 * withViewStub), the download status of lenses and the applied lens stream; build makes the part.
 */
public final class LoadingOverlayComponent extends LoadingOverlayComponentBuilder {
    public Object parentScope;
    public Observable2 viewStream;
    public CacheLoader downloadStatusProvider;
    public Observable2 appliedLensStream;

    @Override
    public final Object build() {
        Preconditions6.checkSet(this.viewStream, Observable2.class);
        Preconditions6.checkSet(this.downloadStatusProvider, CacheLoader.class);
        Preconditions6.checkSet(this.appliedLensStream, Observable2.class);
        return new LazyDelegateProvider(getParentComponent(), this.viewStream, this.downloadStatusProvider,
                this.appliedLensStream);
    }
}
