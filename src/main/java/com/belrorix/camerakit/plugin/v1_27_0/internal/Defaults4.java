package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * Source of handlers for a looper; the media player's event dispatch posts through them.
 */
public interface Defaults4 {
    MessageDispatcher createHandler(Looper looper, Handler.Callback callback);
}
