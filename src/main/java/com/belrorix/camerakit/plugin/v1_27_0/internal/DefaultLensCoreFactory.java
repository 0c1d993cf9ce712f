/*
 * Creates a lens core wrapper from a FilterManager and applies a lens as a native complex effect.
 * produce builds a FilterRemovalOperation over the manager's lens core, logs it, and wraps it
 * together with the core and the manager. applyFilter works in order. It publishes an initiation
 * event when the filter is not yet applied and records the lens id as the applied effect under the
 * manager's lock. It then turns the request into a ComplexEffectDescriptor and hands it to the
 * native wrapper in the requested execution mode. Last, it replaces the disposables registered
 * under the lens id with the response.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.ApiLevel;
import com.looksery.sdk.domain.ComplexEffectDescriptor;
import com.looksery.sdk.domain.ComplexEffectFormat;
import com.looksery.sdk.domain.UserDataAccess;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class DefaultLensCoreFactory extends FunctionBase implements ValueSource {
    /**
     * The manager that supplies the lens core, clocks, lock, seed and registries used by both
     * methods.
     */
    public final FilterManager lensCoreParams;

    public DefaultLensCoreFactory(FilterManager filterManager) {
        super(0);
        this.lensCoreParams = filterManager;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ValueSource
    public final Object produce() {
        FilterManager filterManager = this.lensCoreParams;
        CodecHost lensCore = filterManager.lensCore;
        FilterRemovalOperation defaultLensCore = new FilterRemovalOperation(lensCore, Boolean.FALSE, filterManager);
        AbuseMonitoringLogger.dispatcher.debug("DefaultLensCore", "Created: " + defaultLensCore);
        return new LensCoreWrapper(defaultLensCore, lensCore, filterManager);
    }

    public static final void applyFilter(final LensRequest2 lensRequest, FilterManager filterManager, final Response response, LSCoreManagerWrapper wrapper, String path) {
        NonBlankText key = lensRequest.id;
        String text = key.text;
        // The initiation event is sent only for a lens id that is not yet applied, so reapplying
        // the same lens emits no second event. The event carries the request as a one-item list,
        // the wall time in nanoseconds and the current clock in milliseconds.
        if (!filterManager.isFilterApplied(key)) {
            AbuseMonitoringLogger.dispatcher.debug("DefaultFilterApplicator", "Filter initiated " + lensRequest.id);
            LensesRxFactory stateSubject = filterManager.stateSubject;
            long currentTime = ClockExtensions.toMillis(filterManager.currentTimeClock);
            long wallTime = filterManager.wallClock.now(TimeUnit.NANOSECONDS);
            stateSubject.onNext(new LensInitiation(ArrayUtilsKt.toSingletonList(lensRequest), wallTime, currentTime));
        }
        // The applied set holds just this lens id and replaces any earlier set rather than adding
        // to it; the write is made under the manager's lock.
        final Set effectIds = SingletonSets.of(text);
        ReentrantLock reentrantLock = filterManager.lock;
        reentrantLock.lock();
        try {
            filterManager.appliedEffectIds = effectIds;
        } finally {
            reentrantLock.unlock();
        }
        LogDispatcher logger = AbuseMonitoringLogger.dispatcher;
        logger.debug("DefaultFilterApplicator", "Disabling initialization visualization");
        // A single-file response is described as an archive and any other response as a directory,
        // with path naming its location.
        ComplexEffectDescriptor.Builder newBuilder = ComplexEffectDescriptor.newBuilder(text, path, response.isSingleFile ? ComplexEffectFormat.ARCHIVE : ComplexEffectFormat.DIRECTORY);
        final byte[] launchMetadata = lensRequest.launchMetadata;
        // Launch metadata and persistent storage size are set only when the request carries them;
        // otherwise the builder keeps its own defaults.
        if (launchMetadata != null) {
            Preconditions5.checkValueNotNull(newBuilder, "builder");
            newBuilder.setLaunchMetadata(launchMetadata);
        }
        final Number persistentStorageSize = lensRequest.persistentStorageSize;
        if (persistentStorageSize != null) {
            Preconditions5.checkValueNotNull(newBuilder, "builder");
            newBuilder.setPersistentStorageSize(persistentStorageSize.intValue());
        }
        ApiLevel apiLevel;
        // Each visibility maps to the native ApiLevel of the same name. Any other value throws
        // UnexpectedBranchException before anything reaches the native wrapper.
        switch (lensRequest.visibility) {
            case PUBLIC:
                apiLevel = ApiLevel.PUBLIC;
                break;
            case PRIVATE:
                apiLevel = ApiLevel.PRIVATE;
                break;
            case DEV:
                apiLevel = ApiLevel.DEV;
                break;
            default:
                throw new UnexpectedBranchException();
        }
        logger.debug("DefaultFilterApplicator", "applyFilter, apiLevel=" + apiLevel);
        Preconditions5.checkValueNotNull(newBuilder, "builder");
        newBuilder.setLensApiLevel(apiLevel);
        UserDataAccess userDataAccess;
        // Data access maps the same way; any other value throws UnexpectedBranchException before
        // the effect is applied.
        switch (lensRequest.dataAccess) {
            case UNRESTRICTED:
                userDataAccess = UserDataAccess.UNRESTRICTED;
                break;
            case RESTRICTED:
                userDataAccess = UserDataAccess.RESTRICTED;
                break;
            default:
                throw new UnexpectedBranchException();
        }
        logger.debug("DefaultFilterApplicator", "applyFilter, publicApiUserDataAccess=" + userDataAccess);
        newBuilder.setPublicApiUserDataAccess(userDataAccess);
        // The seed comes from the manager rather than the request and is set only when present.
        final Number seed = filterManager.seed;
        if (seed != null) {
            newBuilder.setSeed(seed.intValue());
        }
        newBuilder.setIsDevLens(lensRequest.isDevLens);
        ComplexEffectDescriptor build = newBuilder.build();
        logger.debug("DefaultFilterApplicator", "Applying filter with native descriptor [" + build + "] for request [" + lensRequest + ']');
        ExecutionMode executionMode = lensRequest.executionMode;
        // WAIT_UNTIL_LOADED and ASYNC each select their own native call; any other mode uses the
        // plain applyComplexEffect.
        if (executionMode == ExecutionMode.WAIT_UNTIL_LOADED) {
            wrapper.applyComplexEffectWhenLoaded(build);
        } else if (executionMode == ExecutionMode.ASYNC) {
            wrapper.applyComplexEffectAsync(build);
        } else {
            wrapper.applyComplexEffect(build);
        }
        DisposableRegistry eventBus = filterManager.eventBus;
        Preconditions5.checkParameterNotNull(text, "key");
        // The new response becomes the only entry kept under this lens id.
        Collection responses = SingletonSets.of(response);
        // Dispose every entry under this key that is not kept, then store the new ones.
        synchronized (eventBus) {
            Iterable current = (Set) eventBus.disposables.get(text);
            if (current == null) {
                current = EmptyCollections.EMPTY_SET;
            }
            Iterable stale;
            if (responses.isEmpty()) {
                stale = CollectionUtils.toSet(current);
            } else {
                // For example, if the key holds {a, b} and responses is {b}, only a is disposed
                // and the key then maps to {b}.
                LinkedHashSet remaining = new LinkedHashSet<>();
                for (Object item : current) {
                    if (!responses.contains(item)) {
                        remaining.add(item);
                    }
                }
                stale = remaining;
            }
            for (Disposable2 disposable : (Iterable<Disposable2>) stale) {
                disposable.dispose();
            }
            if (!responses.isEmpty()) {
                eventBus.disposables.put(text, responses);
            }
        }
    }
}
