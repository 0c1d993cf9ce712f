package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An empty extension of BaseMessage10 that serves only as a type.
 */
public abstract class AbstractMessageLiteExtension extends BaseMessage10 {
}
