package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensFeatureMetadataRepository;

public final class LensFeatureMetadataRepositoryImpl implements LensFeatureMetadataRepository {
    public final Converter lensRepository;

    public LensFeatureMetadataRepositoryImpl(Converter lensRepository) {
        Preconditions5.checkParameterNotNull(lensRepository, "lensRepository");
        this.lensRepository = lensRepository;
    }
}
