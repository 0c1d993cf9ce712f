/*
 * An empty EventMarker3 implementation with no state or behavior.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StubCallback implements EventMarker3 {
    public StubCallback() {
    }
}
