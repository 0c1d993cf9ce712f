/*
 * Abstract BaseMessage10 subtype that adds no members of its own, only a distinct type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractBaseTask extends BaseMessage10 {
}
