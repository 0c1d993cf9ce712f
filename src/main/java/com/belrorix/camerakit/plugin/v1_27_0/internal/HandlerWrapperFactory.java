/*
 * Creates an Android Handler on the given looper with the given callback, and wraps it in a
 * HandlerMessageFactory.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.Looper;

public final class HandlerWrapperFactory implements Defaults4 {
    @Override
    public HandlerMessageFactory createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerMessageFactory(new Handler(looper, callback));
    }
}
