/*
 * Abstract subclass of BaseMessage10 that adds no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ProtoMessageBase6 extends BaseMessage10 {}
