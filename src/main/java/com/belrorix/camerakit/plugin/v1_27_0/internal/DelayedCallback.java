/*
 * Runnable that, when run, passes its stored message to the relay of the given PublishSubject, so
 * the delivery can be queued and done later.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelayedCallback implements Runnable {
    public final PublishSubject target;
    public final String message;

    public DelayedCallback(PublishSubject publishSubject, String str) {
        this.target = publishSubject;
        this.message = str;
    }

    public final void run() {
        this.target.relay.accept(this.message);
    }
}
