package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Abstract base that adds no members to GeneratedMessage.
 */
public abstract class ReactiveBaseHolder extends GeneratedMessage {
}
