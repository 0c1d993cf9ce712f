/*
 * Declares a HintProvider that also supplies a LensRequestExecutor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ProcessorSource extends HintProvider {
    LensRequestExecutor requestExecutor();

}
