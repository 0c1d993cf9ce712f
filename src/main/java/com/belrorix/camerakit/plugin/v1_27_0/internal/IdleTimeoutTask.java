/*
 * Runnable for the idle timeout that moves the channel into IDLE. It shuts down the name resolver,
 * reprocesses the delayed transport with null, logs the change and sets the state to IDLE. It then
 * leaves idle mode right away if pending calls or the delayed transport are still in use.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IdleTimeoutTask implements Runnable {
    public final PendingTask owner;

    public IdleTimeoutTask(PendingTask owner) {
        this.owner = owner;
    }

    /**
     * The kind argument is ignored; both constructors behave the same.
     */
    public IdleTimeoutTask(PendingTask owner, int kind) {
        this(owner);
    }

    @Override
    public final void run() {
        PendingTask owner = this.owner;
        // With no balancer helper, the task does nothing.
        if (owner.balancerHelper != null) {
            owner.shutdownNameResolver(true);
            owner.delayedTransport.reprocess(null);
            owner.logger.log(LogLevel3.INFO, "Entering IDLE state");
            owner.stateManager.gotoState(ChannelState.IDLE);
            InUseAggregator aggregator = owner.inUseAggregator;
            Object[] candidates = {owner.pendingCalls, owner.delayedTransport};
            // Leave idle mode again right away if any of the candidates is still in use
            int i = 0;
            while (true) {
                // The loop ends with i at 1 when a candidate was found in use, and at 0 when both
                // of the two candidates were checked without a match.
                if (i >= 2) {
                    i = 0;
                    break;
                } else if (aggregator.inUseObjects.contains(candidates[i])) {
                    i = 1;
                    break;
                } else {
                    i++;
                }
            }
            if (i != 0) {
                owner.exitIdleMode();
            }
        }
    }
}
