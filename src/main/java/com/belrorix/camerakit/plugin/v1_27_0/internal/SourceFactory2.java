package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Makes the operators applied to remote calls: the default flow, and a stream transformer for
 * the given source options.
 */
public interface SourceFactory2 {
    FlowFactory2 getSourceOptions();

    StreamTransformer createSource(SourceOptions sourceOptions);
}
