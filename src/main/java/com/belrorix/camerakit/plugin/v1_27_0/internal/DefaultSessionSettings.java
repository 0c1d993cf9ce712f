package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Observable settings whose starting value comes from SharedDefaults.initialValue().
 */
public final class DefaultSessionSettings extends BaseObservable {

    public DefaultSessionSettings() {
        super(SharedDefaults.initialValue());
    }
}
