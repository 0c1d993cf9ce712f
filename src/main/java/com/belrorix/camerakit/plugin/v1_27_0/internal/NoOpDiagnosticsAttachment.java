/*
 * Stands in for a diagnostics attachment with no work behind it: its config is the shared
 * EmptyResult and its disposable the shared EmptyQueueDisposable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The diagnostics attachment used when diagnostics are off: attaches nothing.
 */
public final class NoOpDiagnosticsAttachment implements DiagnosticsAttachment {
    /**
     * The private constructor keeps this the only instance.
     */
    public static final NoOpDiagnosticsAttachment INSTANCE = new NoOpDiagnosticsAttachment();

    private NoOpDiagnosticsAttachment() {
    }

    @Override
    public final Observable2 getConfig() {
        return EmptyResult.INSTANCE;
    }

    @Override
    public final Disposable2 getDisposable() {
        return EmptyQueueDisposable.INSTANCE;
    }
}
