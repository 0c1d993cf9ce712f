/*
 * Keeps one shared, replayed stream per lens and dependency set, so repeated loads of the same
 * lens reuse a single stream. load asks the URI helper for a key, turns the lens assets into
 * dependency entries and folds them into a string cache key. On a miss it wires the loader's
 * snapshot streams together and stores the result in the concurrent map. Each stored stream
 * removes its own entry through removeEntry when it terminates. map forwards to load.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class LensCache implements LensDownloadStatusProvider {

    public final LensDataSource loader;
    public final SchedulerProvider3 executor;
    public final long timeout;
    public final TimeUnit timeUnit;
    public final LensTransform uriHelper;
    /**
     * Holds string cache keys mapped to shared streams; entries are added by load and removed by
     * the termination callback.
     */
    public final ConcurrentHashMap cache;

    public LensCache(LensDataSource loader, SchedulerProvider3 executor, long timeout, TimeUnit timeUnit, LensTransform uriHelper) {
        Intrinsics2.checkNotNullParameter(timeUnit, "keepAliveTimeUnit");
        Intrinsics2.checkNotNullParameter(uriHelper, "uriHelper");
        this.loader = loader;
        this.executor = executor;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.uriHelper = uriHelper;
        this.cache = new ConcurrentHashMap<>();
    }

    /**
     * Runs from doFinally with the key captured at creation and removes whatever stream is stored
     * under that key.
     */
    public static final void removeEntry(LensCache owner, String id) {
        Intrinsics2.checkNotNullParameter(owner, "this$0");
        Intrinsics2.checkNotNullParameter(id, "$id");
        owner.cache.remove(id);
    }

    @Override
    public final Object map(Object value) {
        return load((Lens) value);
    }

    public final Observable2 load(Lens lens) {
        Intrinsics2.checkNotNullParameter(lens, "lens");
        AbstractIntBaseAlt uri = uriHelper.getLensUri(lens);
        // A lens without a URI gets an immediate empty value and never reaches the cache.
        if (Intrinsics2.areEqual(uri, NoKey.INSTANCE)) {
            return Observable3.just(EmptyValue2.INSTANCE);
        }
        List dependencies;
        if (!lens.assets.isEmpty()) {
            List lensDependencies = lens.assets;
            Intrinsics2.checkNotNullParameter(lensDependencies, "<this>");
            IterableSource listSequence = new IterableSource(lensDependencies);
            IterableWrapper wrappingSequence = new IterableWrapper(listSequence);
            EntryWrapper entryWrapper = new EntryWrapper(lens);
            MappingSequence mappingSequence = new MappingSequence(wrappingSequence, entryWrapper);
            ArrayList collected = new ArrayList<>();
            dependencies = collected;
            MappingIterator iterator = new MappingIterator(mappingSequence);
            while (iterator.source.hasNext()) {
                collected.add(iterator.next());
            }
            // Zero entries collapse to the shared empty list and one entry to a singleton list;
            // larger lists are kept as collected.
            int size = collected.size();
            if (size != 0) {
                if (size == 1) {
                    dependencies = java.util.Collections.singletonList(collected.get(0));
                }
            } else {
                dependencies = EmptyList.INSTANCE;
            }
        } else {
            dependencies = EmptyList.INSTANCE;
        }
        // Cache key combines the lens URI hash with its dependency ids.
        String cacheKey = String.valueOf(uri.hashCode());
        // With no dependencies the key is just the hash, for example "42"; otherwise the mapped
        // dependency values are appended with no separator.
        if (!dependencies.isEmpty()) {
            cacheKey += CollectionUtils2.joinToString(dependencies, "", null, null, AssetIdMapper.INSTANCE, 30);
        }
        ConcurrentHashMap cacheMap = cache;
        Observable2 cachedResult = (Observable2) cacheMap.get(cacheKey);

        if (cachedResult == null) {
            Observable2 lensSource = null;
            // When the helper returns null, no loader stream is created and the result falls back
            // to a single constant value.
            ArityFunction lensSourceParam = uriHelper.createSource(lens);
            if (lensSourceParam != null) {
                lensSource = loader.observeSnapshots(lensSourceParam);
            }

            Observable2 result;
            if (lensSource == null) {
                result = Observable3.just(ArityLambdaSingleton.INSTANCE);
            } else if (dependencies.isEmpty()) {
                result = lensSource.map(ResultMapper4.INSTANCE);
            } else {
                List dependencyObservables = new ArrayList<>(dependencies.size());
                for (Object dep : dependencies) {
                    LensDependency dependency = (LensDependency) dep;
                    dependencyObservables.add(loader.observeSnapshots(dependency));
                }
                // Dependency streams come first and the lens stream last, so the combiner receives
                // them in that order.
                List allSources = new ArrayList<>(dependencyObservables.size() + 1);
                allSources.addAll(dependencyObservables);
                allSources.add(lensSource);
                List allObs = new ArrayList<>(allSources.size());
                for (Object obs : allSources) {
                    Observable2 observable = (Observable2) obs;
                    // Each source is replayed and connected on first subscription, so both the
                    // combined source and combineLatest see the same emissions.
                    allObs.add(observable.replay().autoConnect());
                }
                BaseStream combinedSource = SourceFactory4.createSource((ArrayList) allObs);
                result = Observable2.combineLatest(allObs, new LensStateCombiner(combinedSource));
            }

            // Shared stream that drops its own cache entry once it terminates.
            String capturedKey = cacheKey;
            // Repeated equal states are dropped, and replay with refCount shares one upstream
            // subscription, using the configured keep-alive time and the I/O scheduler.
            Observable2 cachedWithTimeout = result
                    .doFinally(() -> removeEntry(this, capturedKey))
                    .distinctUntilChanged()
                    .replay()
                    .refCount(timeout, timeUnit, executor.ioScheduler);

            // Two loads that miss together can both build a stream; putIfAbsent stores only the
            // first, and both callers return that stored stream.
            Observable2 existing = (Observable2) cacheMap.putIfAbsent(cacheKey, cachedWithTimeout);
            if (existing != null) {
                cachedResult = existing;
            } else {
                cachedResult = cachedWithTimeout;
            }
        }

        return cachedResult;
    }

}
