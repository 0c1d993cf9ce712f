/*
 * Abstract BaseMessage10 subtype that declares nothing beyond what it inherits.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ProtoMessageBase8 extends BaseMessage10 {
}
