/*
 * Turns raw orientation degrees from the Android sensor callback into rotation values through the
 * injected mapper and pushes a value to the emitter only when it differs from the last one pushed.
 * lastRotation is the only state; it starts null, so the first non-null mapped rotation is
 * emitted.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Emits the rotation that the mapper derives from each sensed device orientation, when it changes.
 * An unknown orientation is skipped.
 */
public final class RotationOrientationListener extends OrientationEventListener {
    public final ValueMapper4 orientationToRotationMapper;
    public final Emitter2 emitter;
    public Object lastRotation;

    public RotationOrientationListener(Context context, ValueMapper4 orientationToRotationMapper, Emitter2 emitter) {
        super(context);
        this.orientationToRotationMapper = orientationToRotationMapper;
        this.emitter = emitter;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        Object rotation = orientationToRotationMapper.map(orientation);
        // A null mapping is dropped and lastRotation is kept, so a later return to the earlier
        // rotation is still not re-emitted.
        if (rotation != null && !rotation.equals(lastRotation)) {
            lastRotation = rotation;
            emitter.onNext(rotation);
        }
    }
}
