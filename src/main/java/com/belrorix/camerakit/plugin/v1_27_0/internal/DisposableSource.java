/*
 * Interface that only extends ErrorConsumer2 and declares no methods of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface DisposableSource extends ErrorConsumer2 {}
