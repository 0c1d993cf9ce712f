package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import com.belrorix.camerakit.lenses.LensUriDataHandler;

import java.util.Set;

/**
 * The session's lens URI data handler factories as an extension point: factories an extension
 * adds to the set reach the lens core, which reads the same set.
 */
public final class LensUriDataHandlerContainer implements LensUriDataHandler.Container {
    public final Context context;
    public final Set uriDataHandlerFactories;

    public LensUriDataHandlerContainer(Context context, Set uriDataHandlerFactories) {
        Preconditions5.checkNotNullParameter(context, "context");
        Preconditions5.checkNotNullParameter(uriDataHandlerFactories, "uriDataHandlerFactories");
        this.context = context;
        this.uriDataHandlerFactories = uriDataHandlerFactories;
    }
}
