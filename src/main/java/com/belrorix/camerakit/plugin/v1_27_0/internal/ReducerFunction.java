package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;

/**
 * Maps a lens core event to the remote API services of the lens it turned on, keyed by the lens
 * id; a removed lens gives none. Only the latest lens keeps its services open.
 */
public final class ReducerFunction implements ValueMapper2 {
    public final LensSource4 owner;

    public ReducerFunction(LensSource4 owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object event) {
        if (event instanceof LensEvent3) {
            NonBlankText lensId = ((LensEvent3) event).info.filterId;
            return new StreamObservable(this.owner.lensRepository.convert(new ByIdCriteria(lensId)))
                    .switchMap(new RemoteApiServiceProvider(this.owner, lensId))
                    .map(services -> Collections.singletonMap(lensId, services));
        }
        return Observable2.just(Collections.emptyMap());
    }
}
