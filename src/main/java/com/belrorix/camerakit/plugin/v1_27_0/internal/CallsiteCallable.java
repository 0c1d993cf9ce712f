package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Callable;

public final class CallsiteCallable implements Callable {

  public final Callsite callsite;
  public final Callable delegate;

  public CallsiteCallable(Callable actualCallable, Callsite callsite){
    Intrinsics2.checkNotNullParameter(actualCallable, "actualCallable");
    this.delegate = actualCallable;
    this.callsite = callsite;
  }

  @Override
  public final Object call() throws Exception {
    Object result;
    try {
      Callsite callsite = this.callsite;
      Intrinsics2.checkNotNullParameter(callsite, "callsite");
      CallsiteSetter setter = new CallsiteSetter(callsite);
      GuardedSlot slot = (GuardedSlot) CallsiteTracking.STATE.current.get();
      Intrinsics2.checkNotNull(slot);
      // Spin until the slot's value is taken over
      while (!slot.lock.compareAndSet(slot.value, null)) {}
      Object value = slot.value;
      try {
        setter.invoke(value);
      } catch (Throwable e) {
        if (Intrinsics2.areEqual(value, slot.value)) {
          slot.lock.compareAndSet(null, slot.value);
          throw e;
        }
        throw new IllegalStateException("attempt to release different instance");
      }
      if (!Intrinsics2.areEqual(value, slot.value)) {
        throw new IllegalStateException("attempt to release different instance");
      }
      slot.lock.compareAndSet(null, slot.value);
      result = this.delegate.call();
    } catch (Throwable e) {
      // The callsite is reset before the failure is passed on
      CallsiteReset reset = CallsiteReset.INSTANCE;
      GuardedSlot slot = (GuardedSlot) CallsiteTracking.STATE.current.get();
      Intrinsics2.checkNotNull(slot);
      while (!slot.lock.compareAndSet(slot.value, null)) {}
      Object value = slot.value;
      try {
        reset.invoke(value);
      } catch (Throwable e1) {
        if (Intrinsics2.areEqual(value, slot.value)) {
          slot.lock.compareAndSet(null, slot.value);
          throw e1;
        }
        throw new IllegalStateException("attempt to release different instance");
      }
      if (Intrinsics2.areEqual(value, slot.value)) {
        slot.lock.compareAndSet(null, slot.value);
        throw e;
      }
      throw new IllegalStateException("attempt to release different instance");
    }
    CallsiteReset reset = CallsiteReset.INSTANCE;
    GuardedSlot slot = (GuardedSlot) CallsiteTracking.STATE.current.get();
    Intrinsics2.checkNotNull(slot);
    while (!slot.lock.compareAndSet(slot.value, null)) {}
    Object value = slot.value;
    try {
      reset.invoke(value);
    } catch (Throwable e) {
      if (Intrinsics2.areEqual(value, slot.value)) {
        slot.lock.compareAndSet(null, slot.value);
        throw e;
      }
      throw new IllegalStateException("attempt to release different instance");
    }
    if (!Intrinsics2.areEqual(value, slot.value)) {
      throw new IllegalStateException("attempt to release different instance");
    }
    slot.lock.compareAndSet(null, slot.value);
    return result;
  }
}
