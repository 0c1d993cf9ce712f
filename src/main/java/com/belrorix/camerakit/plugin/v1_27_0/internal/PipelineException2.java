/*
 * Unchecked exception that carries only a message.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PipelineException2 extends RuntimeException {
    public PipelineException2(String str) {
        super(str);
    }
}
