/*
 * Abstract BaseMessage10 subclass that declares nothing beyond what it inherits.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractSignal extends BaseMessage10 {
}
