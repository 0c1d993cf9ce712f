/*
 * Image processor input that holds exactly one frame plus its size, rotation and facing data.
 * subscribeTo hands this input to the consumer at once, during the call, and returns a Closeable
 * with nothing to close. readFrame always returns the stored frame, and GL attach and detach do
 * nothing, so the frame never depends on a GL context. equals, hashCode and toString cover all
 * seven fields, which makes instances usable as value keys.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

public final class SingleFrameWithCallbackInput implements ImageProcessor.Input {

    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final boolean facingFront;
    public final CallbackFrame frame;
    public final boolean allowDownscaling;
    public final int outputRotationDegrees;

    public SingleFrameWithCallbackInput(
            int width,
            int height,
            int rotationDegrees,
            boolean facingFront,
            CallbackFrame frame,
            boolean allowDownscaling,
            int outputRotationDegrees
    ) {
        // The frame is the only reference field and must be non-null, since hashCode and readFrame
        // use it without checks.
        Preconditions5.checkNotNullParameter(frame, "frame");
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.facingFront = facingFront;
        this.frame = frame;
        this.allowDownscaling = allowDownscaling;
        this.outputRotationDegrees = outputRotationDegrees;
    }

    /**
     * Body of the Closeable that subscribeTo returns; closing it has no effect.
     */
    public static final void doNothing() {
    }

    public final CallbackFrame getFrame() {
        return frame;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public final boolean getFacingFront() {
        return facingFront;
    }

    /**
     * No texture binding is needed because the frame is handed over directly.
     */
    @Override
    public final void attachToGlContext(int textureName) {
    }

    @Override
    public final void detachFromGlContext() {
    }

    @Override
    public final Closeable subscribeTo(Consumer onFrameAvailable) {
        Preconditions5.checkNotNullParameter(onFrameAvailable, "onFrameAvailable");
        // Delivery happens exactly once, during this call, before any Closeable is returned, so
        // the consumer must be ready to take a frame when it subscribes.
        onFrameAvailable.accept(this);
        // The method reference is adapted to Closeable, so every subscription gets a close that
        // does nothing.
        return SingleFrameWithCallbackInput::doNothing;
    }

    @Override
    public final ImageProcessor.Input.Frame readFrame() {
        // The same CallbackFrame is returned on every call.
        return frame;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleFrameWithCallbackInput)) {
            return false;
        }
        SingleFrameWithCallbackInput that = (SingleFrameWithCallbackInput) other;
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        if (this.rotationDegrees != that.rotationDegrees) {
            return false;
        }
        if (this.facingFront != that.facingFront) {
            return false;
        }
        // Frames are compared with areEqual, so equal but distinct frame objects still match.
        if (!Preconditions5.areEqual(frame, that.frame)) {
            return false;
        }
        if (this.allowDownscaling != that.allowDownscaling) {
            return false;
        }
        if (this.outputRotationDegrees != that.outputRotationDegrees) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash follows the usual multiply-by-31 chain; int overflow simply wraps.
        int widthHash = width * 31;
        int heightHash = HashUtils.combine(height, widthHash, 31);
        int rotationHash = HashUtils.combine(rotationDegrees, heightHash, 31);
        int facing = facingFront ? 1 : 0;
        // Adds 1 for a front-facing input and 0 otherwise before multiplying by 31.
        int facingHash = (rotationHash + (facing != 0 ? 1 : facing)) * 31;
        int frameHash = (frame.hashCode() + facingHash) * 31;
        int downscaling = allowDownscaling ? 1 : 0;
        // Example: frameHash 10 with allowDownscaling true gives (10+1)*31 = 341, and
        // outputRotationDegrees 90 then yields 431.
        int downscalingHash = (frameHash + (downscaling == 0 ? downscaling : 1)) * 31;
        return outputRotationDegrees + downscalingHash;
    }

    @Override
    public final String toString() {
        // Produces, for example, "SingleFrameWithCallbackInput(width=640, height=480,
        // rotationDegrees=90, facingFront=true, frame=..., allowDownscaling=false,
        // outputRotationDegrees=0)".
        StringBuilder __sb = new StringBuilder("SingleFrameWithCallbackInput");
        __sb.append('(');
        __sb.append("width=").append(width).append(", ");
        __sb.append("height=").append(height).append(", ");
        __sb.append("rotationDegrees=").append(rotationDegrees).append(", ");
        __sb.append("facingFront=").append(facingFront).append(", ");
        __sb.append("frame=").append(frame).append(", ");
        __sb.append("allowDownscaling=").append(allowDownscaling).append(", ");
        __sb.append("outputRotationDegrees=").append(outputRotationDegrees);
        __sb.append(')');
        return __sb.toString();
    }

}
