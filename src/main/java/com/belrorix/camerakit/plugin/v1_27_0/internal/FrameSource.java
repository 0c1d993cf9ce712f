package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A configuration repository: values are read once through read(), or observed through a source
 * opened with the policy that decides what a missing value gives.
 */
public interface FrameSource {
    TypedValueSource open(AbstractBaseRequest fallbackPolicy);

    ValueReader2 read();
}
