package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Reaches the lens download status provider of the lenses content component, which is resolved
 * again on each call.
 */
public final class CarouselContentAdapter extends FunctionBase implements Supplier2 {
    public final ValueProvider3 lensesContentComponent;

    public CarouselContentAdapter(ValueProvider3 lensesContentComponent) {
        super(0);
        this.lensesContentComponent = lensesContentComponent;
    }

    @Override
    public final Object get() {
        // Binding 13 of the content component (held in lensFontCache) is the download status provider.
        return (LensCache) ((LensesContentCache) this.lensesContentComponent.get()).lensFontCache.get();
    }
}
