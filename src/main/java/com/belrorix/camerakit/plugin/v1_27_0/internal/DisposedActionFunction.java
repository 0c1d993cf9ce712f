/*
 * Maps any Observable2 of requests to the shared, already-disposed EmptyQueueDisposable without
 * subscribing to it, after checking that neither the input nor that singleton is null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DisposedActionFunction implements ActionFunction {
    public static final DisposedActionFunction INSTANCE = new DisposedActionFunction();

    @Override
    public final Object map(Object upstream) {
        Preconditions5.checkNotNullParameter((Observable2) upstream, "requests");
        EmptyQueueDisposable disposed = EmptyQueueDisposable.INSTANCE;
        Preconditions5.checkNotNullExpressionValue(disposed, "disposed()");
        return disposed;
    }
}
