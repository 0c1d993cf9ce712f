/*
 * Declares an interface with no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Listener2 {
}
