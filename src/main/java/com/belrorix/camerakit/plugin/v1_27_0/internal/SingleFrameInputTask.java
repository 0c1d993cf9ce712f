package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Connects a single-frame input on the GL thread: makes the processor's context current and
 * attaches the input to the renderer's texture, as a frame input's first render task does.
 */
public final class SingleFrameInputTask implements Runnable {
    public final LensCoreImageProcessor processor;
    public final SingleFrameWithCallbackInput input;
    public final LensCoreImageProcessor renderer;

    public SingleFrameInputTask(LensCoreImageProcessor processor, SingleFrameWithCallbackInput input, LensCoreImageProcessor renderer) {
        this.processor = processor;
        this.input = input;
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        this.processor.glRenderer.prepare();
        this.input.attachToGlContext(this.renderer.textureId);
    }
}
