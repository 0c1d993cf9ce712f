/*
 * Starts, per getDisposable call, a quiet subscription that reads the lens store expiration
 * setting in minutes, maps it through TimeUnitConverter and runs PersistentStoreCleanup with the
 * result. Any error ends the subscription as a plain completion. getConfig hands this object to
 * FlowableConverter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class LensesPersistentStoreSource implements TrackSource {

    public final Clock dispatcher;

    public final LensesLoader persistenceRepository;
    public final FrameSource configurationRepository;

    public LensesPersistentStoreSource(LensesLoader persistenceRepository, FrameSource configurationRepository) {
        // The clock is always WallClock.INSTANCE; the constructor offers no way to pass another.
        Clock dispatcher = WallClock.INSTANCE;
        Intrinsics.checkNotNullParameter(persistenceRepository, "persistenceRepository");
        Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
        this.dispatcher = dispatcher;
        this.persistenceRepository = persistenceRepository;
        this.configurationRepository = configurationRepository;
    }

    @Override
    public final Observable3 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        // Values rejected by NonNegativeLongPredicate never reach the cleanup.
        Observable2 expirationTime = this.configurationRepository.open(UseDefaultValue.INSTANCE).getLong(LensOptionKey.LENSES_PERSISTENT_STORE_EXPIRATION_TIME_IN_MINUTES).filter(NonNegativeLongPredicate.INSTANCE);
        TimeUnit unit = TimeUnit.MINUTES;
        Observable2 expiration = expirationTime.map(new TimeUnitConverter(unit));
        Observable3 persistentConfig = new SingleValueEmission(expiration);
        PersistentStoreCleanup cleanup = new PersistentStoreCleanup(this);
        // onErrorComplete means a failing read or cleanup ends the stream without reaching an
        // error handler.
        return persistentConfig.flatMapCompletable(new DelegatingFunction2(cleanup)).onErrorComplete().subscribeQuietly();
    }
}
