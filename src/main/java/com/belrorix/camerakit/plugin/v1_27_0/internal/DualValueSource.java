/*
 * Source that exposes a primary value of any type and a secondary MediaTimeline.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface DualValueSource {
    Object getValue();

    MediaTimeline getSecondaryValue();
}
