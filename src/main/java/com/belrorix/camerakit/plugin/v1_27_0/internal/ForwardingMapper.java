package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Function adapter that always forwards to the map method of InteractiveStateMapper.INSTANCE.
 */
public final class ForwardingMapper implements Function {
    public final UnaryFunction delegate;

    public ForwardingMapper() {
        this.delegate = InteractiveStateMapper.INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        return this.delegate.map(obj);
    }
}
