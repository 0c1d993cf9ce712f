/*
 * Empty marker interface with no methods; it only tags the types that implement it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface SignalMarker {
}
