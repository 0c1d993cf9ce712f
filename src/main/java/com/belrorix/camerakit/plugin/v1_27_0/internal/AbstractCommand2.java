/*
 * Adds no members to BaseMessage10; subclasses share it as a separate supertype.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractCommand2 extends BaseMessage10 {
}
