/*
 * Handles an error raised while applying a lens. It logs the error under the tag
 * "DefaultLensProcessor" with a message naming the lens, then reports false to the consumer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

public final class LensErrorLogger implements ErrorConsumer2 {

    public final LensesComponent.Lens lens;
    public final Consumer consumer;

    public LensErrorLogger(LensesComponent.Lens lens, Consumer consumer) {
        this.lens = lens;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object o) {
        // Input that is not a Throwable fails the cast before anything is logged or reported.
        Throwable error = (Throwable) o;
        Preconditions5.checkParameterNotNull(error, "error");
        String message = "Failure while applying " + lens;
        AbuseMonitoringLogger.dispatcher.error("DefaultLensProcessor", error, message);
        consumer.accept(Boolean.FALSE);
    }
}
