/*
 * Ignores the response apart from casting it to TextResponse. It passes only while the context's
 * applied relays hold no entry for the adjustment key.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ContainsKeyPredicate implements Predicate2 {

  public final LensCoreContext source;
  public final LensProcessor.Adjustment key;

  public ContainsKeyPredicate(LensCoreContext appliedRelays,
      LensProcessor.Adjustment key) {
    source = appliedRelays;
    this.key = key;
  }

  @Override
  public final boolean test(Object t) {
    TextResponse response = (TextResponse) t;
    Intrinsics2.checkNotNullParameter(response, "");
    return !source.appliedRelays.containsKey(key);
  }
}
