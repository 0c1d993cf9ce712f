/*
 * Single-argument function that casts its argument to String, runs a not-null check on it, and
 * returns the stored repository whatever the string is.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CachedLensRepository extends FunctionBase implements Function12 {

  public final LensRepository $cachedLensesRepository;

  public CachedLensRepository(LensRepository lensesRepository2) {
    super(1);
    this.$cachedLensesRepository = lensesRepository2;
  }

  @Override
  public final Object invoke(Object it) {
    Preconditions5.checkNotNullParameter((String) it, "it");
    return this.$cachedLensesRepository;
  }
}
