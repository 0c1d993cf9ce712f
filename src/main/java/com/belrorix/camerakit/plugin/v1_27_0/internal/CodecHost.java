package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The SDK side of one lens core: work for the native core goes through its {@link LensWorkQueue},
 * and operations still in flight are kept in {@link #entries} by request id, guarded by {@link #lock}.
 */
public final class CodecHost {
    public final ReentrantLock lock = new ReentrantLock();
    public final HashMap entries = new HashMap();
    public final AtomicLong requestIds = new AtomicLong();
    public final ArrayList handles = new ArrayList();
    public final LensWorkQueue workQueue;
    public final Clock clock;
    public final SchedulerProvider3 scheduler;
    public volatile boolean released;
    /** Tracking requests of the lenses (surface or basic tracking), as the core reports them. */
    public final PublishSubject2 capabilityRequests = PublishSubject2.create();
    /** Renders the camera frames of the connected inputs; with no lens rendering, a pass-through. */
    public LensRenderPipeline pipeline = new PassThroughRenderPipeline();
    /** Gives the LensRequestExecutor that takes the binding of each connected frame input. */
    public Supplier2 executorProvider;
    /** Gives the LensRequestExecutor that runs single still frames through the lens (resolve). */
    public Supplier2 lensCore;

    public CodecHost(LensWorkQueue workQueue, Clock clock, SchedulerProvider3 scheduler) {
        Preconditions5.checkNotNullParameter(workQueue, "workQueue");
        this.workQueue = workQueue;
        this.clock = clock;
        this.scheduler = scheduler;
    }

    public static final long nextRequestId(CodecHost host) {
        return host.requestIds.incrementAndGet();
    }

    /** Drops the in-flight operation with the given request id. */
    public static final void release(CodecHost host, long id) {
        host.lock.lock();
        try {
            host.entries.remove(id);
        } finally {
            host.lock.unlock();
        }
    }

    public final Clock getClock() {
        return this.clock;
    }

    public final SchedulerProvider3 getScheduler() {
        return this.scheduler;
    }

    /** Runs the work against the native core on its thread, or queues it until the core is there. */
    public final AtomicReferenceDisposable post(ValueMapper4 work) {
        Disposable2 cancel = this.workQueue.enqueue(work);
        return new RunnableDisposable(cancel::dispose);
    }

    /** Keeps the disposable until the host is released, when it is disposed with the other handles. */
    public final void addDisposable(Disposable2 disposable) {
        synchronized (this.handles) {
            this.handles.add(disposable);
        }
    }

    /** Runs the work against the native core (see post) and keeps its handle until release. */
    public final void addListener(ValueMapper4 work) {
        addDisposable(post(work));
    }

    /** Marks the host released: pending work is dropped and the kept handles are disposed. */
    public final void release() {
        this.released = true;
        this.lock.lock();
        try {
            this.entries.clear();
        } finally {
            this.lock.unlock();
        }
        synchronized (this.handles) {
            for (Object handle : this.handles) {
                ((Disposable2) handle).dispose();
            }
            this.handles.clear();
        }
    }
}
