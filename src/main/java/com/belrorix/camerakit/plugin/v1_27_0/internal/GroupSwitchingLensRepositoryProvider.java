/*
 * Maps a group id to a lens repository and creates at most one cached instance per group in a
 * concurrent map. Each new repository comes from the factory and is wrapped in a
 * LensRepositoryTransformer that passes its stream through the content source. The id UNKNOWN
 * yields null and is never cached.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ConcurrentHashMap;

public final class GroupSwitchingLensRepositoryProvider implements ValueMapper4 {
    public final LensContentSource lensContentTransformer;
    public final ConcurrentHashMap repositoriesByGroup;
    public final ValueMapper4 repositoryProvider;

    public GroupSwitchingLensRepositoryProvider(LensContentSource lensContentTransformer, GroupLensRepositoryFactory repositoryFactory) {
        Preconditions5.checkNotNullParameter(lensContentTransformer, "lensContentTransformer");
        this.lensContentTransformer = lensContentTransformer;
        this.repositoryProvider = repositoryFactory;
        this.repositoriesByGroup = new ConcurrentHashMap();
    }

    @Override
    public final Object map(Object obj) {
        String str = (String) obj;
        Preconditions5.checkNotNullParameter(str, "groupId");
        // UNKNOWN short-circuits before any lookup, so the factory is never called with it.
        if (Preconditions5.areEqual(str, "UNKNOWN")) {
            return null;
        }
        ConcurrentHashMap concurrentHashMap = this.repositoriesByGroup;
        // This lookup takes no lock. On a miss, two threads can both build a repository, and the
        // race is settled below.
        Object existing = concurrentHashMap.get(str);
        if (existing == null) {
            // The log fires on every miss, so under contention one id may log twice.
            AbuseMonitoringLogger.dispatcher.info("GroupSwitchingLensRepositoryProvider", "Creating LensRepository for group with id: [" + str + "]");
            LensRepository createRepository = (LensRepository) this.repositoryProvider.map(str);
            LensContentSource lensContentSource = this.lensContentTransformer;
            Preconditions5.checkNotNullParameter(createRepository, "repository");
            Preconditions5.checkNotNullParameter(lensContentSource, "transformer");
            LensRepositoryTransformer transformedRepository = new LensRepositoryTransformer(createRepository,
                    upstream -> lensContentSource.create((BaseStream) upstream));
            // putIfAbsent keeps whichever wrapper was stored first. A thread that loses discards
            // its own wrapper and returns the stored one, so all callers for an id share one
            // instance.
            existing = concurrentHashMap.putIfAbsent(str, transformedRepository);
            if (existing == null) {
                existing = transformedRepository;
            }
        }
        return (LensRepository) existing;
    }
}
