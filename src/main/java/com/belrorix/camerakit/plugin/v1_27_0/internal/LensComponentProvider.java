/*
 * Builds one of two lens components, chosen by id, from the shared module. Id 0 pairs the module
 * source's result with the remote assets repository taken from lazyFirst to make an
 * ObservableConnector. Id 1 builds that repository from the module's fallback data source and the
 * source's request repository. Each get call constructs a new object. Any other id throws an
 * AssertionError carrying the id.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensComponentProvider implements ValueProvider3 {

    public final int id;
    public final ProviderDelegate module;

    public LensComponentProvider(ProviderDelegate module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public final Object get() {
        final Object result;
        switch (id) {
            case 0:
                Observable2 lensCore = module.source.getResult();
                // The cast assumes lazyFirst supplies a ResourceRemoteAssetsRepository; any other
                // type throws ClassCastException.
                ResourceRemoteAssetsRepository remoteAssetsRepository =
                        (ResourceRemoteAssetsRepository) module.lazyFirst.get();
                // Both inputs are checked before the connector is built.
                Preconditions5.checkNotNull(lensCore, "lensCore");
                Preconditions5.checkNotNull(remoteAssetsRepository, "remoteAssetsRepository");
                result = new ObservableConnector(lensCore, remoteAssetsRepository);
                break;
            case 1:
                LensDataSource resourceResolver = module.fallback;
                LensRepository lensRepository = module.source.getRequest();
                Preconditions5.checkNotNull(resourceResolver, "resourceResolver");
                Preconditions5.checkNotNull(lensRepository, "lensRepository");
                result = new ResourceRemoteAssetsRepository(resourceResolver, lensRepository);
                break;
            default:
                throw new AssertionError(this.id);
        }

        return result;
    }
}
