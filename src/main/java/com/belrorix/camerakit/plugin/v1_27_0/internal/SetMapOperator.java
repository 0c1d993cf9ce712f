package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.Set;

public final class SetMapOperator implements ValueMapper2 {

  public final AbstractIntBaseAlt source;

  public final LensResourceController scheduler;

  public SetMapOperator(AbstractIntBaseAlt source, LensResourceController scheduler) {
    this.source = source;
    this.scheduler = scheduler;
  }

  @Override
  public final Object apply(Object o) {
    Collection old = (Set) o;
    Intrinsics2.checkNotNullParameter(old, "old");
    // An empty set is refilled from the source when it can be fetched
    if (old.isEmpty()) {
      // The uri type is a class here, so the test goes through Object; no uri class of this
      // version is a UriSource.
      Object source = this.source;
      if (source instanceof UriSource) {
        return this.scheduler.resourceManager.resolveAsync((UriSource) source)
            .map(ContextValueMapper.INSTANCE);
      }
      old = DefaultOptions.EMPTY_SET;
    }
    return AbstractSource5.just(old);
  }
}
