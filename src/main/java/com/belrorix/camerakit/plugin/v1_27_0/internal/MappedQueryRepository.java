/*
 * Runs the query on the delegate repository and maps every emitted value through the stored
 * mapper, wrapped in a FunctionMapper; a null criteria argument is rejected first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MappedQueryRepository implements LensRepository {
    public final LensRepository delegate;
    public final ValueMapper4 mapper;

    public MappedQueryRepository(LensRepository delegate, FlowFunction mapper) {
        this.delegate = delegate;
        this.mapper = mapper;
    }

    @Override
    public final BaseStream convert(AbstractBaseHolder3 queryCriteria) {
        Intrinsics2.checkNotNullParameter(queryCriteria, "queryCriteria");
        return delegate.convert(queryCriteria).map(new FunctionMapper(mapper));
    }
}
