/*
 * A per-input callback that carries everything captured when an input connected. On each frame it
 * forwards that state and the new input to the static dispatchInput of the owning
 * LensCoreImageProcessor. It holds no logic of its own: the geometry, holders and options are
 * fixed at construction, and only the frame input varies between calls.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.util.Set;

/**
 * Hands each frame of a connected input to dispatchInput, with the state captured when the input
 * connected.
 */
public final class InputDispatchConsumer implements Consumer {
    public final LensCoreImageProcessor processor;
    public final int clearInputRotation;
    public final ImageProcessor.Input input;
    public final ValueHolder9 processingMode;
    public final ValueHolder9 maxOutputSize;
    /**
     * The holders and matrices are stored by reference, not copied. Every frame therefore sees
     * their current contents, including changes made after this consumer was built.
     */
    public final IntBox inputWidthRelativeToRotation;
    public final IntBox inputHeightRelativeToRotation;
    public final BoolHolder shouldSwapInputDimensions;
    /**
     * These are plain ints, so each frame uses the size captured at connection, unlike the IntBox
     * fields above.
     */
    public final int inputWidth;
    public final int inputHeight;
    public final Matrix4 textureTransform;
    public final Matrix4 viewTransform;
    public final CacheEntryHolder cropInfo;
    public final Matrix4 inputFrameTransform;
    public final Set options;

    public InputDispatchConsumer(LensCoreImageProcessor processor, int clearInputRotation, ImageProcessor.Input input,
            ValueHolder9 processingMode, ValueHolder9 maxOutputSize, IntBox inputWidthRelativeToRotation,
            IntBox inputHeightRelativeToRotation, BoolHolder shouldSwapInputDimensions, int inputWidth,
            int inputHeight, Matrix4 textureTransform, Matrix4 viewTransform, CacheEntryHolder cropInfo,
            Matrix4 inputFrameTransform, Set options) {
        this.processor = processor;
        this.clearInputRotation = clearInputRotation;
        this.input = input;
        this.processingMode = processingMode;
        this.maxOutputSize = maxOutputSize;
        this.inputWidthRelativeToRotation = inputWidthRelativeToRotation;
        this.inputHeightRelativeToRotation = inputHeightRelativeToRotation;
        this.shouldSwapInputDimensions = shouldSwapInputDimensions;
        this.inputWidth = inputWidth;
        this.inputHeight = inputHeight;
        this.textureTransform = textureTransform;
        this.viewTransform = viewTransform;
        this.cropInfo = cropInfo;
        this.inputFrameTransform = inputFrameTransform;
        this.options = options;
    }

    @Override
    public final void accept(Object newInput) {
        // Arguments follow constructor order, with the frame's input last. That input is separate
        // from the input captured at connection, and a value that is not an ImageProcessor.Input
        // throws ClassCastException here.
        LensCoreImageProcessor.dispatchInput(this.processor, this.clearInputRotation, this.input, this.processingMode,
                this.maxOutputSize, this.inputWidthRelativeToRotation, this.inputHeightRelativeToRotation,
                this.shouldSwapInputDimensions, this.inputWidth, this.inputHeight, this.textureTransform,
                this.viewTransform, this.cropInfo, this.inputFrameTransform, this.options,
                (ImageProcessor.Input) newInput);
    }
}
