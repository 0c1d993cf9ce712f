/*
 * Keeps the given transforms as a list and, for an upstream stream, switches to a new chain built
 * by LensChainApplier for every upstream item, dropping the previous one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class ZipOperatorFactory implements LensContentSource {
  public final LensDataSource scheduler;
  public final List sources;

  public ZipOperatorFactory(LensDataSource scheduler, LensTransform... sources) {
    this.scheduler = scheduler;
    this.sources = ArrayUtilsKt2.asList(sources);
  }

  @Override
  public final ResultCallback create(BaseStream upstream) {
    Preconditions5.checkNotNullParameter(upstream, "upstream");
    return upstream.switchMap(new LensChainApplier(this));
  }
}
