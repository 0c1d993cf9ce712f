/*
 * Empty marker interface with no methods, recognised only by type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Marker10 {
}
