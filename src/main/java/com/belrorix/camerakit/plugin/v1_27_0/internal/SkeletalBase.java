package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Common root of the abstract bases that add nothing of their own.
 */
public abstract class SkeletalBase {
}
