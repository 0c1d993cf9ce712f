package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Starts from the default RemoteConfigRule.
 */
public final class EmptyDefaultState extends BaseObservable {
    public EmptyDefaultState() {
        super(RemoteConfigRule.defaultInstance());
    }
}
