package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;

/**
 * The binding an input brings to the lens core: its own when it provides one, else NoOpBinding.
 */
public final class InputExtensions {
    private InputExtensions() {
    }

    public static ExtensionMarker2 extensionOf(ImageProcessor.Input input) {
        return input instanceof Provider2 ? ((Provider2) input).provide() : NoOpBinding.INSTANCE;
    }
}
