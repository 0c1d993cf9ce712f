/*
 * Maps a lifecycle state to an observable flag: NotStreamingState yields a single true and
 * AbstractDualSource a single false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LifecycleStateMapper implements ValueMapper2 {
    public static final LifecycleStateMapper INSTANCE = new LifecycleStateMapper();

    @Override
    public final Object apply(Object obj) {
        Object result;
        AbstractEmptyBase3 lifecycle = (AbstractEmptyBase3) obj;
        Intrinsics2.checkNotNullParameter(lifecycle, "lifecycle");
        if (lifecycle instanceof NotStreamingState) {
            result = Observable2.just(Boolean.TRUE);
        } else if (lifecycle instanceof AbstractDualSource) {
            result = Observable2.just(Boolean.FALSE);
        } else {
            // Any other state produces neither true nor false here; it maps to the shared
            // NeverObservable instead.
            result = NeverObservable.INSTANCE;
        }
        return result;
    }
}
