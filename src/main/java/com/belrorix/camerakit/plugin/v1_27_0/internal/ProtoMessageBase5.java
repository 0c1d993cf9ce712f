/*
 * Abstract subclass of BaseMessage10 that adds no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ProtoMessageBase5 extends BaseMessage10 {
}
