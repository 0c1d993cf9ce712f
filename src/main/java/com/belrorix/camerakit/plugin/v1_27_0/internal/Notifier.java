package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Told, for one listener, which event flags were delivered to it in the round just finished.
 */
public interface Notifier {
    void deliver(Object listener, BooleanKeySet flags);
}
