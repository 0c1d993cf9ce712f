/*
 * Adapts a public Consumer to the internal ErrorConsumer2 shape: accept casts its argument to the
 * carousel item LoadingState, rejects null, and forwards it unchanged to the wrapped consumer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

public final class LoadingStateConsumer implements ErrorConsumer2 {
    public final Consumer consumer;

    public LoadingStateConsumer(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object obj) {
        LensesComponent.Carousel.View.Item.LoadingState loadingState = (LensesComponent.Carousel.View.Item.LoadingState) obj;
        Intrinsics2.checkNotNull(loadingState, "it");
        this.consumer.accept(loadingState);
    }
}
