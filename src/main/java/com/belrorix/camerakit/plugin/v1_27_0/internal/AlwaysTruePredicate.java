/*
 * Implements ObjectPredicate2 by returning true for every argument, including null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AlwaysTruePredicate implements ObjectPredicate2 {
  @Override
  public final boolean test(Object t) {
    return true;
  }
}
