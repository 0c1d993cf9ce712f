/*
 * Wraps an AudioNoisyReceiver tied to the application context and tracks whether it is registered.
 * unregister calls unregisterReceiver only while registered is true, then clears the flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.os.Handler;

public final class ReceiverRegistration {
    public final Context context;
    public boolean registered;
    public final AudioNoisyReceiver receiver;

    public ReceiverRegistration(Context context, Handler handler, NoisyAudioListener listener) {
        // The application context is kept instead of the caller's context, so this object does not
        // hold on to a shorter-lived one.
        this.context = context.getApplicationContext();
        this.receiver = new AudioNoisyReceiver(this, handler, listener);
    }

    public final void unregister() {
        if (this.registered) {
            this.context.unregisterReceiver(this.receiver);
            this.registered = false;
        }
    }
}
