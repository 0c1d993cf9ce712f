/*
 * Runnable that, when run, looks up the replay slot for the owner's current state key and, if
 * there is one, hands a SlotDispatchTask to the owner's executor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultDispatchTask2 implements Runnable {
    public final DispatchOwner owner;
    public final ScheduledFutureHolder holder;

    public ResultDispatchTask2(DispatchOwner owner, ScheduledFutureHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void run() {
        DispatchOwner owner = this.owner;

        // The key is read when run executes, not when the task is created, so it follows any state
        // change made in between.
        ReplaySlot replaySlot = owner.slotFor(owner.state.key, false);
        if (replaySlot == null) {
            // With no slot for the key, nothing is dispatched.
            return;
        }

        // Dispatch goes through the executor, so the slot work happens there rather than inside
        // this run call.
        this.owner.executor.execute(new SlotDispatchTask(this, replaySlot));
    }
}
