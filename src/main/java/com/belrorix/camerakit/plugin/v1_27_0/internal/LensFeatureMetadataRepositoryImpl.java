/*
 * LensFeatureMetadataRepository implementation that keeps the LensRepository it was built with.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensFeatureMetadataRepository;

public final class LensFeatureMetadataRepositoryImpl implements LensFeatureMetadataRepository {
    public final LensRepository lensRepository;

    public LensFeatureMetadataRepositoryImpl(LensRepository lensRepository) {
        // The repository is passed through checkParameterNotNull before it is stored.
        Preconditions5.checkParameterNotNull(lensRepository, "lensRepository");
        this.lensRepository = lensRepository;
    }
}
