/*
 * Supplies a new File in the app's private files directory, named camera_kit_ followed by
 * ContentType.CONTENT. The File is built without touching the disk.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import java.io.File;

public final class CacheFileSupplier extends Lambda implements Supplier2 {
    public final Context context;

    public CacheFileSupplier(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object get() {
        return new File(context.getFilesDir(), "camera_kit_" + ContentType.CONTENT);
    }
}
