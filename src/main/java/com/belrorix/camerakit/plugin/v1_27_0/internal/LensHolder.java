/*
 * Holds a transformer that starts as the identity, a lazily built value whose factory receives
 * this holder, and a disposable container.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensHolder {

    public Transformer scheduler;
    public final Lazy lazyValue;
    public final PresetProcessorAdapter compositeDisposable;

    public LensHolder() {
        super();
        this.scheduler = IdentityTransformer.INSTANCE;
        this.lazyValue = PublisherAdapters.wrap(new LensLazyFactory(this));
        this.compositeDisposable = Disposables2.create();
    }

    /**
     * Returns the current transformer, which can be reassigned.
     */
    public static final Transformer getScheduler(LensHolder holder) {
        return holder.scheduler;
    }

}
