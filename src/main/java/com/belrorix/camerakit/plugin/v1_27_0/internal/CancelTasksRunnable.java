/*
 * Cancels the work that competes with one task, then deregisters that task's config from a shared
 * registry. Every requirement slot's replay future is cancelled except the current slot's; the
 * previous starter and step futures follow if present, without interrupting. If removing the
 * config leaves the registry empty, its release action is taken and the task set is replaced with
 * a fresh one. That release is then handed to the take scheduler's executor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.Future;

public final class CancelTasksRunnable implements Runnable {
    public final LayerConfig layerConfig;
    public final Collection requirements;
    public final ReplaySlot current;
    public final Future previousStarterFuture;
    public final Future previousStepFuture;

    public CancelTasksRunnable(LayerConfig layerConfig, Collection requirements, ReplaySlot replaySlot, Future future, Future future2) {
        this.layerConfig = layerConfig;
        this.requirements = requirements;
        this.current = replaySlot;
        this.previousStarterFuture = future;
        this.previousStepFuture = future2;
    }

    @Override
    public final void run() {
        Release newRelease;
        for (ReplaySlot replaySlot : (Collection<ReplaySlot>) this.requirements) {
            if (replaySlot != this.current) {
                // The current slot is skipped so only the competing replays stop.
                replaySlot.replayTaskFuture.cancel(LayerConfig.CANCELLED);
            }
        }
        Future future = this.previousStarterFuture;
        if (future != null) {
            future.cancel(false);
        }
        Future future2 = this.previousStepFuture;
        if (future2 != null) {
            future2.cancel(false);
        }
        LayerConfig config = this.layerConfig;
        TaskRegistry taskRegistry = config.internal.currentRegistry.scheduler;
        // Removal and the empty check share one lock, so no registration can slip in between them.
        synchronized (taskRegistry.lock) {
            taskRegistry.tasks.remove(config);
            if (taskRegistry.tasks.isEmpty()) {
                newRelease = taskRegistry.release;
                taskRegistry.tasks = new HashSet<>();
            } else {
                newRelease = null;
            }
        }
        // The release is submitted after the synchronized block, so the lock is not held while it
        // is queued.
        if (newRelease != null) {
            taskRegistry.takeScheduler.executor.execute(newRelease);
        }
    }
}
