/*
 * Marker interface that declares no methods.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface TaggedInterface {
}
