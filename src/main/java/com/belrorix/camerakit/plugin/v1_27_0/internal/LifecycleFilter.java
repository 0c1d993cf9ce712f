/*
 * Stateless predicate that accepts a non-null BaseConfig2 only when it is a ZeroArityFunction or
 * an ErrorEvent; all else is rejected.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LifecycleFilter implements Predicate {

  public static final LifecycleFilter INSTANCE = new LifecycleFilter();

  public LifecycleFilter() {}

  @Override
  public final boolean test(Object o) {
    BaseConfig2 lifecycle = (BaseConfig2) o;
    Preconditions5.checkNotNullParameter(lifecycle, "lifecycle");
    return lifecycle instanceof ZeroArityFunction || lifecycle instanceof ErrorEvent;
  }
}
