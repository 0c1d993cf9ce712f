package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Holds no state of its own. All behaviour comes from the source passed to MessageBuilder2.
 */
public final class EmptyStreamHolder extends MessageBuilder2 {
    public EmptyStreamHolder() {
        super(StreamSources.empty());
    }
}
