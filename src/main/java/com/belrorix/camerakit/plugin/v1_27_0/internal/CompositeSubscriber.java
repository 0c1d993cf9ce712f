/*
 * Subscribes an emitter with a DisposableCallbackObserver that passes errors to onError, adding it
 * to the composite first so disposing the composite also disposes it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public abstract class CompositeSubscriber {
    public static void subscribe(SingleValueEmission emitter, DisposeOnClose composite, ErrorConsumer2 onError) {
        Objects.requireNonNull(composite, "composite is null");
        DisposableCallbackObserver h = new DisposableCallbackObserver(composite, onError);
        composite.add(h);
        emitter.subscribe(h);
    }
}
