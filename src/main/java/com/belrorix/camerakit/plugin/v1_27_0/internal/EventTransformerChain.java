/*
 * Builds a flow from a group of events. It starts from a single emission of the events Iterable
 * and adds one flatMap stage through EventPublisherMapper per transformer, in iteration order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

public final class EventTransformerChain implements Publisher22 {
  public final Iterable transformers;

  public EventTransformerChain(ArrayList transformers) {
    this.transformers = transformers;
  }

  @Override
  public final AbstractSource5 mapIterable(Iterable events) {
    Preconditions5.checkNotNull(events, "events");
    AbstractSource5 flowable;
    Iterable transformers = this.transformers;
    flowable = AbstractSource5.just(events);
    // With no transformers the result is just the single emission; every element must be a
    // Publisher22, or the cast throws while the chain is built.
    for (Object transformer : transformers) {
      flowable = flowable.flatMap(new EventPublisherMapper((Publisher22) transformer));
    }
    return flowable;
  }
}
