/*
 * Empty abstract class serving as a common supertype; it declares no state or behavior.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseEvent2 {
}
