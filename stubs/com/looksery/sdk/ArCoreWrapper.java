// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk;

import android.content.Context;
import android.os.SystemClock;
import android.util.Size;
import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Feeds AR session data to the core. The stand-in only keeps its settings: it offers no camera
 * image sizes, and update() only reports the time of the call.
 */
public final class ArCoreWrapper {
    public final Context context;
    public Config config = new Config();
    public File playbackDatasetFile;
    public int cameraTextureName;
    public int displayRotation;
    public boolean resumed;
    public boolean closed;

    public ArCoreWrapper(Context context) {
        this.context = context;
    }

    public Config getConfig() {
        return config;
    }

    public void configure(Config config) {
        this.config = config;
    }

    public void setPlaybackDatasetFile(File file) {
        this.playbackDatasetFile = file;
    }

    // Stand-in members used by ArCoreWrappers and ArCoreInput.
    public List<Size> getSupportedCameraImageSizes() {
        return Collections.emptyList();
    }

    public Size getCameraImageSize() {
        return config.cameraImageSize;
    }

    public float getHorizontalFieldOfView() {
        return Float.NaN;
    }

    public float getVerticalFieldOfView() {
        return Float.NaN;
    }

    public void setCameraTextureName(int textureName) {
        this.cameraTextureName = textureName;
    }

    public void setDisplayRotation(int degrees) {
        this.displayRotation = degrees;
    }

    /** Returns the timestamp in nanoseconds of the camera frame now in the texture. */
    public long update() {
        return SystemClock.elapsedRealtimeNanos();
    }

    public void resume() {
        resumed = true;
    }

    public void pause() {
        resumed = false;
    }

    public void close() {
        resumed = false;
        closed = true;
    }

    public static final class Config {
        public enum UpdateMode {
            BLOCKING,
            LATEST_CAMERA_IMAGE
        }

        public UpdateMode updateMode = UpdateMode.LATEST_CAMERA_IMAGE;
        // Stand-in settings.
        public Size cameraImageSize = new Size(640, 480);
        public boolean facingFront;

        public void setUpdateMode(UpdateMode updateMode) {
            this.updateMode = updateMode;
        }

        public void setCameraImageSize(Size size) {
            this.cameraImageSize = size;
        }

        public void setFacingFront(boolean facingFront) {
            this.facingFront = facingFront;
        }
    }
}
