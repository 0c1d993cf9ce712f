/*
 * Task source that, once subscribed, looks up the pending WrappableFlowable stored in the
 * CodecHost under the $maxWaitTimeMs value and chains its processing onto the emitter. The host's
 * entries map is read under the host lock; a found entry is emitted once, concatMapped through
 * CompositeProcessorFunction with the availability action, path, content and timeout action,
 * wrapped with FinishAction, and the resulting task is set on the emitter as its disposable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class FilterEnableAction implements TaskSource {

  public final CodecHost lensCore;
  public final long $maxWaitTimeMs;
  public final Function02 lensAvailableAction;
  public final Object path;
  public final Object content;
  public final Function12 onLensTimeoutAction;
  public final DefaultFilterApplicator3 this$0;

  public FilterEnableAction(CodecHost host, long id, Function02 availableAction,
      Object obj, DefaultFilterApplicator3 applicator, Object obj2, Function12 timeoutAction) {
    this.lensCore = host;
    this.$maxWaitTimeMs = id;
    this.lensAvailableAction = availableAction;
    this.path = obj;
    this.content = obj2;
    this.onLensTimeoutAction = timeoutAction;
    this.this$0 = applicator;
  }

  @Override
  public final void subscribe(Subscription3 t) {
    TaskEmitter emitter = (TaskEmitter) t;
    // An emitter disposed before subscription releases the host entry under the same key and skips
    // the lookup.
    if (emitter.isDisposed()) {
      CodecHost.release(this.lensCore, this.$maxWaitTimeMs);
      return;
    }
    if (!emitter.isDisposed()) {
      CodecHost codecHost = this.lensCore;
      ReentrantLock lock = codecHost.lock;
      long id = this.$maxWaitTimeMs;
      // Unlocking in finally keeps the host lock from staying held if the map read throws.
      lock.lock();
      WrappableFlowable wrappableFlowable;
      try {
        wrappableFlowable = (WrappableFlowable) codecHost.entries.get(id);
      } finally {
        lock.unlock();
      }
      // With no pending entry under the key, no work is chained. FinishAction runs on
      // completion, error and disposal.
      DisposableHelper.set(emitter, wrappableFlowable != null ? new SingleValueEmission(
          wrappableFlowable).concatMap(
          new CompositeProcessorFunction(this.lensCore, this.$maxWaitTimeMs, emitter, this.lensAvailableAction, this.path, this.this$0, this.content,
              this.onLensTimeoutAction)).doFinally(new FinishAction(this.lensCore, this.$maxWaitTimeMs)).toTask()
          : null);
    } else {
      CodecHost.release(this.lensCore, this.$maxWaitTimeMs);
    }
  }
}
