/*
 * Contract for objects that expose a long timestamp through getTimestamp.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Timestamped {
    long getTimestamp();
}
