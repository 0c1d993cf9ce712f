package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A lens repository that asks the provider for the real one on its first query only.
 */
public final class LazyLensRepository implements LensRepository {
    public final ValueProvider repository;

    public LazyLensRepository(Supplier2 repositoryProvider) {
        Preconditions5.checkNotNullParameter(repositoryProvider, "repositoryProvider");
        this.repository = new SynchronizedLazy2(repositoryProvider, null);
    }

    @Override
    public final BaseStream convert(AbstractBaseHolder3 request) {
        Preconditions5.checkNotNullParameter(request, "request");
        return ((LensRepository) repository.getValue()).convert(request);
    }
}
