/*
 * Zero-argument callable bound to a FrameProcessor: invoke runs process on the processor's own
 * stage and checks that the ProcessResult is not null before returning it. The superclass gets the
 * receiver, owner class, name and signature describing processFrame.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProcessFrameReference extends FunctionReferenceBase implements NullaryFunction {
    public ProcessFrameReference(FrameProcessor frameProcessor) {
        super(0, frameProcessor, FrameProcessor.class, "processFrame", "processFrame()Lcom/snapchat/mediaengine/pipeline/Stage$ProcessResult;", 0);
    }

    @Override
    public final Object invoke() {
        FrameProcessor frameProcessor = (FrameProcessor) this.receiver;
        ProcessResult process = frameProcessor.process(frameProcessor.stage);
        ExpressionChecks.checkNotNullExpressionValue(process, "super.processFrame()");
        return process;
    }
}
