/*
 * Answers lens repository queries by building a BaseStream per criteria, subscribing the caller's
 * consumer and returning a Closeable that disposes that subscription. Available criteria zip one
 * stream per group id, each from that group's LensRepository queried with ALL, into one combined
 * result. ById criteria parse the id and query the group's repository by id, answering Result.None
 * when parsing fails or nothing arrives. get takes the first result only, while observe keeps
 * delivering until it is closed. Once the shared DisposeOnClose is disposed, queries answer
 * Result.None at once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.util.ArrayList;

public final class LensRepositoryImpl2 implements LensesComponent.Repository {
    /**
     * Shared container: every live query subscription is added here, and its disposed flag
     * short-circuits new queries.
     */
    public final DisposeOnClose disposed;
    /**
     * Maps a group id to its LensRepository and may return null, which is treated as an empty
     * result.
     */
    public final ValueMapper4 lensRepositoryProvider;

    public LensRepositoryImpl2(ValueMapper4 lensRepositoryProvider, DisposeOnClose disposables) {
        Preconditions5.checkNotNullParameter(lensRepositoryProvider, "lensRepositoryProvider");
        this.lensRepositoryProvider = lensRepositoryProvider;
        this.disposed = disposables;
    }

    public static final void noOp() {
    }

    public static final void disposeSubscription(Disposable2 disposable2) {
        Preconditions5.checkNotNullParameter(disposable2, "$subscription");
        disposable2.dispose();
    }

    /**
     * j caps how many results reach the consumer, and Long.MAX_VALUE means no cap.
     */
    public final Closeable query(long j, LensesComponent.Repository.QueryCriteria queryCriteria, Consumer consumer) {
        Closeable closeable;
        if (this.disposed.disposed) {
            AbuseMonitoringLogger.dispatcher.debug("DefaultLensRepository", "Parent has been disposed already, calling back with Result.None");
            consumer.accept(LensesComponent.Repository.Result.None.INSTANCE);
            closeable = LensRepositoryImpl2::noOp;
        } else {
            BaseStream object;
            if (queryCriteria instanceof LensesComponent.Repository.QueryCriteria.Available) {
                Iterable groupIds = ((LensesComponent.Repository.QueryCriteria.Available) queryCriteria).getGroupIds();
                // The list is presized to the group count, and one source is added per group id in
                // iteration order.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(groupIds));
                for (String str : (Iterable<String>) groupIds) {
                    LensRepository converter = (LensRepository) this.lensRepositoryProvider.map(str);
                    BaseStream query;
                    BaseStream result;
                    // A missing converter or a null query both fall back to an empty list, so zip
                    // always gets one source per group id.
                    if (converter != null && (query = converter.convert(QueryCriteriaAll.ALL)) != null) {
                        result = query.defaultIfEmpty(EmptyList.INSTANCE);
                    } else {
                        result = null;
                    }
                    if (result == null) {
                        result = BaseStream.just(EmptyList.INSTANCE);
                    }
                    arrayList.add(result);
                }
                // zip pairs up items across all group sources, and AvailableResultCombiner gets
                // the original criteria to build the combined result.
                object = BaseStream.zip(arrayList, new AvailableResultCombiner(queryCriteria));
            } else if (queryCriteria instanceof LensesComponent.Repository.QueryCriteria.ById) {
                LensesComponent.Repository.QueryCriteria.ById id = (LensesComponent.Repository.QueryCriteria.ById) queryCriteria;
                AbstractHandlerBase parsedId = LensIds.parse(id.getId());
                // Ids that do not parse to a NonBlankText skip the repository lookup and answer
                // Result.None.
                if (parsedId instanceof NonBlankText) {
                    LensRepository converter = (LensRepository) this.lensRepositoryProvider.map(id.getGroupId());
                    BaseStream query;
                    if (converter == null || (query = converter.convert(new ByIdCriteria((NonBlankText) parsedId))) == null) {
                        query = BaseStream.just(EmptyList.INSTANCE);
                    }
                    // defaultIfEmpty covers a source that completes with no items, so the consumer
                    // still receives Result.None.
                    object = query.map(new LensGroupQueryMapper(queryCriteria)).defaultIfEmpty(LensesComponent.Repository.Result.None.INSTANCE);
                } else {
                    object = BaseStream.just(LensesComponent.Repository.Result.None.INSTANCE);
                }
            } else {
                throw new UnhandledStateException();
            }
            // For example, get passes 1, so only the first result is delivered before the stream
            // ends.
            BaseStream output = j < Long.MAX_VALUE ? object.take(j) : object;
            // Errors go to LensesErrorConsumer wrapping the same consumer, so the caller learns of
            // failures through its single callback.
            Disposable2 s = output.subscribe(new ResultConsumerAdapter(consumer), new LensesErrorConsumer(consumer), RxFunctions.EMPTY_ACTION);
            // Registering the subscription lets disposal of the parent cancel this query, while
            // the returned Closeable cancels only this one.
            this.disposed.add(s);
            closeable = () -> disposeSubscription(s);
        }
        return closeable;
    }

    @Override
    public final void get(LensesComponent.Repository.QueryCriteria queryCriteria, Consumer consumer) {
        Preconditions5.checkNotNullParameter(queryCriteria, "queryCriteria");
        Preconditions5.checkNotNullParameter(consumer, "onResult");
        query(1L, queryCriteria, consumer);
    }

    @Override
    public final Closeable observe(LensesComponent.Repository.QueryCriteria queryCriteria, Consumer consumer) {
        Preconditions5.checkNotNullParameter(queryCriteria, "queryCriteria");
        Preconditions5.checkNotNullParameter(consumer, "onResult");
        return query(Long.MAX_VALUE, queryCriteria, consumer);
    }
}
