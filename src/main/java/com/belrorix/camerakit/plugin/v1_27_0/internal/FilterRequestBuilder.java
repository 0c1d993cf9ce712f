package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The transformer every lens (filter) apply request of the lens core goes through.
 */
public final class FilterRequestBuilder {
    public StreamTransformer transformer;
}
