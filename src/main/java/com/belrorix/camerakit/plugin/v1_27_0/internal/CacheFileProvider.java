/*
 * Supplies, on each invoke, a File that names the camera_kit_response_cache directory under the
 * context's cache directory.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import java.io.File;

public final class CacheFileProvider extends Lambda implements Function02 {
    public final Context context;

    public CacheFileProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new File object, and nothing is created on disk here.
        return new File(this.context.getCacheDir(), "camera_kit_response_cache");
    }
}
