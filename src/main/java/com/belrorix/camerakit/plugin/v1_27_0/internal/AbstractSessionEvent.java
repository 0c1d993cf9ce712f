/*
 * Empty abstract subclass of BaseMessage10 that groups session events under one common type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractSessionEvent extends BaseMessage10 {
}
