package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A lens repository whose queries go to the repository the factory makes on the given scheduler:
 * made again for each query when perQuery is set, else once and kept.
 */
public final class MainLensRepositoryProvider implements LensRepository {
    public final TaskScheduler scheduler;
    public final Supplier2 factory;
    public final boolean perQuery;
    public volatile LensRepository repository;

    public MainLensRepositoryProvider(TaskScheduler scheduler, Supplier2 factory, boolean perQuery) {
        this.scheduler = scheduler;
        this.factory = factory;
        this.perQuery = perQuery;
    }

    public final synchronized LensRepository repository() {
        LensRepository current = this.repository;
        if (current == null || this.perQuery) {
            current = (LensRepository) this.factory.get();
            this.repository = current;
        }
        return current;
    }

    @Override
    public final BaseStream convert(AbstractBaseHolder3 queryCriteria) {
        Preconditions5.checkNotNullParameter(queryCriteria, "queryCriteria");
        return BaseStream.fromCallable(this::repository)
                .subscribeOn((Scheduler) this.scheduler)
                .switchMap(repository -> ((LensRepository) repository).convert(queryCriteria));
    }
}
