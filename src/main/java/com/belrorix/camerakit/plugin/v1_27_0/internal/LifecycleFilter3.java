/*
 * Stateless two-argument predicate that combines a lifecycle value with a background flag and
 * returns a Boolean.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LifecycleFilter3 implements BinaryFunction {

    public static final LifecycleFilter3 INSTANCE = new LifecycleFilter3();

    @Override
    public final Object apply(Object lifecycleValue, Object flagValue) {
        AbstractEmptyBase3 lifecycle = (AbstractEmptyBase3) lifecycleValue;
        // Unboxing throws NullPointerException for a null flag, and the lifecycle cast also
        // happens before checkParameter.
        boolean inBackground = (Boolean) flagValue;
        Preconditions5.checkParameter(lifecycle, "lifecycle");
        // Passes only PreviewConfig (preview running) states while not in the background.
        return lifecycle instanceof PreviewConfig && !inBackground;
    }
}
