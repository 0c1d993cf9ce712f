package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adds no members to LiteProtoMessage and serves only as a distinct type.
 */
public abstract class AbstractMessageBase extends LiteProtoMessage {}
