/*
 * Queues calls that arrive before a usable pick result exists, then binds them to real streams
 * once updatePickerResult supplies one. newStream tries the current pickResult and otherwise
 * queues a WaitForReadyClientStream. registerListener and unregisterListener record a shutdown
 * status that turns later calls into failed streams. Shared fields are guarded by lock;
 * syncContext tasks are queued under the lock and run by drain outside it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class ListenerRegistryImpl implements ListenerRegistry {
    public final TypeDescriptor typeDescriptor = TypeDescriptor.fromClass(ListenerRegistryImpl.class, null);
    public final Executor executor;
    public final SyncContext syncContext;
    public PlaybackController controller;
    /**
     * Guards the queue, pick state and shutdown state; monitors are reentrant, so
     * hasPendingStreams can run while it is held.
     */
    public final Object lock = new Object();

    /**
     * Insertion-ordered queue of waiting streams; unregisterListener may swap it for an immutable
     * empty list.
     */
    public Collection pendingStreams = new LinkedHashSet();

    public PickTask pickTask;
    public CleanupTask2 cleanupTask;
    public Runnable shutdownTask;

    public ErrorInfo2 shutdownStatus;

    /**
     * Bumped on every updatePickerResult so that newStream can tell whether the picker changed
     * while it searched without the lock.
     */
    public long pickVersion;
    public ResultBase pickResult;

    public ListenerRegistryImpl(Executor executor, SyncContext syncContext) {
        this.executor = executor;
        this.syncContext = syncContext;
    }

    @Override
    public final TypeDescriptor getTypeDescriptor() {
        return typeDescriptor;
    }

    /**
     * Loops until it has a stream: a failed one after shutdown, a queued one when there is no
     * result or this version already gave no transport, and otherwise one from the picked
     * provider. Example: result R at version 3 gives no provider; the next pass still sees 3 and
     * queues the call, but a version 4 would be tried.
     */
    @Override
    public final Channel newStream(
            MethodDescriptor method, Metadata headers, CallOptions callOptions, ProgressListener2[] tracers) {
        try {
            CallInfo callInfo = new CallInfo(method, headers, callOptions);

            ResultBase currentResult = null;
            long currentVersion = -1L;

            while (true) {
                ResultBase result;

                synchronized (lock) {
                    if (shutdownStatus != null) {
                        Channel failedStream = new ErrorFlowable(shutdownStatus, ProcessingOutcome.PROCESSED, tracers);
                        return failedStream;
                    }

                    result = pickResult;
                    if (result == null) {
                        Channel pendingStream = createPendingStream(callInfo, tracers);
                        return pendingStream;
                    } else if (currentResult != null && currentVersion == pickVersion) {
                        // The picker has not changed since the last attempt
                        Channel untracedStream = createPendingStream(callInfo, tracers);
                        return untracedStream;
                    }
                    currentVersion = pickVersion;
                }

                // Pick a transport outside the lock; retried if the picker changed meanwhile
                StreamProvider transport = ThreadFactories.getProvider(
                        result.getResult(), Boolean.TRUE.equals(callOptions.waitForReady));
                if (transport != null) {
                    return transport.newStream(callInfo.method, callInfo.headers, callInfo.callOptions, tracers);
                }
                currentResult = result;
            }

        } finally {
            // Runs tasks such as pickTask that createPendingStream queued while the lock was held.
            syncContext.drain();
        }
    }

    @Override
    public final void registerListener(ErrorInfo2 status) {
        synchronized (lock) {
            if (shutdownStatus != null) {
                return;
            }
            shutdownStatus = status;
            syncContext.executeLater(new DispatchTask3(this, status));

            // With nothing queued, the shutdown task is scheduled now. Otherwise
            // updatePickerResult or unregisterListener schedules it once the queue empties, and
            // clearing the field prevents a second scheduling.
            if (!hasPendingStreams()) {
                Runnable savedTask = shutdownTask;
                if (savedTask != null) {
                    syncContext.executeLater(savedTask);
                    shutdownTask = null;
                }
            }
        }
        syncContext.drain();
    }

    @Override
    public final void unregisterListener(ErrorInfo2 status) {
        // Records the status first, so newStream fails every later call instead of queuing it.
        registerListener(status);
        Collection savedListeners;
        Runnable savedTask;
        synchronized (lock) {
            savedListeners = pendingStreams;
            savedTask = shutdownTask;
            shutdownTask = null;
            if (!savedListeners.isEmpty()) {
                pendingStreams = Collections.emptyList();
            }
        }
        // Queued streams are failed only if the shutdown task had not yet been handed off; each
        // gets a REFUSED error stream, and its pending work runs on this thread.
        if (savedTask != null) {
            for (WaitForReadyClientStream stream : (Collection<WaitForReadyClientStream>) savedListeners) {
                ReleaseRunnable3 runnable = stream.bindStream(
                        new ErrorFlowable(status, ProcessingOutcome.REFUSED, stream.tracers));
                if (runnable != null) {
                    runnable.target.runPending();
                }
            }

            syncContext.executeLater(savedTask);
            syncContext.drain();
        }
    }

    /**
     * Builds the three tasks around the controller, which must be a ManagedPlaybackController or
     * the cast throws. The tasks stay null until this runs, and the method returns null.
     */
    @Override
    public final Runnable createTask(PlaybackController controller) {
        this.controller = controller;
        ManagedPlaybackController managedController = (ManagedPlaybackController) controller;
        this.pickTask = new PickTask(managedController);
        this.cleanupTask = new CleanupTask2(managedController);
        this.shutdownTask = new TargetRunnable(managedController);
        return null;
    }

    /**
     * Queues a stream for the call. Only the first stream in an empty queue schedules pickTask: a
     * second waiting call sees size 2 and schedules nothing. The task runs when newStream drains
     * syncContext.
     */
    public final WaitForReadyClientStream createPendingStream(CallInfo callInfo, ProgressListener2[] tracers) {
        WaitForReadyClientStream pendingStream = new WaitForReadyClientStream(this, callInfo, tracers);
        pendingStreams.add(pendingStream);
        boolean shouldUpdate;
        synchronized (lock) {
            shouldUpdate = pendingStreams.size() == 1;
        }

        if (shouldUpdate) {
            syncContext.executeLater(pickTask);
        }

        return pendingStream;
    }

    /**
     * Publishes a new result and binds each queued stream it can serve, leaving the rest queued.
     * For example, three queued calls of which two can be served bind those two, keep one, and
     * skip cleanupTask.
     */
    public final void updatePickerResult(ResultBase updatedResult) {
        ArrayList removable;
        synchronized (lock) {
            pickResult = updatedResult;
            pickVersion++;

            // A null result or an empty queue only stores the result and returns without draining.
            if (updatedResult == null || !hasPendingStreams()) {
                return;
            }
            removable = new ArrayList(pendingStreams);
        }

        ArrayList toRemove = new ArrayList();

        for (WaitForReadyClientStream pendingStream : (ArrayList<WaitForReadyClientStream>) removable) {
            CallInfo callInfo = pendingStream.callInfo;
            Result2 result = updatedResult.getResult();
            CallOptions callOptions = pendingStream.callInfo.callOptions;
            StreamProvider transport = ThreadFactories
                    .getProvider(result, Boolean.TRUE.equals(callOptions.waitForReady));
            if (transport != null) {
                Executor executor = this.executor;
                Executor pickExecutor = callOptions.executor;
                // An executor in the call options takes precedence over the registry executor for
                // the bound stream's pending work.
                if (pickExecutor != null) {
                    executor = pickExecutor;
                }

                // Attach the stream's context while the real stream is created
                Context2 context = pendingStream.context;
                ThreadLocal localContext = ContextHelper.threadLocalContext;
                Context2 origContext = (Context2) localContext.get();
                if (origContext == null) {
                    origContext = Context2.ROOT;
                }
                // The stream's own context is current while the real stream is created; afterwards
                // detach is given the previous context, or ROOT when none was set.
                localContext.set(context);

                Channel realStream;
                try {
                    realStream = transport.newStream(pendingStream.callInfo.method, pendingStream.callInfo.headers,
                            pendingStream.callInfo.callOptions, pendingStream.tracers);
                } finally {
                    pendingStream.context.detach(origContext);
                }
                ReleaseRunnable3 runnable = pendingStream.bindStream(realStream);
                if (runnable != null) {
                    executor.execute(runnable);
                }

                toRemove.add(pendingStream);
            }
        }
        synchronized (lock) {
            // unregisterListener may have emptied the queue meanwhile, in which case nothing is
            // removed or scheduled.
            if (!hasPendingStreams()) {
                return;
            }

            pendingStreams.removeAll(toRemove);

            if (pendingStreams.isEmpty()) {
                pendingStreams = new LinkedHashSet();
            }

            // Once every stream is bound, cleanupTask is queued, and after shutdown the saved
            // shutdown task is queued too.
            if (!hasPendingStreams()) {
                syncContext.executeLater(cleanupTask);
                if (shutdownStatus != null) {
                    Runnable savedTask = shutdownTask;
                    if (savedTask != null) {
                        syncContext.executeLater(savedTask);
                        shutdownTask = null;
                    }
                }
            }
        }
        syncContext.drain();
    }

    public final boolean hasPendingStreams() {
        synchronized (lock) {
            return !pendingStreams.isEmpty();
        }
    }
}
