/*
 * Supplies, on every invoke, the Consumer currently held in the configuration's mapper reference,
 * read fresh each time rather than captured once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;

public final class ConsumerSupplier extends FunctionBase implements Supplier2 {

  public final InternalCarouselConfiguration configuration;

  public ConsumerSupplier(InternalCarouselConfiguration configuration) {
    super(0);
    this.configuration = configuration;
  }

  @Override
  public final Object invoke() {
    return (Consumer) configuration.mapperReference.get();
  }
}
