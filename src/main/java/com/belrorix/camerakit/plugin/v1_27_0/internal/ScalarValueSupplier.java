package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A source whose single value can be read at once, without subscribing; same contract as
 * ValueSupplier2.
 */
public interface ScalarValueSupplier extends ValueSupplier2 {
}
