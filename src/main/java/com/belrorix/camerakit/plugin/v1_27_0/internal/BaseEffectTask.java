/*
 * Declares an abstract subtype of BaseMessage10 that adds no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseEffectTask extends BaseMessage10 {
}
