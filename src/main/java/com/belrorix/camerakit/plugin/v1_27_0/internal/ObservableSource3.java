package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The start-up callback of a create source; same contract as ThrowingConsumer.
 */
public interface ObservableSource3 extends ThrowingConsumer {
}
