/*
 * Image processor output that draws into a Surface with a fixed purpose and rotation and stamps
 * each frame from a timestamp supplier. writeFrame reuses a PooledFrame from
 * ImageProcessorUtils.dispatcherLarge when acquire gives one, otherwise allocates one, and sets
 * its timestamp. Value equality covers all four fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;

public final class SurfaceOutput extends ImageProcessor.Output.BackedBySurface {
    public final Surface surface;
    public final ImageProcessor.Output.Purpose purpose;
    public final int rotationDegrees;
    public final Supplier2 timestampSource;

    public SurfaceOutput(Surface surface, ImageProcessor.Output.Purpose purpose, int rotationDegrees) {
        super(surface, purpose);
        // The timestamp source is always TimestampSourceType.DEFAULT; this constructor offers no
        // way to choose another.
        TimestampSourceType timestampSource = TimestampSourceType.DEFAULT;
        Intrinsics2.checkNotNull(surface, "surface");
        Intrinsics2.checkNotNull(purpose, "purpose");
        this.surface = surface;
        this.purpose = purpose;
        this.rotationDegrees = rotationDegrees;
        this.timestampSource = timestampSource;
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
    public final Surface getSurface() {
        return this.surface;
    }

    @Override
    public final ImageProcessor.Output.Frame writeFrame() {
        // A null from acquire is handled by allocating a new PooledFrame; either way only
        // timestamp is set here before the frame is returned.
        PooledFrame pooledFrame = (PooledFrame) ImageProcessorUtils.dispatcherLarge.acquire();
        if (pooledFrame == null) {
            pooledFrame = new PooledFrame();
        }
        // The supplier's result is read as a Number and narrowed to long, so any Number subtype is
        // accepted.
        long longValue = ((Number) this.timestampSource.get()).longValue();
        pooledFrame.timestamp = longValue;
        return pooledFrame;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurfaceOutput)) {
            return false;
        }
        SurfaceOutput surfaceOutput = (SurfaceOutput) obj;
        if (!Intrinsics2.areEqual(this.surface, surfaceOutput.surface)) {
            return false;
        }
        if (this.purpose != surfaceOutput.purpose) {
            return false;
        }
        if (this.rotationDegrees != surfaceOutput.rotationDegrees) {
            return false;
        }
        return Intrinsics2.areEqual(this.timestampSource, surfaceOutput.timestampSource);
    }

    public final int hashCode() {
        // Mixes the same four fields equals compares, so equal outputs share a hash.
        return this.timestampSource.hashCode() + HashUtils.combine(this.rotationDegrees, (this.purpose.hashCode() + (this.surface.hashCode() * 31)) * 31, 31);
    }

    public final String toString() {
        // Shows only surface and purpose; rotation and timestamp source are left out, so two
        // unequal outputs can print alike.
        StringBuilder sb = new StringBuilder("Output.BackedBySurface(surface=");
        sb.append(this.surface);
        sb.append(", purpose=");
        sb.append(this.purpose);
        sb.append(")");
        return sb.toString();
    }
}
