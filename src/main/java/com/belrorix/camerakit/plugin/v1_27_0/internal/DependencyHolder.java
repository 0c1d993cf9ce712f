package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What a recording audio source may be given besides its clock and metrics; nothing is read from it.
 */
public interface DependencyHolder {
}
