package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A source whose subclasses subscribe each observer in subscribeActual.
 */
public abstract class RequestBase {
    public abstract void subscribeActual(Observer3 observer);
}
