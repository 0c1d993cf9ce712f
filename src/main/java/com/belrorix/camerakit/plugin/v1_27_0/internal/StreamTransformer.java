package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Turns one stream into another, for use with compose.
 */
public interface StreamTransformer {
    ResultListener2 apply(AbstractSource5 upstream);
}
