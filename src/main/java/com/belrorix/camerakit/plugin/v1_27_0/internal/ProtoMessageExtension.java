/*
 * Abstract subclass of BaseMessage10 with an empty body of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ProtoMessageExtension extends BaseMessage10 {
}
