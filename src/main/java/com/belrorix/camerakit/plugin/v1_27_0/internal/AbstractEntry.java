/*
 * Empty abstract subclass of BaseMessage10 that adds no state or behavior.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractEntry extends BaseMessage10 {
}
