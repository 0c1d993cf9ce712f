package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A codec operation run inside a trace section; it throws what the codec throws.
 */
public interface CodecCall {
    Object call();
}
