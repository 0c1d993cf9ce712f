/*
 * Applies the mapper of an ArrayMergeSource to a single input and rejects a null result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public final class ZipperFunction implements com.belrorix.camerakit.plugin.v1_27_0.internal.Function {
  public final com.belrorix.camerakit.plugin.v1_27_0.internal.ArrayMergeSource zipper;

  public ZipperFunction(com.belrorix.camerakit.plugin.v1_27_0.internal.ArrayMergeSource arrayMergeSource) {
    this.zipper = arrayMergeSource;
  }

  @Override
  public final Object apply(Object t) {
    // The single input is wrapped in a one-element array because the mapper takes an Object array.
    // A null result throws NullPointerException with the zipper message.
    Object apply = this.zipper.mapper.apply(new Object[]{t});
    Objects.requireNonNull(apply, "The zipper returned a null value");
    return apply;
  }
}
