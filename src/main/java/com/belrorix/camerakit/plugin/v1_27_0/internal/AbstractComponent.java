package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Empty base type over BaseMessage10 that declares no members of its own.
 */
public abstract class AbstractComponent extends BaseMessage10 {
}
