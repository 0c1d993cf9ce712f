package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Repository of a remote lens group, served by the lens service over the given channel. Every
 * query asks for the whole group; a lens asked for by id that is not in the group is fetched on
 * its own.
 */
public final class LensGroupRepository implements LensRepository {
    public final String groupId;
    public final ApplicationInfoHolder channel;
    public final SchedulerProvider3 schedulers;
    public final NoNetworkTransformerProvider responseTransformer;
    public final Clock clock;
    /** The service stub, made when a query is subscribed rather than here. */
    public final CallableObservable lenses;

    public LensGroupRepository(String groupId, ApplicationInfoHolder channel, SchedulerProvider3 schedulers,
            NoNetworkTransformerProvider responseTransformer) {
        Preconditions5.checkNotNullParameter(groupId, "groupId");
        Preconditions5.checkNotNullParameter(channel, "channel");
        Preconditions5.checkNotNullParameter(schedulers, "schedulers");
        Preconditions5.checkNotNullParameter(responseTransformer, "responseTransformer");
        this.groupId = groupId;
        this.channel = channel;
        this.schedulers = schedulers;
        this.responseTransformer = responseTransformer;
        this.clock = WallClock.INSTANCE;
        this.lenses = AbstractSource5.fromCallable(() -> new DefaultStub(channel, CallOptions.DEFAULT));
    }

    @Override
    public final BaseStream convert(AbstractBaseHolder3 queryCriteria) {
        Preconditions5.checkNotNullParameter(queryCriteria, "queryCriteria");
        // The group request blocks on the channel, so it runs on the timer scheduler as the
        // single-lens request does.
        BaseStream group = this.lenses.flatMapPublisher(new LensesGroupProvider(this))
                .subscribeOn((Scheduler) this.schedulers.timerSchedulerLazy.getValue());
        if (queryCriteria instanceof QueryCriteriaAll) {
            return group;
        }
        if (queryCriteria instanceof ByIdCriteria) {
            return group.switchMap(new LensLookupMapper(this, ((ByIdCriteria) queryCriteria).lensId));
        }
        throw new UnhandledStateException();
    }

    @Override
    public final String toString() {
        return "LensGroupRepository(groupId=" + this.groupId + ')';
    }
}
