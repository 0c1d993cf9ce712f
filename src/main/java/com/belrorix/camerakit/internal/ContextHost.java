package com.belrorix.camerakit.internal;

import android.content.Context;

/**
 * Something that holds the context its helpers look services up from.
 */
public interface ContextHost {
    Context getContext();
}
