package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the directory of the cached remote service responses, under the app's cache dir.
 */
public final class CacheDirectoryProvider implements Function0<File> {
    public final Context context;

    public CacheDirectoryProvider(Context context) {
        this.context = context;
    }

    @Override
    public final File invoke() {
        return new File(context.getCacheDir(), "camerakit_grpc_cache");
    }
}
