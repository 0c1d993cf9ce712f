/*
 * Wrapper around an Android Message that puts itself back into a shared pool after use; send
 * dispatches the message and then recycles the wrapper.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Message;

import java.util.ArrayList;

public final class PooledMessage {
    public Message message;

    public final void recycle() {
        // The message is cleared before pooling, so a reused wrapper must get a new message before
        // send is called again.
        this.message = null;
        ArrayList arrayList = HandlerMessageFactory.messagePool;
        synchronized (arrayList) {
            // The pool keeps at most 50 instances
            if (arrayList.size() < 50) {
                arrayList.add(this);
            }
        }
    }

    public final void send() {
        Message message = this.message;
        // getClass throws a NullPointerException when no message is set, before anything is sent.
        message.getClass();
        message.sendToTarget();
        recycle();
    }
}
