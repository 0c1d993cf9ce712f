/*
 * Runnable that logs entry into shutdown at INFO level and then moves the pending task's state
 * manager to SHUTDOWN.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ShutdownTask2 implements Runnable {
   public final PendingTask service;

   public ShutdownTask2(PendingTask  pendingTask) {
      this.service = pendingTask;
   }

   @Override
   public final void run() {
      this.service.logger.log(LogLevel3.INFO, "Entering SHUTDOWN state");
      this.service.stateManager.setState(ConnectivityState.SHUTDOWN);
   }
}
