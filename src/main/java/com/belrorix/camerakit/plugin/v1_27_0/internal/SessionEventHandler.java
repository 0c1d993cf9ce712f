package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the session's references current as its parts are built: a LensesComponent becomes what
 * getLenses returns and a LensProcessor what getAdjustments returns. close() clears both again.
 */
public final class SessionEventHandler implements ErrorConsumer2 {
    public final SourceComponent component;

    public SessionEventHandler(SourceComponent component) {
        this.component = component;
    }

    @Override
    public final void accept(Object event) {
        if (event instanceof LensesComponent) {
            ((AtomicReference) component.lensesComponentRef.get()).set(event);
        } else if (event instanceof LensProcessor) {
            ((AtomicReference) component.adjustmentsRef.get()).set(event);
        }
    }
}
