package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Stateless predicate, used through the shared instance, that returns TRUE only for InProgress
 * results.
 */
public final class ResultTypeFilter implements ValueMapper2 {
    public static final ResultTypeFilter instance = new ResultTypeFilter();

    @Override
    public final Object apply(Object obj) {
        AbstractSizedBase2 result = (AbstractSizedBase2) obj;
        Preconditions5.checkNotNullParameter(result, "it");
        return Boolean.valueOf(result instanceof InProgress);
    }
}
