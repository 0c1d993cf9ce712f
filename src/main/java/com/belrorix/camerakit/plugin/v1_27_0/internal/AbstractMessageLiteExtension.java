package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An empty extension of LiteProtoMessage that serves only as a type.
 */
public abstract class AbstractMessageLiteExtension extends LiteProtoMessage {
}
