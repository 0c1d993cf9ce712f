/*
 * Maps a lifecycle object to an observable of camera size properties, a single item for a dual
 * source and an empty observable for anything else.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LifecycleMapper implements ValueMapper2 {
    /**
     * apply reads no instance state, so one shared instance serves every caller.
     */
    public static final LifecycleMapper INSTANCE = new LifecycleMapper();

    @Override
    public final Object apply(Object obj) {
        Observable3 result;
        AbstractEmptyBase3 AbstractEmptyBase3 = (AbstractEmptyBase3) obj;
        // A null lifecycle fails this check before the type test is reached.
        Intrinsics2.checkNotNullParameter(AbstractEmptyBase3, "lifecycle");
        // Only a dual source yields a CameraSizeProperties built from primary and secondary; any
        // other lifecycle yields none.
        if (AbstractEmptyBase3 instanceof AbstractDualSource) {
            AbstractDualSource AbstractDualSource = (AbstractDualSource) AbstractEmptyBase3;
            result = Observable3.just(new CameraSizeProperties(AbstractDualSource.getPrimary(), AbstractDualSource.getSecondary()));
        } else {
            result = EmptyObservable.INSTANCE;
        }
        return result;
    }
}
