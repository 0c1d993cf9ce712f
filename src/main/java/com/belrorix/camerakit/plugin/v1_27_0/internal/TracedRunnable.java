/*
 * Wraps a Runnable so each run logs its callsite and priority, then, while holding the value in
 * the default ScopedResourceGuard slot exclusively, passes that value to a CallsiteFunction for
 * the callsite before running the wrapped action. The guard is released in a finally block on
 * every exit.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TracedRunnable implements Runnable {

  public final Runnable actualRunnable;

  public final FeatureTrail callsite;
  public final Priority priority;

  public TracedRunnable(Runnable actualRunnable, FeatureTrail callsite, Priority priority) {
    Preconditions3.checkNotNullParameter(actualRunnable, "actualRunnable");
    Preconditions3.checkNotNullParameter(callsite, "callsite");
    Preconditions3.checkNotNullParameter(priority, "priority");
    Preconditions3.checkNotNullParameter(actualRunnable, "actualRunnable");
    Preconditions3.checkNotNullParameter(callsite, "callsite");
    Preconditions3.checkNotNullParameter(priority, "priority");
    this.actualRunnable = actualRunnable;
    this.callsite = callsite;
    this.priority = priority;
  }

  @Override
  public final void run() {

    Priority priority = this.priority;
    String message = TaskNames.describe(this.callsite, priority);
    Logger3.logger.debug(message);

    try {
      FeatureTrail callsite = this.callsite;
      ResourceSlot guard = ScopedResourceGuard.defaultGuard;
      Preconditions3.checkNotNullParameter(callsite, "callsite");
      ResourceSlot guard1 = ScopedResourceGuard.defaultGuard;
      CallsiteFunction function = new CallsiteFunction(callsite);
      Preconditions3.checkNotNullParameter(function, "function");
      AtomicValueHolder holder = (AtomicValueHolder)guard1.holder.get();
      Preconditions3.checkNotNull(holder);

      // take exclusive hold of the value until the function is done with it
      while (!holder.reference.compareAndSet(holder.value, null)) {}
      Object value = holder.value;

      try {
        function.invoke(value);
      } catch (Throwable e) {
        // On failure the reference is restored before rethrowing, but only if the holder still has
        // the same value; otherwise the mismatch becomes an IllegalStateException.
        if (Preconditions3.areEqual(value, holder.value)) {
          holder.reference.compareAndSet(null, holder.value);
          throw e;
        }
        throw new IllegalStateException("attempt to release different instance");
      }

      if (!Preconditions3.areEqual(value, holder.value)) {
        throw new IllegalStateException("attempt to release different instance");
      }
      // The hold is given back before the wrapped runnable runs, so the action itself executes
      // without exclusive access.
      holder.reference.compareAndSet(null, holder.value);
      this.actualRunnable.run();
      UnitValue unit = UnitValue.INSTANCE;
    } finally {
      // Also runs when the function or the wrapped runnable throws.
      ScopedResourceGuard.release();
    }
  }
}
