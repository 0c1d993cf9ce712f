package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The lists a repository holds of one lens, whose prefetch status is observed.
 */
public final class PrefetchStatusStreams {
    private PrefetchStatusStreams() {
    }

    public static BaseStream observe(LensRepository repository, NonBlankText lensId) {
        Preconditions5.checkNotNullParameter(repository, "repository");
        Preconditions5.checkNotNullParameter(lensId, "lensId");
        return repository.convert(new ByIdCriteria(lensId));
    }
}
