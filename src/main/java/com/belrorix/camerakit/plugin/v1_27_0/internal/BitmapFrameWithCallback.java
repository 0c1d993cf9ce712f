/*
 * Immutable frame pairing an Android Bitmap with a Consumer callback, horizontal and vertical
 * fields of view, and a timestamp. The short constructor sets both fields of view to NaN, stamps
 * the current time, and delegates to the full constructor. The full constructor passes the
 * callback up to CallbackFrame and rejects a null bitmap or callback. The overridden getters serve
 * CallbackFrame's accessors, and equals and hashCode cover all five fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.belrorix.camerakit.common.Consumer;

/**
 * A bitmap frame that carries a callback.
 */
public final class BitmapFrameWithCallback extends CallbackFrame {
    public final Bitmap bitmap;
    public final Consumer callback;
    public final float horizontalFieldOfView;
    public final float verticalFieldOfView;
    public final long timestamp;

    @Override
    public final String toString() {
        // Only the bitmap dimensions appear; callback, fields of view and timestamp are left out
        // of the text.
        return "BitmapFrameWithCallback(width=" + this.bitmap.getWidth() + ", height=" + this.bitmap.getHeight() + "})";
    }

    @Override
    public final int hashCode() {
        int result = bitmap.hashCode() * 31;
        result = (callback.hashCode() + result) * 31;
        result = HashHelper.combine(horizontalFieldOfView, result, 31);
        result = HashHelper.combine(verticalFieldOfView, result, 31);
        return Long.hashCode(timestamp) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BitmapFrameWithCallback)) return false;
        BitmapFrameWithCallback frame = (BitmapFrameWithCallback) other;
        if (!Preconditions5.areEqual(bitmap, frame.bitmap)) return false;
        if (!Preconditions5.areEqual(callback, frame.callback)) return false;
        // Float.compare treats two NaN values as equal, so two frames from the short constructor
        // can still match when bitmap, callback and timestamp match. Plain == would make them
        // unequal.
        if (Float.compare(horizontalFieldOfView, frame.horizontalFieldOfView) != 0) return false;
        if (Float.compare(verticalFieldOfView, frame.verticalFieldOfView) != 0) return false;
        return timestamp == frame.timestamp;
    }

    /**
     * Creates a frame for the bitmap with the given callback, no field of view and the current timestamp.
     */
    public BitmapFrameWithCallback(Bitmap bitmap, Consumer callback) {
        // The timestamp comes from the monotonic elapsed-realtime clock in nanoseconds, so it is
        // only comparable with other readings of that clock.
        this(bitmap, callback, Float.NaN, Float.NaN, SystemClock.elapsedRealtimeNanos());
    }

    @Override
    public final Consumer getCallback() {
        return this.callback;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public final float getHorizontalFieldOfView() {
        return this.horizontalFieldOfView;
    }

    @Override
    public final float getVerticalFieldOfView() {
        return this.verticalFieldOfView;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    public BitmapFrameWithCallback(Bitmap bitmap, Consumer callback, float horizontalFieldOfView, float verticalFieldOfView, long timestamp) {
        // The callback reaches CallbackFrame before the null checks below run, because super()
        // must be the first statement.
        super(callback);
        Preconditions5.requireParam(bitmap, "bitmap");
        Preconditions5.requireParam(callback, "callback");
        this.bitmap = bitmap;
        this.callback = callback;
        this.horizontalFieldOfView = horizontalFieldOfView;
        this.verticalFieldOfView = verticalFieldOfView;
        this.timestamp = timestamp;
    }

}
