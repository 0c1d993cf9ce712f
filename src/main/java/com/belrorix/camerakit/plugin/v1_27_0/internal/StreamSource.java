package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A source that a Downstream (completion or error only) subscribes to.
 */
public interface StreamSource {
    void subscribe(Downstream observer);
}
