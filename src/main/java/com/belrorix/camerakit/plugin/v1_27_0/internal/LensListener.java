/*
 * Declares no members of its own and only extends Marker3.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface LensListener extends Marker3 {
}
