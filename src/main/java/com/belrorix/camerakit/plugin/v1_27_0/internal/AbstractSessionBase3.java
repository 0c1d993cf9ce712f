/*
 * Abstract type that adds no members to BaseMessage10, so subclasses inherit its behavior
 * unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractSessionBase3 extends BaseMessage10 {
}
