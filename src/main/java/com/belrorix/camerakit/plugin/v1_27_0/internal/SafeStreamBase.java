/*
 * Returns this if it is already a SerializedSubscriber2, otherwise wraps it once, so repeated
 * calls never nest wrappers.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class SafeStreamBase extends BaseStream implements Event, DownstreamSubscriber {

    public final SafeStreamBase toSafe() {
        return this instanceof SerializedSubscriber2 ? this : new SerializedSubscriber2(this);
    }
}
