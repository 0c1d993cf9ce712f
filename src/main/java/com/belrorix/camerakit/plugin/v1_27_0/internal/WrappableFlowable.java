/*
 * Gives subclasses toSerialized, which returns the instance itself if it is already a
 * SerializedSubscriber and otherwise wraps it once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class WrappableFlowable extends Observable3 implements Subscriber2 {
    public final WrappableFlowable toSerialized() {
        if (!(this instanceof SerializedSubscriber)) {
            return new SerializedSubscriber(this);
        }
        return this;
    }
}
