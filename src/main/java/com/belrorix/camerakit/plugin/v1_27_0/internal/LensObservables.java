package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * Lens lookups in a lens repository as multi-value streams.
 */
public abstract class LensObservables {

    /**
     * Emits the lens with the given id each time the repository answers with it; an answer
     * without it emits nothing.
     */
    public static final Observable2 observeLens(LensRepository repository, NonBlankText lensId) {
        Preconditions5.checkNotNullParameter(repository, "<this>");
        Preconditions5.checkNotNullParameter(lensId, "lensId");
        return new StreamObservable(repository.convert(new ByIdCriteria(lensId)))
                .switchMap(lenses -> ((List) lenses).isEmpty() ? EmptyResult.INSTANCE : Observable2.just(((List) lenses).get(0)));
    }
}
