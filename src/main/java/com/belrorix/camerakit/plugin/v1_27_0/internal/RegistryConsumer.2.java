package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RegistryConsumer implements ValueConsumer2 {
    public final ConcurrentRegistry registry;
    public final ResultPayload payload;

    public RegistryConsumer(ConcurrentRegistry registry, ResultPayload payload) {
        this.registry = registry;
        this.payload = payload;
    }

    /**
     * Dispatches payload to the registry with null as the third argument. The received obj is only
     * passed to requireNull.
     */
    @Override
    public final void accept(Object obj) {
        ConcurrentRegistry registry2 = this.registry;
        ResultPayload payload2 = this.payload;
        Checks2.requireNull(obj);
        DelayScheduler.dispatch(registry2, payload2, null);
    }
}
