/*
 * Listens for configuration changes and pushes the display rotation into the emitter only when it
 * differs from the last value seen. The starting rotation is read in the constructor, so a change
 * that leaves rotation as it was emits nothing. With a null display nothing is ever emitted.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.view.Display;

/**
 * Emits the display's rotation in degrees after each configuration change that changed it.
 */
public final class DisplayRotationCallbacks implements ComponentCallbacks {
    public final Emitter2 emitter;
    public final Display display;
    /**
     * -1 means no rotation has been read; it keeps that value when display is null.
     */
    public int lastRotation = -1;

    public DisplayRotationCallbacks(Emitter2 emitter, Display display) {
        this.emitter = emitter;
        this.display = display;
        if (display != null) {
            this.lastRotation = DisplayRotationKt.getRotationDegrees(display);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (display == null) {
            return;
        }
        int rotation = DisplayRotationKt.getRotationDegrees(display);
        if (rotation != lastRotation) {
            lastRotation = rotation;
            emitter.onNext(rotation);
        }
    }

    @Override
    public void onLowMemory() {
    }
}
