/*
 * Stream wrapper that, on close, leaves the manager's active streams under the manager lock and
 * cancels pending tasks when it was the last one, then flushes the scheduler. It also adds
 * wait_for_ready to the headers when the call options ask for it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class WaitForReadyClientStream extends ForwardingStream {
  public final StreamManager manager;
  public final Context2 sharedEmpty = Context2.current();
  public final ProgressListener2[] tracers;
  public final CallInfo callInfo;

  public WaitForReadyClientStream(StreamManager statsTraceCtx, CallInfo callInfo,
    ProgressListener2[] tracers) {
    this.manager = statsTraceCtx;
    this.callInfo = callInfo;
    this.tracers = tracers;
  }

  @Override
  public final void notifyTracers() {
    for (ProgressListener2 tracer : tracers) {
      // Fails fast on a missing tracer
      tracer.getClass();
    }
  }

  @Override
  public final void onClose(ErrorInfo2 reason) {
    super.onClose(reason);
    synchronized (manager.lock) {
      if (manager.delayedTask != null) {
        // Removal happens only while a delayed task exists. newRemoved keeps a stream that was
        // already removed from cancelling the tasks again.
        boolean newRemoved = manager.activeStreams.remove(this);
        // Once the last active stream is gone, the pending tasks are cancelled
        if (!manager.hasActiveStreams() && newRemoved) {
          manager.scheduler.cancel(manager.idleTask);
          if (manager.shutdownTask != null) {
            manager.scheduler.cancel(manager.delayedTask);
            manager.delayedTask = null;
          }
        }
      }
    }
    manager.scheduler.flush();
  }

  @Override
  public final void addHeaders(StreamDiagnostics headers) {
    CallOptions options = callInfo.callOptions;
    if (Boolean.TRUE.equals(options.waitForReady)) {
      // Added before delegating, so this entry comes before whatever the wrapped stream adds.
      headers.entries.add("wait_for_ready");
    }
    super.addHeaders(headers);
  }
}
