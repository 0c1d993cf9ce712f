package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Something that can be released.
 */
public interface DisposableResource {
    void dispose();
}
