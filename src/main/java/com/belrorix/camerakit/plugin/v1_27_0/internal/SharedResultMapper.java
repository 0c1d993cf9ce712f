/*
 * Ignores its input and returns an observable of one IdleState4 built from upstream's
 * isOriginalLens, passed through sharer.share when shareResult is set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SharedResultMapper implements ValueMapper2 {
    public final IdleState3 upstream;
    public final boolean shareResult;
    public final AbstractSource5 sharer;

    public SharedResultMapper(IdleState3 upstream, boolean shareResult, SharingSource sharer) {
        this.upstream = upstream;
        this.shareResult = shareResult;
        this.sharer = sharer;
    }

    @Override
    public final Object apply(Object start) {
        // Built afresh on each apply call, reading isOriginalLens at that moment.
        Observable2 eventSource = Observable3.just(new IdleState4(upstream.isOriginalLens, 2));
        if (!shareResult) {
            return eventSource;
        }
        return sharer.share(new ScalarWrapper(eventSource));
    }
}
