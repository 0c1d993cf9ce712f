/*
 * Empty marker interface with no methods; implementing it adds no behaviour.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface EmptyMarker3 {
}
