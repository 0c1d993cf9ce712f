/*
 * Bridges a ResultListener2 into a source: each subscription hands its observer straight to the
 * listener's onResult.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObserverAdapter4 extends AbstractSource5 {
    public final ResultListener2 sink;

    public ObserverAdapter4(ResultListener2 resultListener2) {
        this.sink = resultListener2;
    }

    @Override
    public final void subscribeActual(SingleObserver2 singleObserver2) {
        sink.onResult(singleObserver2);
    }
}
