/*
 * Applies each incoming Boolean to the processor's active flag and copies it onto the render
 * target's flushEnabled when a renderer is attached.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FlagUpdateConsumer implements ErrorConsumer2 {
    public final LensCoreImageProcessor processor;

    public FlagUpdateConsumer(LensCoreImageProcessor lensCoreImageProcessor) {
        this.processor = lensCoreImageProcessor;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ErrorConsumer2
    public final void accept(Object obj) {
        // Input must be a Boolean; any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.processor.active = booleanValue;
        LensCoreImageProcessor lensCoreImageProcessor = this.processor;
        GlRenderer glRenderer = lensCoreImageProcessor.renderTarget;
        // With no renderer attached, only the processor flag changes.
        if (glRenderer != null) {
            glRenderer.flushEnabled = lensCoreImageProcessor.active;
        }
    }
}
