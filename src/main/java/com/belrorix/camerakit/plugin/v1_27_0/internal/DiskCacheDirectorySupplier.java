package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import java.io.File;

/**
 * Directory of the disk cache shared by the remote asset resolvers.
 */
public final class DiskCacheDirectorySupplier extends Lambda implements Supplier2 {
    public final Context context;

    public DiskCacheDirectorySupplier(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object get() {
        return new File(context.getFilesDir(), "camera_kit_" + ContentType.REMOTE_ASSET);
    }
}
