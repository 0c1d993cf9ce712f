/*
 * Maps a Boolean flag to a stream. False combines the clock source's observation with an
 * ActivationRequest built from the context's x and y. True yields just UnitValue2.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultMapper5 implements ValueMapper2 {
  public final ComponentAccessor upstream;
  public final IdleState3 context;

  public ResultMapper5(ComponentAccessor upstream, IdleState3 context) {
    this.upstream = upstream;
    this.context = context;
  }

  @Override
  public final Object apply(Object wrapper) {
    return !((Boolean) wrapper).booleanValue() ? Observables.combine(upstream.getClockSource().observe(),
        new ActivationRequest(this.context.x, this.context.y)) : AbstractSource5.just(UnitValue2.INSTANCE);
  }
}
