/*
 * Empty abstract subclass of BaseMessage10 that groups state events under one common type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractStateEvent extends BaseMessage10 {
}
