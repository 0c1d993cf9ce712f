/*
 * Wraps another lens repository: each query is passed on unchanged, and the resulting stream is
 * switch-mapped with a LensListTransformer built on the source observable, so each new upstream
 * emission replaces the previous inner stream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensListRepository implements LensRepository {
    public final LensRepository repository;
    public final Observable2 source;

    public LensListRepository(LensRepository repository, Observable2 source) {
        this.repository = repository;
        this.source = source;
    }

    @Override
    public final BaseStream convert(AbstractBaseHolder3 queryCriteria) {
        Preconditions5.checkNotNullParameter(queryCriteria, "queryCriteria");
        return this.repository.convert(queryCriteria).switchMap(new LensListTransformer(this.source));
    }
}
