package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Holds no state of its own. All behaviour comes from the source passed to BaseObservable.
 */
public final class EmptyStreamHolder extends BaseObservable {
    public EmptyStreamHolder() {
        super(StreamSources.empty());
    }
}
