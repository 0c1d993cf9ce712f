/*
 * Supplier that builds a new shared stream on every get call, combining the holder's two flows and
 * switch-mapping the result through a mapper that holds the same holder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BooleanFlowSource extends FunctionBase implements Supplier2 {
   public final FlowStateHolder holder;
   public BooleanFlowSource(FlowStateHolder holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   public final Object get() {
      FlowStateHolder holder = this.holder;
      // The enabled flow is seeded with false and drops repeats, so the combination has an enabled
      // value from the start.
      return FlowCombiner.combine(holder.sourceFlow, holder.enabledFlow.startWith(Boolean.FALSE).distinctUntilChanged()).switchMap(new FlowStateSwitchMapper(this.holder)).share();
   }
}
