/*
 * Holds back stream listener callbacks until drain runs, then passes later callbacks straight to
 * upstream. Each callback wraps its arguments in a Runnable. While done is false, that Runnable is
 * queued in pending under this object's lock; once done is true, it runs at once. drain runs the
 * queued Runnables outside the lock, in arrival order. Callbacks that arrive while drain is
 * running are queued and run in the next round.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

public final class DeferredObserver implements ClientStreamListener {

    private static final boolean $assertionsOff;
    public final ClientStreamListener upstream;
    /**
     * Guarded by this object's monitor; drain sets it to null once the last queued task has run.
     */
    public List<Runnable> pending = new ArrayList<>();
    /**
     * Volatile so the unlocked checks in messagesAvailable and onReady see drain's update without
     * taking the lock.
     */
    public volatile boolean done;

    static {
        $assertionsOff = true;
    }

    public DeferredObserver(ClientStreamListener upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void headersRead(Metadata source) {
        Runnable r = new DeliveryRunnable(this, source);
        synchronized (this) {
            // done is checked again under the lock, so a task cannot be queued after drain has
            // found the queue empty and stopped.
            if (!this.done) {
                this.pending.add(r);
                return;
            }
        }
        r.run();
    }

    @Override
    public final void closed(ErrorInfo2 errorInfo2, ProcessingOutcome clientStreamListenerRpcProgress, Metadata metadata) {
        Runnable task = new DispatchTask2(this, errorInfo2, clientStreamListenerRpcProgress, metadata);
        synchronized (this) {
            if (!this.done) {
                this.pending.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public final void messagesAvailable(InputStreamSource value) {
        if (this.done) {
            this.upstream.messagesAvailable(value);
        } else {
            Runnable task = new DispatchTask(this, value);
            synchronized (this) {
                if (!this.done) {
                    this.pending.add(task);
                    return;
                }
            }
            task.run();
        }
    }

    @Override
    public final void onReady() {
        if (this.done) {
            this.upstream.onReady();
        } else {
            Runnable r = new DeferredObserverTask(this);
            synchronized (this) {
                if (!this.done) {
                    this.pending.add(r);
                    return;
                }
            }
            r.run();
        }
    }

    // Runs the queued callbacks until none are left, then lets later calls pass straight through.
    public final void drain() {
        if (!$assertionsOff && this.done) {
            throw new AssertionError();
        }
        // The two lists are swapped each round, so tasks run outside the lock while new arrivals
        // go into the other list; for example, two queued tasks run in round one, a third that
        // arrives meanwhile runs in round two, and round three finds the queue empty and finishes.
        List<Runnable> write = new ArrayList();
        while (true) {
            synchronized (this) {
                if (pending.isEmpty()) {
                    pending = null;
                    this.done = true;
                    return;
                }
                List<Runnable> read = pending;
                pending = write;
                List<Runnable> tmp = read;
                write = tmp;
            }

            for (Runnable r : write) {
                r.run();
            }
            // Cleared so the list can take new arrivals after the next swap.
            write.clear();
        }
    }
}
