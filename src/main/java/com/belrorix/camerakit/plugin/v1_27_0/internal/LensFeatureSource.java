package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface LensFeatureSource {

    Observable3 observeOption(LensFeature feature);

    Observable3 observeString(LensFeature feature);

    Observable3 observeInteger(LensFeature feature);

    Observable3 observeFloat(LensFeature option);

    Observable3 observeBoolean(LensFeature feature);

    Observable3 observeEnabled(LensFeature feature);

    Observable3 observeStringList(LensFeature feature);
}
