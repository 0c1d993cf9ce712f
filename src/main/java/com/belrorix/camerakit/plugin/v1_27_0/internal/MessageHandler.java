/*
 * Android Handler bound to the given looper. It passes every message it receives to
 * HandlerThreadHolder.dispatch together with its holder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MessageHandler extends Handler {
    public final HandlerThreadHolder dispatcher;

    public MessageHandler(HandlerThreadHolder dispatcher, Looper looper) {
        super(looper);
        this.dispatcher = dispatcher;
    }

    @Override
    public final void handleMessage(Message msg) {
        // This runs on the looper's thread, so dispatch always runs there too.
        HandlerThreadHolder.dispatch(dispatcher, msg);
    }
}
