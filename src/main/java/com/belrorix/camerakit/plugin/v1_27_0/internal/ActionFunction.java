/*
 * Interface that extends ValueMapper4 and declares no further methods.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ActionFunction extends ValueMapper4 {
}
