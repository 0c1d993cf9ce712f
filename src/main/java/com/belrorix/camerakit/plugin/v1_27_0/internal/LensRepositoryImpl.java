/*
 * Serves lens queries for one group from its own LensStore. An all-lenses criteria gets a
 * LensStoreEmitter over the whole store. A by-id criteria gets a filtered store query. Any other
 * criteria type throws UnhandledStateException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensRepositoryInjector;

public final class LensRepositoryImpl implements LensRepositoryInjector, LensRepository {
    public final String groupId;
    public final Scheduler ioScheduler;
    public final DisposableRegistry registry;
    public final LensStore lensStore;

    public LensRepositoryImpl(String groupId, SchedulerProvider3 qualifiedSchedulers) {
        Preconditions5.checkNotNullParameter(groupId, "groupId");
        Preconditions5.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        this.groupId = groupId;
        // The registry and store are created per instance, so repositories for different groups
        // share no lens state.
        this.registry = new DisposableRegistry();
        this.ioScheduler = qualifiedSchedulers.getComputeScheduler();
        this.lensStore = LensStore.create();
    }

    @Override
    public BaseStream convert(AbstractBaseHolder3 queryCriteria) {
        Preconditions5.checkNotNullParameter(queryCriteria, "queryCriteria");
        if (queryCriteria instanceof QueryCriteriaAll) {
            return new LensStoreEmitter(this.lensStore);
        }
        // Criteria types outside these two are rejected with an exception rather than answered
        // with an empty stream.
        if (!(queryCriteria instanceof ByIdCriteria)) {
            throw new UnhandledStateException();
        }
        // The criteria is wrapped in a LensFilter2 that selects the matching lenses from the
        // store.
        return this.lensStore.query(new LensFilter2(queryCriteria));
    }
}
