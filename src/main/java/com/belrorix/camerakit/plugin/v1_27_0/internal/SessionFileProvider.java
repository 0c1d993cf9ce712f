/*
 * Zero-argument supplier that returns a File named camera_kit_session under the app's internal
 * files directory; each call builds a new File object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import java.io.File;

public final class SessionFileProvider extends ArityFunction implements Supplier2 {
    public final Context context;

    public SessionFileProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return new File(this.context.getFilesDir(), "camera_kit_session");
    }
}
