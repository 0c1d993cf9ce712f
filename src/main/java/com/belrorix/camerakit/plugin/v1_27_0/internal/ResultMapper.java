/*
 * Turns each result into an observable of results. A result that is not a FlaggedResult, or whose
 * flag is false, becomes a one-item stream of itself. A flagged result is mapped through the
 * source's secondary stream with ResultFunction and filtered by FlagPredicate.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultMapper implements ValueMapper2 {
    public final LensContentProvider source;

    public ResultMapper(LensContentProvider source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object value) {
        BaseMessageFactory result = (BaseMessageFactory) value;
        Preconditions5.checkNotNullParameter(result, "result");
        // Flagged results wait for a matching item from the secondary source.
        if (result instanceof FlaggedResult && ((FlaggedResult) result).flag) {
            return this.source.secondarySource.map(new ResultFunction(result)).filter(FlagPredicate.INSTANCE);
        } else {
            // This branch also covers a FlaggedResult whose flag is false.
            return Observable2.just(result);
        }
    }
}
