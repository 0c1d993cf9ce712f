/*
 * Mapping step that casts its input to a LensRepository, rejects null, and returns that
 * repository's conversion of the stored resolver.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ApplyFunction implements ValueMapper2 {
  public final AbstractBaseHolder3 resolver;

  public ApplyFunction(AbstractBaseHolder3 resolver) {
    this.resolver = resolver;
  }

  @Override public final Object apply(Object it) {
    LensRepository converter = (LensRepository) it;
    Preconditions5.checkNotNullParameter(converter, "it");
    return converter.convert(this.resolver);
  }
}
