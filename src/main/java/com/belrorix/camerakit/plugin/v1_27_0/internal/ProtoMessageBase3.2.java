package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares nothing beyond BaseMessage10; serves as a distinct base type.
 */
public abstract class ProtoMessageBase3 extends BaseMessage10 {
}
