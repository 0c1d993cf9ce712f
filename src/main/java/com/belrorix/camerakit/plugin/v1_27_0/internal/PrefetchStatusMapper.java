package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.List;

/**
 * Maps the list a repository holds of a lens to the prefetch status of that lens, as its download
 * status changes: loaded, in progress, or neither. A lens the repository does not hold is
 * unloaded.
 */
public final class PrefetchStatusMapper implements ValueMapper2 {
    public final LensPrefetcherImpl prefetcher;

    public PrefetchStatusMapper(LensPrefetcherImpl prefetcher) {
        this.prefetcher = prefetcher;
    }

    @Override
    public final Object apply(Object value) {
        List lenses = (List) value;
        Preconditions5.checkNotNullParameter(lenses, "lenses");
        if (lenses.isEmpty()) {
            return BaseStream.just(LensesComponent.Prefetcher.Status.UNLOADED);
        }
        Observable2 downloads = (Observable2) this.prefetcher.groupSource.load(lenses.get(0));
        return downloads.toFlowable(BackpressureMode.LATEST).map(PrefetchStatusMapper::status);
    }

    public static Object status(Object download) {
        if (download instanceof InProgress) {
            return LensesComponent.Prefetcher.Status.LOADING;
        }
        if (download == ArityLambdaSingleton.INSTANCE) {
            return LensesComponent.Prefetcher.Status.LOADED;
        }
        return LensesComponent.Prefetcher.Status.UNLOADED;
    }
}
