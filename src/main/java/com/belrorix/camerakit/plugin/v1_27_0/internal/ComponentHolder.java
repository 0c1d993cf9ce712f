/*
 * Immutable bundle of a scheduler, a dispose-on-close container, a map, a list wrapper and a
 * flowable, all set once in the constructor and holding no logic of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

public final class ComponentHolder {
   public final Scheduler scheduler;
   public final DisposeOnClose reportingDisposables;
   public final Map queueLeasers;
   public final ListWrapper callsite;
   public final WrappableFlowable eventReporterTrigger;

   public ComponentHolder(Scheduler scheduler, DisposeOnClose reportingDisposables, Map queueLeasers, ListWrapper callsite, WrappableFlowable eventReporterTrigger) {
      this.scheduler = scheduler;
      this.reportingDisposables = reportingDisposables;
      this.queueLeasers = queueLeasers;
      this.callsite = callsite;
      this.eventReporterTrigger = eventReporterTrigger;
   }
}
