/*
 * Adapts a Consumer to ErrorConsumer2 by casting each value to LensesComponent.Repository.Result,
 * rejecting null, and passing it on.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

public final class ResultConsumerAdapter implements ErrorConsumer2 {

    public final Consumer consumer;
    public ResultConsumerAdapter(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object o) {
        // A value of another type fails with ClassCastException before the consumer sees it.
        LensesComponent.Repository.Result result = (LensesComponent.Repository.Result) o;
        Intrinsics2.checkNotNullParameter(result, "result");
        consumer.accept(result);
    }
}
