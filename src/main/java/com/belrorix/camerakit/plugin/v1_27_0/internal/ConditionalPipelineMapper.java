/*
 * Maps a SessionConfiguration to a PipelineHolder whose source depends on appVendorIdEnabled.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConditionalPipelineMapper implements ValueMapper2 {
    public ConditionalPipelineMapper(SubscribeOnObservable pipeline, ValueCallback scope) {
        this.pipeline = pipeline;
        this.scope = scope;
    }

    @Override
    public final Object apply(Object o) {
        AbstractSource5 abstractSource;
        // An input that is not a SessionConfiguration fails this cast with ClassCastException.
        SessionConfiguration config = (SessionConfiguration) o;

        Preconditions5.checkNotNullParameter(config, "config");

        // When enabled, the stored pipeline goes through the vendor-id transformer built from the
        // wall clock and scope; otherwise the holder gets a just source of EmptySource.INSTANCE.
        if (config.appVendorIdEnabled) {
            AbstractSource5 pipeline = this.pipeline;
            ValueCallback scope = this.scope;

            WallClock clock = WallClock.INSTANCE;

            abstractSource = pipeline.transform(VendorIdProvider.createTransformer(clock, scope));
        }
        else {
            abstractSource = AbstractSource5.just(EmptySource.INSTANCE);
        }

        return new PipelineHolder(abstractSource);
    }

    public final AbstractSource5 pipeline;
    public final ValueCallback scope;
}
