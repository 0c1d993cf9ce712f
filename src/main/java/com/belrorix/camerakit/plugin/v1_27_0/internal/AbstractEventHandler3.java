/*
 * Base for stream handlers: subclasses must implement onReceive, while onSubscribe defaults to
 * doing nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractEventHandler3 {

    public static final NoOpEventHandler NO_OP_LISTENER = new NoOpEventHandler();

    public void onSubscribe(StreamConnection connection) {
    }

    public abstract void onReceive(DataStream stream);
}
