package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;

public final class HandlerScheduler {
    public final Handler handler;
    public final TaskScheduler scheduler;

    public HandlerScheduler(Handler handler, TaskScheduler scheduler) {
        this.handler = handler;
        this.scheduler = scheduler;
    }
}
