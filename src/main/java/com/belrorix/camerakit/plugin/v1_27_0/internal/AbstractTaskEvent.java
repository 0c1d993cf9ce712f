/*
 * Empty abstract subclass of BaseMessage10 that groups task events under one common type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractTaskEvent extends BaseMessage10 {
}
