/*
 * Stores each received number, truncated to an int through intValue, as the target processor's
 * rotation override.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SelectedIndexConsumer implements ErrorConsumer2 {
    public final LensCoreImageProcessor target;

    public SelectedIndexConsumer(LensCoreImageProcessor target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        target.rotationOverride = ((Number) obj).intValue();
    }
}
