/*
 * Given a lens core, builds a stream from the builder's source that switch-maps through
 * ResultMapper6 and drops consecutive duplicates. It then maps each value through
 * OptionalLensMapper for that core, and finally through IgnoreResultFunction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreQueryFunction implements ValueMapper2 {

    public final PendingBuilder builder;

    public LensCoreQueryFunction(PendingBuilder pendingBuilder) {
        this.builder = pendingBuilder;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentAccessor componentAccessor = (ComponentAccessor) obj;
        Preconditions5.checkNotNull(componentAccessor, "lensCore");
        return ((ObservableMapper) this.builder.source).stream().switchMap(new ResultMapper6(this.builder)).distinctUntilChanged().map(new OptionalLensMapper(componentAccessor)).map(IgnoreResultFunction.INSTANCE);
    }
}
