/*
 * Interface extending Observer2 without adding methods.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ScopedTask extends Observer2 {
}
