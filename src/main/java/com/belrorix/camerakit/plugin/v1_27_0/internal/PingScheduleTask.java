/*
 * Runs when a keep-alive controller's ping timer fires. Under the controller's lock it clears
 * pingFuture. From PING_SCHEDULED it moves to PING_SENT and schedules the shutdown task after the
 * keep-alive timeout. From PING_DELAYED it reschedules the send-ping task for the time remaining
 * and returns to PING_SCHEDULED. Any other state leaves things unchanged. The ping is sent only in
 * the first case, and only after the lock is released.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PingScheduleTask implements Runnable {

    public final KeepAliveController owner;

    public PingScheduleTask(KeepAliveController controller) {
        this.owner = controller;
    }

    public final void run() {
        boolean shouldPing;
        synchronized (this.owner) {
            this.owner.pingFuture = null;
            shouldPing = true;
            if (this.owner.state == KeepAliveState.PING_SCHEDULED) {
                this.owner.state = KeepAliveState.PING_SENT;
                KeepAliveController controller = this.owner;
                controller.shutdownFuture = controller.scheduler.schedule(this.owner.shutdownTask, this.owner.keepAliveTimeoutNanos, TimeUnit.NANOSECONDS);
            } else if (this.owner.state == KeepAliveState.PING_DELAYED) {
                ScheduledExecutorService scheduler = this.owner.scheduler;
                LogExceptionRunnable sendPing = this.owner.sendPingTask;
                long nextKeepalive = this.owner.nextKeepaliveNanos;
                Stopwatch stopwatch = this.owner.stopwatch;
                TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                // The delay is the next keep-alive time minus the time elapsed. For example, a
                // next keep-alive of 30,000,000,000 ns with 12,000,000,000 ns elapsed waits
                // 18,000,000,000 ns.
                this.owner.pingFuture = scheduler.schedule(sendPing, nextKeepalive - stopwatch.elapsed(timeUnit), timeUnit);
                this.owner.state = KeepAliveState.PING_SCHEDULED;
                shouldPing = false;
            } else {
                shouldPing = false;
            }
        }
        // The transport ping runs outside the synchronized block, so the call does not hold the
        // controller's lock.
        if (shouldPing) {
            KeepAlivePinger pinger = this.owner.pinger;
            pinger.transport.ping(new DelegateHolder2(pinger), Executor2.INSTANCE);
        }
    }
}
