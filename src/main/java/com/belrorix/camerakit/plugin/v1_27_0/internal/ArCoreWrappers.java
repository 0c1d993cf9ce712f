package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.util.Size;

import com.looksery.sdk.ArCoreWrapper;

import java.util.Comparator;
import java.util.List;

public final class ArCoreWrappers {
    /** Orders camera image sizes by pixel count. */
    public static final Comparator<Size> COMPARATOR =
            (first, second) -> Long.compare((long) first.getWidth() * first.getHeight(), (long) second.getWidth() * second.getHeight());

    private ArCoreWrappers() {
    }

    /**
     * Creates a live wrapper that takes the largest camera image the device offers. Blocking update
     * mode waits for each camera frame; otherwise the latest image is used.
     */
    public static ArCoreWrapper create(Context context, boolean forceBlocking) {
        ArCoreWrapper wrapper = new ArCoreWrapper(context);
        if (Thread.currentThread().isInterrupted()) {
            throw new IllegalStateException("Thread has been interrupted during initialization.");
        }
        ArCoreWrapper.Config config = wrapper.getConfig();
        config.setUpdateMode(forceBlocking ? ArCoreWrapper.Config.UpdateMode.BLOCKING : ArCoreWrapper.Config.UpdateMode.LATEST_CAMERA_IMAGE);
        List<Size> sizes = wrapper.getSupportedCameraImageSizes();
        if (!sizes.isEmpty()) {
            config.setCameraImageSize(java.util.Collections.max(sizes, COMPARATOR));
        }
        wrapper.configure(config);
        return wrapper;
    }
}
