/*
 * Empty abstract extension of BaseMessage10 that only provides a separate type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractSignal2 extends BaseMessage10 {
}
