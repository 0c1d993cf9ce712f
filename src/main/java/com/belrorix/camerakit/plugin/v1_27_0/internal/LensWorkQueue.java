package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Runs {@link ValueMapper4} work items against an {@link LSCoreManagerWrapper}, either by posting
 * them to the lens handler or by queueing them until they are drained.
 */
public final class LensWorkQueue {
    public final MultiComponentFactory multiComponentFactory;
    public final CodecHost lensCore;
    public final boolean handlerEnabled;
    public final LinkedBlockingDeque workQueue;
    public final SynchronizedLazy2 handlerLazy;

    public LensWorkQueue(
            CodecHost lensCore,
            MultiComponentFactory multiComponentFactory,
            boolean handlerEnabled
    ) {
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        Intrinsics2.checkNotNullParameter(multiComponentFactory, "multiComponentFactory");
        this.lensCore = lensCore;
        this.multiComponentFactory = multiComponentFactory;
        this.handlerEnabled = handlerEnabled;
        this.workQueue = new LinkedBlockingDeque();
        this.handlerLazy = LazyProvider.of(new HandlerStateInitializer(this));
    }

    /**
     * Removes all queued work and runs it, in queue order, with the given wrapper.
     */
    public static final void drainPending(LensWorkQueue queue, LSCoreManagerWrapper wrapper) {
        if (!queue.workQueue.isEmpty()) {
            ArrayList list = new ArrayList();
            while (!queue.workQueue.isEmpty()) {
                ValueMapper4 work = (ValueMapper4) queue.workQueue.poll();
                if (work != null) {
                    list.add(work);
                }
            }
            for (ValueMapper4 work : (ArrayList<ValueMapper4>) list) {
                work.map(wrapper);
            }
        }
    }

    public static final void removeWork(LensWorkQueue queue, ValueMapper4 work) {
        Intrinsics2.checkNotNullParameter(queue, "");
        Intrinsics2.checkNotNullParameter(work, "");
        queue.workQueue.remove(work);
    }

    /**
     * Posts the work to the lens handler if handling is enabled and the handler is available,
     * otherwise queues it for a later drain.
     *
     * @param work the work to run with an {@link LSCoreManagerWrapper}.
     * @return a handle that cancels the posted work or removes the queued one.
     */
    public Disposable2 enqueue(ValueMapper4 work) {
        Intrinsics2.checkNotNullParameter(work, "work");
        if (handlerEnabled && handlerLazy.isInitialized()) {
            ThreadState value = (ThreadState) handlerLazy.getValue();
            ConsumeValueRunnable runnable = null;
            Handler handler = value.handler;
            if (handler != null) {
                runnable = new ConsumeValueRunnable(value, work);
                handler.post(runnable);
            }
            if (runnable != null) {
                return Disposables2.fromAction(new PostedWorkCanceller(value, runnable));
            }
        }
        workQueue.add(work);
        return Disposables2.fromAction(() -> removeWork(this, work));
    }
}
