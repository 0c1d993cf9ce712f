/*
 * Mutable holder for one long timestamp, which starts at zero.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TimeHolder {
    public long timestamp;
}
