/*
 * Image processor output backed by a SurfaceTexture, carrying its purpose, a rotation in degrees
 * and a supplier of frame timestamps. writeFrame reuses a pooled frame when one is available,
 * stamps it with the supplier's current value and returns it. equals and hashCode cover all four
 * fields, while toString shows only the texture and purpose, so two unequal outputs can print the
 * same.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.SurfaceTexture;

import com.belrorix.camerakit.ImageProcessor;

public final class SurfaceTextureOutput extends ImageProcessor.Output.BackedBySurfaceTexture {
    public final SurfaceTexture surfaceTexture;
    public final ImageProcessor.Output.Purpose purpose;
    /**
     * Stored as given; no range or normalization check is applied.
     */
    public final int rotationDegrees;
    /**
     * Invoked once on every writeFrame call.
     */
    public final Supplier2 frameTimeStampProvider;

    public SurfaceTextureOutput(SurfaceTexture surfaceTexture, ImageProcessor.Output.Purpose purpose, int rotationDegrees, Supplier2 frameTimeStampProvider) {
        super(surfaceTexture, purpose);
        Preconditions5.checkNotNullParameter(surfaceTexture, "surfaceTexture");
        Preconditions5.checkNotNullParameter(purpose, "purpose");
        Preconditions5.checkNotNullParameter(frameTimeStampProvider, "frameTimeStampProvider");
        this.surfaceTexture = surfaceTexture;
        this.purpose = purpose;
        this.rotationDegrees = rotationDegrees;
        this.frameTimeStampProvider = frameTimeStampProvider;
    }

    @Override
    public final SurfaceTexture getSurfaceTexture() {
        return this.surfaceTexture;
    }

    @Override
    public final ImageProcessor.Output.Purpose getPurpose() {
        return this.purpose;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final ImageProcessor.Output.Frame writeFrame() {
        // acquire returns null when the pool has no frame, and then a new PooledFrame is made.
        PooledFrame peek = (PooledFrame) ImageProcessorUtils.dispatcherLarge.acquire();
        if (peek == null) {
            peek = new PooledFrame();
        }
        // The supplier must return a Number; its long value becomes the timestamp, so an Integer
        // 42 is stored as 42L. A reused frame's earlier timestamp is overwritten.
        peek.timestamp = ((Number) frameTimeStampProvider.invoke()).longValue();
        return peek;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SurfaceTextureOutput)) {
                return false;
            }
            SurfaceTextureOutput surfaceTextureOutput = (SurfaceTextureOutput) obj;
            if (!Preconditions5.areEqual(this.surfaceTexture, surfaceTextureOutput.surfaceTexture)) {
                return false;
            }
            // purpose is compared by reference; the texture and the supplier go through areEqual.
            if (this.purpose != surfaceTextureOutput.purpose) {
                return false;
            }
            if (this.rotationDegrees != surfaceTextureOutput.rotationDegrees) {
                return false;
            }
            if (!Preconditions5.areEqual(this.frameTimeStampProvider, surfaceTextureOutput.frameTimeStampProvider)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds texture hash times 31 plus purpose hash, times 31, then merges rotationDegrees
        // through HashUtils.hashCombine and adds the supplier's hash.
        return this.frameTimeStampProvider.hashCode() + HashUtils.hashCombine(this.rotationDegrees, (this.purpose.hashCode() + (this.surfaceTexture.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Output.BackedBySurfaceTexture(surfaceTexture=");
        sb.append(this.surfaceTexture);
        sb.append(", purpose=");
        sb.append(this.purpose);
        sb.append(')');
        return sb.toString();
    }
}
