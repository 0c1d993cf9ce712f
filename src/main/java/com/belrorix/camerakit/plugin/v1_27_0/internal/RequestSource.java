package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A source that observers of the Observer3 kind subscribe to.
 */
public interface RequestSource extends RequestData {
    void subscribeObserver(Observer3 observer);
}
