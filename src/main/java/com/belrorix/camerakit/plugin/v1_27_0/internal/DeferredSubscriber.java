/*
 * Wraps a delegate dispatcher and holds back its callbacks until completed is true. Before that,
 * each callback becomes a task capturing this and its arguments and is appended to pending;
 * afterwards onReady, onHeaders and onMessage call the delegate directly. The unlocked volatile
 * read is the fast path, and a second check under the monitor of this decides between queueing the
 * task and running it at once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

public final class DeferredSubscriber extends EventDispatcher {
    static final boolean $assertionsOff = true;
    public volatile boolean completed;
    public final EventDispatcher delegate;
    /**
     * Tasks are added only while holding the monitor of this and only while completed reads false.
     */
    public List pending = new ArrayList();

    public DeferredSubscriber(EventDispatcher eventDispatcher) {
        this.delegate = eventDispatcher;
    }

    @Override
    public final void onReady() {
        if (this.completed) {
            this.delegate.onReady();
            return;
        }
        ReleaseRunnable2 releaseRunnable = new ReleaseRunnable2(this);
        synchronized (this) {
            // If completed turned true after the unlocked read, the task runs right away outside
            // the lock instead of being queued.
            if (!this.completed) {
                this.pending.add(releaseRunnable);
                return;
            }
        }
        releaseRunnable.run();
    }

    @Override
    public final void onHeaders(Metadata metadata) {
        if (this.completed) {
            this.delegate.onHeaders(metadata);
            return;
        }
        UnsubscribeTask unsubscribeTask = new UnsubscribeTask(this, metadata);
        synchronized (this) {
            if (!this.completed) {
                this.pending.add(unsubscribeTask);
                return;
            }
        }
        unsubscribeTask.run();
    }

    @Override
    public final void onClose(Metadata metadata, ErrorInfo2 errorInfo) {
        // There is no unlocked fast path here, so onClose always builds a task and takes the lock,
        // even after completion.
        DeferredCloseTask dispatchTask = new DeferredCloseTask(this, errorInfo, metadata);
        synchronized (this) {
            if (!this.completed) {
                this.pending.add(dispatchTask);
                return;
            }
        }
        dispatchTask.run();
    }

    @Override
    public final void onMessage(Object obj) {
        if (this.completed) {
            this.delegate.onMessage(obj);
            return;
        }
        MessageTask messageTask = new MessageTask(this, obj);
        synchronized (this) {
            if (!this.completed) {
                this.pending.add(messageTask);
                return;
            }
        }
        messageTask.run();
    }
}
