package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Makes the operators applied to remote calls: the default one for flowables, and one for the
 * given retry options that takes a flowable or a single.
 */
public interface NoNetworkTransformerProvider {

  FlowFactory2 getSourceOptions();

  Transformer createSource(SourceOptions response);
}
