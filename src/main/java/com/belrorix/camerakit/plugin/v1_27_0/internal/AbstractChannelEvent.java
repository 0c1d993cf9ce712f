/*
 * Empty abstract subclass of BaseMessage10 that groups channel events under one common type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractChannelEvent extends BaseMessage10 {
}
