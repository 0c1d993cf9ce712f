package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An empty subtype of BaseMessage10, with no members of its own.
 */
public abstract class BaseSingleSource extends BaseMessage10 {
}
