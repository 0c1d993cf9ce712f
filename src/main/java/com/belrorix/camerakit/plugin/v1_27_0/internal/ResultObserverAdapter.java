/*
 * Subscriber for a secondary source that stores each value it receives into the parent
 * LatestValueHolder as the latest one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultObserverAdapter implements Subscriber2 {
    public final LatestValueHolder parent;

    public ResultObserverAdapter(LatestValueHolder latestValueHolder) {
        this.parent = latestValueHolder;
    }

    /**
     * Completion of this source is ignored, so the parent keeps whatever value it last stored.
     */
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        LatestValueHolder latestValueHolder = this.parent;
        // An error from this source also disposes the main upstream before the error is forwarded
        // downstream.
        DisposableHelper.dispose(latestValueHolder.mainUpstream);
        latestValueHolder.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        DisposableHelper.setOnce(this.parent.otherUpstream, disposable2);
    }

    @Override
    public final void onNext(Object obj) {
        this.parent.lazySet(obj);
    }
}
