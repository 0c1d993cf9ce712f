/*
 * Passes its argument to Checks2.requireNull, then dispatches the stored registry and payload to
 * DelayScheduler.dispatch with a null third argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RegistryConsumer implements ValueConsumer2 {

  public final ConcurrentRegistry registry;
  public final ResultPayload payload;

  public RegistryConsumer(ConcurrentRegistry registry, ResultPayload payload) {
    this.registry=registry;
    this.payload=payload;
  }

  @Override
  public final void accept(Object resolvedServer) {
    ConcurrentRegistry registry = this.registry;
    ResultPayload payload = this.payload;
    Checks2.requireNull(resolvedServer);
    DelayScheduler.dispatch(registry, payload, null);
  }
}
