package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface NoNetworkTransformerProvider {

  FlowFactory2 getSourceOptions();

  Transformer createSource(SourceOptions response);
}
