/*
 * Declares an empty abstract subclass of BaseMessage10 with no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractEvent6 extends BaseMessage10 {
}
