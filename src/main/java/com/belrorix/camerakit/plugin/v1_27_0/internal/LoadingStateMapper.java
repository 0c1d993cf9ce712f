/*
 * Maps an internal status object to the carousel item loading state shown for a lens.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class LoadingStateMapper implements ValueMapper2 {

    public final ServiceLocator2 source;

    public LoadingStateMapper(ServiceLocator2 source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object status) {
        AbstractSizedBase2 state = (AbstractSizedBase2) status;
        Intrinsics2.checkNotNullParameter(state, "status");
        // getClass only triggers a NullPointerException if source is null; source is not otherwise
        // read.
        this.source.getClass();
        // The checks run in order: InProgress maps to InProgress, ArityLambdaSingleton maps to
        // Done, and any other status maps to Idle.
        return state instanceof InProgress
                ? LensesComponent.Carousel.View.Item.LoadingState.InProgress.INSTANCE
                : (state instanceof ArityLambdaSingleton)
                ? LensesComponent.Carousel.View.Item.LoadingState.Done.INSTANCE
                : LensesComponent.Carousel.View.Item.LoadingState.Idle.INSTANCE;
    }
}
