package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Function adapter that always forwards to the map method of DefaultMapping.INSTANCE.
 */
public final class ForwardingMapper implements Function {
    public final Function12 delegate;

    public ForwardingMapper() {
        DefaultMapping defaultMapping = DefaultMapping.INSTANCE;
        this.delegate = defaultMapping;
    }

    @Override
    public final Object apply(Object obj) {
        return this.delegate.map(obj);
    }
}
