package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What a blocking LensSourceResolver.resolve gives for a uri source.
 */
public interface ResolvedSource {
}
