/*
 * Wraps a Callable so that a callsite list is installed into a shared guarded slot before the
 * delegate runs, and a reset is applied to that slot afterwards whether the delegate returns or
 * throws. Every slot access follows one protocol: spin until the slot's atomic reference moves
 * from its value to null, which claims the slot; apply the action to the value; check that the
 * value is still the same instance; then restore it with compareAndSet(null, value). A changed
 * instance raises IllegalStateException and leaves the reference null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Callable;

public final class CallsiteCallable implements Callable {

  public final ListWrapper callsite;
  public final Callable delegate;

  public CallsiteCallable(Callable actualCallable, ListWrapper callsite){
    Intrinsics2.checkNotNullParameter(actualCallable, "actualCallable");
    this.delegate = actualCallable;
    this.callsite = callsite;
  }

  @Override
  public final Object call() throws Exception {
    Object result;
    try {
      ListWrapper callsite = this.callsite;
      Intrinsics2.checkNotNullParameter(callsite, "callsite");
      AddToDequeLambda setter = new AddToDequeLambda(callsite);
      AtomicValueHolder slot = (AtomicValueHolder) ScopedResourceGuard.defaultGuard.holder.get();
      Intrinsics2.checkNotNull(slot);
      // Spin until the slot's value is taken over
      while (!slot.reference.compareAndSet(slot.value, null)) {}
      Object value = slot.value;
      try {
        setter.invoke(value);
      } catch (Throwable e) {
        // When the setter fails, the slot is handed back before rethrowing. If the value has
        // changed, IllegalStateException is thrown instead and the slot is not restored.
        if (Intrinsics2.areEqual(value, slot.value)) {
          slot.reference.compareAndSet(null, slot.value);
          throw e;
        }
        throw new IllegalStateException("attempt to release different instance");
      }
      if (!Intrinsics2.areEqual(value, slot.value)) {
        throw new IllegalStateException("attempt to release different instance");
      }
      slot.reference.compareAndSet(null, slot.value);
      // The delegate runs only after the callsite is installed and the slot has been released
      // again.
      result = this.delegate.call();
    } catch (Throwable e) {
      // The callsite is reset before the failure is passed on
      ResourceReleaser reset = ResourceReleaser.INSTANCE;
      AtomicValueHolder slot = (AtomicValueHolder) ScopedResourceGuard.defaultGuard.holder.get();
      Intrinsics2.checkNotNull(slot);
      while (!slot.reference.compareAndSet(slot.value, null)) {}
      Object value = slot.value;
      try {
        reset.accept(value);
      } catch (Throwable e1) {
        if (Intrinsics2.areEqual(value, slot.value)) {
          slot.reference.compareAndSet(null, slot.value);
          throw e1;
        }
        throw new IllegalStateException("attempt to release different instance");
      }
      if (Intrinsics2.areEqual(value, slot.value)) {
        slot.reference.compareAndSet(null, slot.value);
        // The original exception is rethrown only after the slot has been restored.
        throw e;
      }
      throw new IllegalStateException("attempt to release different instance");
    }
    ResourceReleaser reset = ResourceReleaser.INSTANCE;
    AtomicValueHolder slot = (AtomicValueHolder) ScopedResourceGuard.defaultGuard.holder.get();
    Intrinsics2.checkNotNull(slot);
    while (!slot.reference.compareAndSet(slot.value, null)) {}
    Object value = slot.value;
    try {
      reset.accept(value);
    } catch (Throwable e) {
      if (Intrinsics2.areEqual(value, slot.value)) {
        slot.reference.compareAndSet(null, slot.value);
        throw e;
      }
      throw new IllegalStateException("attempt to release different instance");
    }
    if (!Intrinsics2.areEqual(value, slot.value)) {
      throw new IllegalStateException("attempt to release different instance");
    }
    slot.reference.compareAndSet(null, slot.value);
    return result;
  }
}
