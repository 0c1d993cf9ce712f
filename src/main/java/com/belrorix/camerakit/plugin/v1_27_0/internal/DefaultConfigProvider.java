package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Passes the default BatchEventsRequest instance to the BaseObservable constructor.
 */
public final class DefaultConfigProvider extends BaseObservable {

    public DefaultConfigProvider() {
        super(BatchEventsRequest.getDefaultInstance());
    }
}
