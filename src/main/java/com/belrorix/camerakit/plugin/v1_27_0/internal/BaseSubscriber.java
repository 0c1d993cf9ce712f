package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Empty abstract base over BaseMessage10 that adds no members.
 */
public abstract class BaseSubscriber extends BaseMessage10 {
}
