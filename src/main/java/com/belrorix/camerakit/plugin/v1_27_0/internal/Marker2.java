/*
 * Declares an interface with no members; implementing it adds no behaviour.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Marker2 {

}
