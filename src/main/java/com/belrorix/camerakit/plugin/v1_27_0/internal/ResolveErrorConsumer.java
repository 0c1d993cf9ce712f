/*
 * Error consumer that logs a failed resolve of the descriptor's URI with the throwable and its
 * message, then passes EmptyLambda.INSTANCE to rxFactory.onNext. The accepted value must be a
 * Throwable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResolveErrorConsumer implements ErrorConsumer2 {
    public final ContentDescriptor descriptor;
    public final LensesRxFactory rxFactory;

    public ResolveErrorConsumer(ContentDescriptor descriptor, LensesRxFactory rxFactory) {
        this.descriptor = descriptor;
        this.rxFactory = rxFactory;
    }

    @Override
    public final void accept(Object error) {
        Throwable e = (Throwable) error;
        Intrinsics2.checkNotNullParameter(e, "e");
        AbuseMonitoringLogger.dispatcher.error("HttpResourceResolver", e, "Failure while resolving [" + this.descriptor.uri + "] due to: " + e.getMessage());
        this.rxFactory.onNext(EmptyLambda.INSTANCE);
    }
}
