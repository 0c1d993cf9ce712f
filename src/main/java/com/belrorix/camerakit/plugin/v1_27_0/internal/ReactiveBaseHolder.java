package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Abstract base that adds no members to BaseMessage10.
 */
public abstract class ReactiveBaseHolder extends BaseMessage10 {
}
