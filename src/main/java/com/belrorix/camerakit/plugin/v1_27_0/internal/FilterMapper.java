/*
 * Casts its input to SchedulerSource and returns what the stored function maps it to; input of
 * another type fails the cast. The constructor's FilterFunction is kept as a ValueMapper4.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FilterMapper implements ObjectTransformer {
    public final ValueMapper4 function;

    public FilterMapper(FilterFunction function) {
        this.function = function;
    }

    @Override
    public final Object transform(Object obj) {
        SchedulerSource filterApplicator = (SchedulerSource) obj;
        Intrinsics2.checkNotNullParameter(filterApplicator, "filterApplicator");
        return this.function.map(filterApplicator);
    }
}
