/*
 * Turns an error signal into a false result: accepting a non-null Throwable passes Boolean.FALSE
 * to the wrapped consumer and discards the error.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;

public final class ErrorToFalseConsumer implements Sink2, ErrorConsumer2 {
    public final Consumer consumer;

    public ErrorToFalseConsumer(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics2.checkNotNullParameter((Throwable) obj, "it");
        this.consumer.accept(Boolean.FALSE);
    }
}
