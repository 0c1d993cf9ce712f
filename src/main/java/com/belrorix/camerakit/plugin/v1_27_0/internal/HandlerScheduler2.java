/*
 * Runs Runnables on an Android Handler. schedule posts one delayed Message per task and returns
 * the wrapping task as its Disposable2. createWorker gives each worker the same handler and
 * callsite.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.Message;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler2 extends Scheduler {
    public final Handler handler;
    public final ListWrapper callsite;

    @Override
    public final Disposable2 schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        } else if (timeUnit != null) {
            CancellableHandlerTask cancellableHandlerTask = new CancellableHandlerTask(handler, runnable);
            Message obtain = Message.obtain(handler, cancellableHandlerTask);
            // Asynchronous messages are not held back by the Looper's sync barriers, so tasks are
            // not delayed behind frame traversals.
            obtain.setAsynchronous(true);
            // The delay is converted to whole milliseconds, so a delay of 999 microseconds posts
            // with 0 ms.
            handler.sendMessageDelayed(obtain, timeUnit.toMillis(j));
            return cancellableHandlerTask;
        } else {
            throw new NullPointerException("unit == null");
        }
    }

    @Override
    public final BaseScheduler createWorker() {
        return new HandlerWorker(handler, callsite);
    }

    public HandlerScheduler2(Handler handler2, ListWrapper callsite) {
        this.handler = handler2;
        this.callsite = callsite;
    }

    /**
     * Without a callsite, the workers' tasks are tagged with an empty one.
     */
    public HandlerScheduler2(Handler handler2) {
        this(handler2, new ListWrapper(Collections.emptyList()));
    }
}
