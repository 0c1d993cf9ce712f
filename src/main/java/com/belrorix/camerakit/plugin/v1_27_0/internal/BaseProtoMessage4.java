package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Abstract subtype of BaseMessage10 that adds no members.
 */
public abstract class BaseProtoMessage4 extends BaseMessage10 {
}
