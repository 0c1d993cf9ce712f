/*
 * Passes non-null data to the delegate mapper and returns its result cast to ValueCallback.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultTransformer implements ValueMapper2 {

    public final ValueMapper4 delegate;

    public ResultTransformer(SessionTracker delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object t) {
        Intrinsics2.checkNotNullParameter(t, "data");
        return (ValueCallback) delegate.map(t);
    }
}
