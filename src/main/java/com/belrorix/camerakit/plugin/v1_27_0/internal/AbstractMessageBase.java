package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adds no members to BaseMessage10 and serves only as a distinct type.
 */
public abstract class AbstractMessageBase extends BaseMessage10 {}
