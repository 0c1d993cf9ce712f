/*
 * Runs a posted step on the lens core: unless the emitter is already disposed, it runs the action,
 * estimates memory usage for the stored value, hands the result to the mapper and then completes
 * the emitter with it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class ConditionalPostAction extends FunctionBase implements ValueMapper4 {

  public final Marker23 emitter;
  public final Supplier2 action;
  public final Object fallback;
  public final MemoryMonitor memoryMonitor;
  public final Object value;
  public final ValueMapper4 mapper;

  public ConditionalPostAction(
      FlowableSubscriber emitter,
      Supplier2 action,
      Object fallback,
      MemoryMonitor memoryMonitor,
        Object value, ValueMapper4 mapper) {
    super(1);
    this.emitter = emitter;
    this.action = action;
    this.fallback = fallback;
    this.memoryMonitor = memoryMonitor;
    this.value = value;
    this.mapper = mapper;
  }

  @Override
  public final Object map(Object it) {
    // The argument must be an LSCoreManagerWrapper; anything else fails the cast before the null
    // check runs.
    Intrinsics2.checkNotNullParameter((LSCoreManagerWrapper) it, "$this$post");
    if (!((FlowableSubscriber) emitter).isDisposed()) {
      action.get();
      Object result = fallback;
      try {
        // If the estimate throws, the exception leaves map after the mapper has run, so onSuccess
        // is not called.
        result = memoryMonitor.estimateMemoryUsage(value);
      } finally {
        // The mapper gets the fallback when computing the result failed.
        mapper.map(result);
      }
      ((FlowableSubscriber) emitter).onSuccess(result);
    }

    return UnitValue2.INSTANCE;
  }
}
