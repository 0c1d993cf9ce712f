/*
 * The choice of repository is worked out again on every get. The configuration's group id provider
 * is asked each time, so a changed set of observed groups gives a different result. A group whose
 * lookup returns null is dropped rather than failing the call. The applicable repository is the
 * fallback both for an empty id set and for a set in which no id maps to a repository.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Set;

/**
 * Makes the main lens repository from the group ids the carousel configuration yields at the time
 * of the call: the group repositories throttled together, or the applicable lens repository when no
 * group has one.
 */
public final class MainLensRepositoryFactory extends FunctionBase implements Supplier2 {
    public final LensesComponent.Carousel.Configuration configuration;
    public final SchedulerProvider3 schedulers;
    public final LensRepository applicableLensRepository;
    public final ValueMapper4 groupLensRepositoryProvider;

    public MainLensRepositoryFactory(LensesComponent.Carousel.Configuration configuration, SchedulerProvider3 schedulers,
            LensRepository applicableLensRepository, ValueMapper4 groupLensRepositoryProvider) {
        super(0);
        this.configuration = configuration;
        this.schedulers = schedulers;
        this.applicableLensRepository = applicableLensRepository;
        this.groupLensRepositoryProvider = groupLensRepositoryProvider;
    }

    @Override
    public final Object get() {
        Set groupIds;
        try {
            // call() may throw a checked exception. It is rethrown wrapped in a RuntimeException
            // because get declares none.
            groupIds = (Set) this.configuration.getObservedGroupIdsProvider().call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList groupRepositories = new ArrayList<>();
        for (String groupId : (Iterable<String>) groupIds) {
            // For ids a and b where only a maps to a repository, the list holds just a's
            // repository, and the throttled source is built over that single one.
            LensRepository groupRepository = (LensRepository) this.groupLensRepositoryProvider.map(groupId);
            if (groupRepository != null) {
                groupRepositories.add(groupRepository);
            }
        }
        return groupRepositories.isEmpty() ? this.applicableLensRepository
                : ThrottledSourceFactory.createThrottledSource(groupRepositories, this.schedulers, true, 12);
    }
}
