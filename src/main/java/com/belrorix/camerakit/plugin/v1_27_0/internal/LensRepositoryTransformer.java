/*
 * Decorator over a LensRepository. convert delegates the query to the wrapped repository and
 * composes the transformer onto the resulting stream, so every query result passes through it.
 * Null criteria are rejected before any delegation.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensRepositoryTransformer implements LensRepository {
    public final LensRepository repository;
    public final Transformer2 transformer;

    public LensRepositoryTransformer(LensRepository lensRepository, Transformer2 transformer2) {
        this.repository = lensRepository;
        this.transformer = transformer2;
    }

    @Override
    public final BaseStream convert(AbstractBaseHolder3 queryCriteria) {
        Intrinsics2.checkNotNullParameter(queryCriteria, "queryCriteria");
        BaseStream composed = this.repository.convert(queryCriteria).compose(this.transformer);
        Intrinsics2.checkNotNullExpressionValue(composed, "repository.query(queryCr\u2026ria).compose(transformer)");
        return composed;
    }
}
