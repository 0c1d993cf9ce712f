/*
 * Renders one camera input frame through the lens pipeline and then draws the result into each
 * registered output. If the input has just connected or the outputs have changed, it first
 * recomputes the capture mode and output size, stores them in shared holders, and publishes a
 * lifecycle event. Next it sets the oriented input size, builds the input and orientation
 * matrices, and submits frame metadata to the renderer. For each output it then picks a pipeline
 * texture, builds a view transform, and draws into the output's surface. The holder fields are
 * mutable objects passed in from outside, and run reads and writes them at several points.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.Matrix;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class FrameRenderTask2 implements Runnable {
    public final LensCoreImageProcessor processor;
    public final ImageProcessor.Input input;
    public final LensCoreImageProcessor imageProcessor;
    /**
     * Holders that run fills in: captureModeRef holds a CaptureMode, outputSizeRef a Size,
     * widthRef and heightRef the oriented input size, and rotatedRef whether the input was turned
     * a quarter turn.
     */
    public final ValueHolder9 captureModeRef;
    public final ValueHolder9 outputSizeRef;
    public final IntBox widthRef;
    public final IntBox heightRef;
    public final BoolHolder rotatedRef;
    public final int inputRotation;
    public final int inputWidth;
    public final int inputHeight;
    public final Matrix4 inputTransform;
    public final Matrix4 orientationTransform;
    public final CacheEntryHolder cropHolder;
    public final Matrix4 frameTransform;
    public final int orientationRotation;
    public final Set inputOptions;
    public final int deviceRotation;
    public final int displayRotation;
    /**
     * Read only when the view transform is scaled, where it is passed on to applyScaleTransform.
     */
    public final BoolHolder fillRef;

    @Override
    public final void run() {
        this.processor.glRenderer.prepare();
        ImageProcessor.Input.Frame frame = this.input.readFrame();
        long timestamp = frame.getTimestamp();
        // Each compareAndSet clears its flag. Because of the ||, when inputConnected is cleared,
        // outputsChanged is left as it is and, if set, triggers this block again on a later run.
        if (this.imageProcessor.inputConnected.compareAndSet(true, false)
                || this.imageProcessor.outputsChanged.compareAndSet(true, false)) {
            ValueHolder9 captureModeRef = this.captureModeRef;
            Iterable keys = ((AbstractMap) this.imageProcessor.outputs).keySet();
            boolean recording = false;
            boolean snapshot = false;
            for (ObjectPair outputWithOptions : (Iterable<ObjectPair>) keys) {
                ImageProcessor.Output.Purpose purpose = ((ImageProcessor.Output) outputWithOptions.first).getPurpose();
                switch (purpose) {
                    case RECORDING:
                        recording = true;
                        continue;
                    case SNAPSHOT:
                        snapshot = true;
                        continue;
                    default:
                        continue;
                }
            }
            // Any snapshot output selects PHOTO_CAPTURE, even when a recording output is also
            // present. Recording outputs without a snapshot select VIDEO_RECORDING, and everything
            // else is PREVIEW.
            captureModeRef.value = recording && !snapshot
                    ? CaptureMode.VIDEO_RECORDING
                    : snapshot ? CaptureMode.PHOTO_CAPTURE : CaptureMode.PREVIEW;
            ValueHolder9 outputSizeRef = this.outputSizeRef;
            ConcurrentHashMap outputs = this.imageProcessor.outputs;
            AbstractMap allOutputs = outputs;
            Size outputSize;
            // No outputs gives 0x0 and one output gives its own format. Several outputs take the
            // largest width and height over the preview outputs, or over all outputs when none is
            // a preview.
            if (outputs.isEmpty()) {
                outputSize = new Size(0, 0);
            } else if (outputs.size() == 1) {
                SizeInfo format = ((VideoDecoder) CollectionUtils2.first(outputs.values())).getFormat();
                outputSize = new Size(format.width, format.height);
            } else {
                // Prefer the preview outputs when sizing; fall back to all outputs if there are none.
                LinkedHashMap previewOutputs = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) outputs.entrySet()) {
                    if (((ImageProcessor.Output) ((ObjectPair) entry.getKey()).first).getPurpose()
                            == ImageProcessor.Output.Purpose.PREVIEW) {
                        previewOutputs.put(entry.getKey(), entry.getValue());
                    }
                }
                Iterator it = (!previewOutputs.isEmpty() ? previewOutputs : allOutputs).values().iterator();
                int maxWidth = 0;
                int maxHeight = 0;
                while (it.hasNext()) {
                    SizeInfo format = ((VideoDecoder) it.next()).getFormat();
                    // Width and height are maximised separately, so preview outputs of 1280x720
                    // and 720x1280 give 1280x1280, a size that matches neither output.
                    maxWidth = Math.max(maxWidth, format.width);
                    maxHeight = Math.max(maxHeight, format.height);
                }
                outputSize = new Size(maxWidth, maxHeight);
            }
            outputSizeRef.value = outputSize;
            CameraFacing facing;
            if (this.input.getFacingFront()) {
                facing = CameraFacing.FRONT;
            } else {
                facing = CameraFacing.REAR;
            }
            // This reads widthRef and heightRef before this run updates them below, so the event
            // carries the values the holders had on entry.
            Size inputSize = new Size(this.widthRef.value, this.heightRef.value);
            CaptureMode captureMode = (CaptureMode) this.captureModeRef.value;
            AbstractDualSource event;
            switch (captureMode) {
                case PREVIEW:
                    event = new PreviewConfig(facing, inputSize, (Size) this.outputSizeRef.value);
                    break;
                case PHOTO_CAPTURE:
                    event = new PhotoCaptureEvent(facing, inputSize, (Size) this.outputSizeRef.value);
                    break;
                case VIDEO_RECORDING:
                    event = new VideoRecording(facing, inputSize, (Size) this.outputSizeRef.value);
                    break;
                default:
                    // Unreachable for the three CaptureMode values handled above.
                    throw new UnmatchedBranchException();
            }
            this.imageProcessor.cameraLifecycle.onNext(event);
        }
        // When the input rotation is a quarter turn, width and height are swapped, so a 1920x1080
        // input at 90 degrees becomes 1080x1920.
        this.rotatedRef.value = TextureUtils.isQuarterTurn(this.inputRotation);
        IntBox widthRef = this.widthRef;
        boolean rotated = this.rotatedRef.value;
        widthRef.value = !rotated ? this.inputWidth : this.inputHeight;
        this.heightRef.value = !rotated ? this.inputHeight : this.inputWidth;
        Matrix4 inputTransform = this.inputTransform;
        CacheEntryHolder cropHolder = this.cropHolder;
        // With a crop, the input transform is the inverted crop matrix combined with the frame's
        // own matrix through multiplyInto. Without a crop, the frame's matrix is used as it is.
        if (cropHolder != null) {
            float[] cropFloats = ((Matrix4) cropHolder.third).floats;
            // Copies into the arrays that already exist inside the Matrix4 objects rather than
            // replacing them.
            System.arraycopy(cropFloats, 0, inputTransform.floats, 0, cropFloats.length);
            float[] inverse = inputTransform.floats;
            Matrix.invertM(inverse, 0, inverse, 0);
            Matrix4 frameTransform = this.frameTransform;
            float[] transformationMatrix = frame.getTransformationMatrix();
            System.arraycopy(transformationMatrix, 0, frameTransform.floats, 0, transformationMatrix.length);
            inputTransform.multiplyInto(this.frameTransform.floats);
        } else {
            float[] transformationMatrix = frame.getTransformationMatrix();
            System.arraycopy(transformationMatrix, 0, inputTransform.floats, 0, transformationMatrix.length);
        }
        Matrix4 orientationTransform = this.orientationTransform;
        // Reset to identity on every run so rotations and mirrors do not pile up from earlier
        // frames.
        MatrixOps.setIdentity(orientationTransform.floats);
        Matrix4.rotate(orientationTransform, this.orientationRotation);
        if (this.inputOptions.contains(ImageProcessor.Input.Option.MirrorFramesHorizontally.INSTANCE)) {
            // A 180-degree turn about the Y axis negates x, which mirrors horizontally. The
            // temporary array goes back to the pool in finally even if the multiply throws.
            float[] rotation = MatrixFloatArrays.obtain();
            try {
                Matrix.setRotateM(rotation, 0, 180.0F, 0.0F, 1.0F, 0.0F);
                orientationTransform.multiplyInto(rotation);
            } finally {
                MatrixFloatArrays.recycle(rotation);
            }
        }
        if (this.inputOptions.contains(ImageProcessor.Input.Option.MirrorFramesVertically.INSTANCE)) {
            float[] rotation = MatrixFloatArrays.obtain();
            try {
                // A 180-degree turn about the X axis negates y, which mirrors vertically.
                Matrix.setRotateM(rotation, 0, 180.0F, 1.0F, 0.0F, 0.0F);
                orientationTransform.multiplyInto(rotation);
            } finally {
                MatrixFloatArrays.recycle(rotation);
            }
        }
        LensCoreImageProcessor imageProcessor = this.imageProcessor;
        CodecHost cameraSession = imageProcessor.cameraSession;
        int textureId = imageProcessor.textureId;
        float[] inputFloats = this.inputTransform.floats;
        float[] orientationFloats = this.orientationTransform.floats;
        int width = this.widthRef.value;
        int height = this.heightRef.value;
        Size outputSize = (Size) this.outputSizeRef.value;
        // 36197 is the external OES texture target
        LensFrameMetadata metadata = FrameMetadataFactory.obtain(textureId, 36197, timestamp, inputFloats,
                orientationFloats, width, height, outputSize.width, outputSize.height,
                frame.getHorizontalFieldOfView(), frame.getVerticalFieldOfView(), this.inputRotation,
                this.input.getFacingFront(), (CaptureMode) this.captureModeRef.value, false);
        // The rendered TextureFrame is recycled inside the try, and the metadata goes back to its
        // pool in finally, even when rendering fails.
        try {
            ((TextureFrame) cameraSession.pipeline.renderer().apply(metadata)).recycle();
        } finally {
            FramePools.metadataPool.release(metadata);
        }
        // The input frame is recycled only after rendering succeeds, because this call is outside
        // any finally.
        frame.recycle();
        LensCoreImageProcessor target = this.imageProcessor;
        CodecHost session = target.cameraSession;
        for (Map.Entry entry : (Set<Map.Entry>) target.outputs.entrySet()) {
            ObjectPair key = (ObjectPair) entry.getKey();
            VideoDecoder value = (VideoDecoder) entry.getValue();
            ImageProcessor.Output output = (ImageProcessor.Output) key.first;
            Set outputOptions = (Set) key.second;
            int outputIndex;
            // Recording and snapshot outputs read pipeline output 0; every other purpose reads
            // output 1.
            if (output.getPurpose() != ImageProcessor.Output.Purpose.RECORDING
                    && output.getPurpose() != ImageProcessor.Output.Purpose.SNAPSHOT) {
                outputIndex = 1;
            } else {
                outputIndex = 0;
            }
            CodecHost lensCore = session;
            Object texture = lensCore.pipeline.outputs().apply(Integer.valueOf(outputIndex));
            TextureFrame candidate = (TextureFrame) texture;
            // Fall back to the first output texture when the preview one is not available.
            if (candidate.getTextureId() == 0 && outputIndex == 1) {
                // The unused candidate is recycled before output 0 is fetched in its place.
                candidate.recycle();
                texture = lensCore.pipeline.outputs().apply(Integer.valueOf(0));
                outputIndex = 0;
            }
            TextureFrame outputTexture = (TextureFrame) texture;
            // Overwritten for each output, so after the loop it holds the size of the texture used
            // for the last output.
            this.imageProcessor.surfaceSize = new Size(outputTexture.getWidth(), outputTexture.getHeight());
            float[] textureTransform = this.imageProcessor.textureTransform.floats;
            SimplePool commandPool = RenderCommands.commandPool;
            // Commands are pooled; a new one is made only when the pool is empty, and it is
            // returned to the pool right after submission.
            OutputRenderCommand command = (OutputRenderCommand) commandPool.acquire();
            if (command == null) {
                command = new OutputRenderCommand();
            }
            command.outputIndex = outputIndex;
            command.transform = textureTransform;
            command.enabled = true;
            lensCore.pipeline.commands().apply(command);
            commandPool.release(command);
            ImageProcessor.Output.Frame writeFrame = output.writeFrame();
            value.prepare();
            value.seekTo(writeFrame.getTimestamp());
            try {
                SizeInfo format = value.getFormat();
                int rotationDegrees = output.getRotationDegrees();
                // Integer.MIN_VALUE is treated as no rotation.
                if (rotationDegrees == Integer.MIN_VALUE) {
                    rotationDegrees = 0;
                }
                if (!outputOptions.contains(ImageProcessor.Output.Option.IgnoreDeviceRotation.INSTANCE)) {
                    // Adding 360 keeps the value non-negative before the modulo. For example, an
                    // output at 90 degrees with the device at 270 gives (90 - 270 + 360) % 360 =
                    // 180.
                    rotationDegrees = ((rotationDegrees - this.deviceRotation) + 360) % 360;
                }
                boolean sideways = TextureUtils.isQuarterTurn(this.displayRotation - rotationDegrees);
                Matrix4 viewTransform = this.imageProcessor.viewTransform;
                MatrixOps.setIdentity(viewTransform.floats);
                // The rotation sits between translations of -0.5 and +0.5, so it turns about the
                // middle of the unit texture square rather than its corner.
                viewTransform.translate(-0.5f, -0.5f);
                Matrix4.rotate(viewTransform, rotationDegrees);
                viewTransform.translate(0.5f, 0.5f);
                // applyScaleTransform receives both the pipeline texture size and the output format
                // size, and sideways comes from the display rotation minus the output rotation.
                TextureUtils.applyScaleTransform(viewTransform, ((TextureFrame) texture).getWidth(),
                        ((TextureFrame) texture).getHeight(), this.fillRef.value, format.width, format.height,
                        sideways);
                // The view transform is inverted in place and then multiplied into the shared
                // texture transform.
                float[] inverse = viewTransform.floats;
                Matrix.invertM(inverse, 0, inverse, 0);
                viewTransform.multiplyInto(this.imageProcessor.textureTransform.floats);
                // Whatever happens while drawing, the finally below binds framebuffer 0 again.
                format.bind();
                try {
                    GlRenderer renderTarget = this.imageProcessor.renderTarget;
                    // With no render target nothing is drawn, but the remaining per-output steps
                    // still run.
                    if (renderTarget != null) {
                        int outputTextureId = ((TextureFrame) texture).getTextureId();
                        writeFrame.getTimestamp();
                        renderTarget.render(outputTextureId, this.imageProcessor.viewTransform);
                    }
                } finally {
                    new BindFramebufferAction(0).invoke();
                }
                Surface surface = value.getSurface();
                // An invalid surface is logged as a warning and this output is skipped for the
                // frame; the loop continues with the next output.
                if (surface.isValid()) {
                    value.isEnded();
                } else {
                    AbuseMonitoringLogger.dispatcher.warning("LensCoreImageProcessor", "Surface [" + surface + "] is invalid, cannot swap buffers");
                }
            } finally {
                // Recycled in finally, so the output frame is released even when drawing throws.
                writeFrame.recycle();
            }
            // Recycled only on the normal path, because this call is outside the try.
            outputTexture.recycle();
        }
    }

    public FrameRenderTask2(LensCoreImageProcessor processor, ImageProcessor.Input input,
            LensCoreImageProcessor imageProcessor, ValueHolder9 captureModeRef, ValueHolder9 outputSizeRef,
            IntBox widthRef, IntBox heightRef, BoolHolder rotatedRef, int inputRotation, int inputWidth,
            int inputHeight, Matrix4 inputTransform, Matrix4 orientationTransform, CacheEntryHolder cropHolder,
            Matrix4 frameTransform, int orientationRotation, Set inputOptions, int deviceRotation,
            int displayRotation, BoolHolder fillRef) {
        this.processor = processor;
        this.input = input;
        this.imageProcessor = imageProcessor;
        this.captureModeRef = captureModeRef;
        this.outputSizeRef = outputSizeRef;
        this.widthRef = widthRef;
        this.heightRef = heightRef;
        this.rotatedRef = rotatedRef;
        this.inputRotation = inputRotation;
        this.inputWidth = inputWidth;
        this.inputHeight = inputHeight;
        this.inputTransform = inputTransform;
        this.orientationTransform = orientationTransform;
        this.cropHolder = cropHolder;
        this.frameTransform = frameTransform;
        this.orientationRotation = orientationRotation;
        this.inputOptions = inputOptions;
        this.deviceRotation = deviceRotation;
        this.displayRotation = displayRotation;
        this.fillRef = fillRef;
    }
}
