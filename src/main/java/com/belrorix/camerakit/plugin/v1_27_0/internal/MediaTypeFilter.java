/*
 * Stateless singleton. The input must be an AbstractDefaultBase2, and every other subtype tests
 * false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Predicate that filters [AbstractDefaultBase2]s for activations ([BaseState]s) or [DeactivateCommand]s.
 */
public final class MediaTypeFilter implements Predicate2 {

  public static final MediaTypeFilter INSTANCE = new MediaTypeFilter();

  @Override
  public final boolean test(Object o) {
    AbstractDefaultBase2 t = (AbstractDefaultBase2) o;
    Intrinsics2.checkNotNullParameter(t, "");
    return t instanceof BaseState || t instanceof DeactivateCommand;
  }
}
