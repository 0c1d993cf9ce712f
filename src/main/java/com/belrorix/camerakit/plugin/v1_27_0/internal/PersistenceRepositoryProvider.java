/*
 * Supplier that builds a new DelayedDisposeLensCore on every get. It wraps the lens loader and
 * dispatcher with a scheduler provider tagged by the call-site label below and backed by the
 * factory's lensCore, and uses a 10-second delay measured by WallClock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class PersistenceRepositoryProvider extends Lambda implements Function02 {
    public final Observable2 dispatcher;
    public final LensesLoader lensCore;
    public final LensStreamFactory repositoryConfig;

    public PersistenceRepositoryProvider(LensesLoader lensesLoader, LensStreamFactory schedulersProvider, Observable2 observable3) {
        super(0);
        this.repositoryConfig = schedulersProvider;
        this.lensCore = lensesLoader;
        this.dispatcher = observable3;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Function02
    public final Object get() {
        LensStreamFactory persistenceProvider = this.repositoryConfig;
        ListWrapper callsite = new ListWrapper(ArrayUtilsKt.toSingletonList("AttachPersistenceRepositoryToLensCore"));
        return new DelayedDisposeLensCore(this.lensCore, this.dispatcher, new SchedulerProvider3(callsite, persistenceProvider.lensCore), 10L, TimeUnit.SECONDS, WallClock.INSTANCE);
    }
}
