package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An operation run against the lens core, with its own timing listeners.
 */
public interface FilterApplicator {
}
