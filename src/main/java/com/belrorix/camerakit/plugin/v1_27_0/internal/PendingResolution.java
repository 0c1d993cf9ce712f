/*
 * ConfigSelectorSupport whose get always throws IllegalStateException, because no result exists
 * while resolution is pending.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PendingResolution extends ConfigSelectorSupport {
    @Override
    public final StatusResult get() {
        throw new IllegalStateException("Resolution is pending");
    }
}
