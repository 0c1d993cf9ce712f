/*
 * Pairs an Android Handler with a scheduler marker; both are final and set once by the
 * constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;

public final class HandlerScheduler {
    public final Handler handler;
    public final Marker7 scheduler;

    public HandlerScheduler(Handler handler, Marker7 scheduler) {
        this.handler = handler;
        this.scheduler = scheduler;
    }
}
