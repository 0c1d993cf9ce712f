/*
 * Declares an abstract subtype of BaseMessage10 that adds no members; all its behavior is
 * inherited.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractSessionBase2 extends BaseMessage10 {
}
