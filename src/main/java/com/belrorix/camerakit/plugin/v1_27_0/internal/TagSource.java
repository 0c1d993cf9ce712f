package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The source whose tags a ProtoFieldChecker checks.
 */
public interface TagSource {
}
