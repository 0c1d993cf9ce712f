/*
 * Checked exception that carries only a message, with no cause attached.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PipelineException extends Exception {
    public PipelineException(String str) {
        super(str);
    }
}
