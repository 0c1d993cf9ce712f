/*
 * Supplies one of five lens-related objects, chosen by the integer given at construction and built
 * from the shared LazyComponentHolder. Case 0 builds an observable that requests icon, content and
 * asset resources for the lenses emitted by the repository. It merges those request streams by
 * chaining them or by combining their latest values, and it can batch them with a debounce. Cases
 * 1, 2 and 4 wrap a URI helper or a priority stream in transformer or attachment objects, and case
 * 3 shares the holder's retry stream. Every call to get builds a new object, and nothing is cached
 * here.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class LensAssetsSupplier implements ValueProvider3 {

    /**
     * Selects what get builds; only 0 to 4 are handled, and any other value raises an
     * AssertionError holding that value.
     */
    public final int switching_field;

    public final LazyComponentHolder lensComponent;

    public LensAssetsSupplier(LazyComponentHolder lensComponent, int switchingField) {
        this.switching_field = switchingField;
        this.lensComponent = lensComponent;
    }


    @Override
    public final Object get() {
        switch (this.switching_field) {
            case 0:
                LazyComponentHolder lensComponent = this.lensComponent;
                LensRepository converter = lensComponent.clock;
                ExtensionMarker executor = lensComponent.executor;
                LensAssetKind iconKey = LensAssetKind.ICON;
                // The three callbacks come from the holder's providers and are keyed by asset kind
                // in the map built below.
                LifecycleCallback2 iconValue = (LifecycleCallback2) lensComponent.lensesFlow.get();
                LensAssetKind contentKey = LensAssetKind.CONTENT;
                LifecycleCallback2 contentValue = (LifecycleCallback2) lensComponent.outputFlow.get();
                LensAssetKind assetKey = LensAssetKind.ASSET;
                LifecycleCallback2 assetValue = (LifecycleCallback2) lensComponent.errorFlow.get();
                // ImmutableMap.of keeps the icon, content, asset order and rejects null values, so
                // each of the three providers must return non-null.
                Map nCopies = ImmutableMap.of(iconKey, iconValue, contentKey, contentValue, assetKey, assetValue);
                long startTime = this.lensComponent.startTime;
                long endTime = this.lensComponent.endTime;
                LensStreamFactory schedulers = ((DefaultLensesComponent) this.lensComponent.lensCore).getSchedulersProvider();
                CombineMode logger = this.lensComponent.logger;
                boolean enabled = this.lensComponent.enabled;
                Preconditions5.checkParameterNotNull(converter, "lensRepository");
                Preconditions5.checkParameterNotNull(executor, "lensCoreAssetsRepository");
                Preconditions5.checkParameterNotNull(schedulers, "schedulersProvider");
                Preconditions5.checkParameterNotNull(logger, "requestCombinationStrategy");
                ListWrapper listWrapper = new ListWrapper(ArrayUtilsKt.toSingletonList(""));
                // Only the io scheduler of the new provider is used, both for the resource
                // requests and for the debounce timer below.
                Scheduler scheduler = new SchedulerProvider3(listWrapper, schedulers.lensCore).ioScheduler;
                BaseStream repo = converter.convert(QueryCriteriaAll.ALL);
                // getClass acts as a null check, so a null result from convert fails here with
                // NullPointerException.
                repo.getClass();
                // The repository stream is de-duplicated and shared through replay().refCount()
                // before the three per-kind requests below subscribe to it.
                RefCountedObservable shareableRepo = new StreamObservable(repo).distinctUntilChanged().replay().refCount();
                // The three requests get the same map, shared stream, endTime, scheduler and
                // enabled flag, and differ only in the asset kind passed last.
                Observable2 iconStream = ResourceRequestHelper.createRequest(shareableRepo, nCopies, endTime, scheduler, enabled, iconKey);
                Observable2 contentStream = ResourceRequestHelper.createRequest(shareableRepo, nCopies, endTime, scheduler, enabled, contentKey);
                Observable2 assetStream = ResourceRequestHelper.createRequest(shareableRepo, nCopies, endTime, scheduler, enabled, assetKey);
                // startWith gives this source an immediate first value, EmptyList.INSTANCE, ahead
                // of anything EmptyResult emits.
                Observable2 assetListStream = EmptyResult.INSTANCE.map(AssetListMapper.INSTANCE).startWith(EmptyList.INSTANCE);
                Observable2 resultStream;
                // The merge strategy comes from the holder's logger field: CHAIN concatenates the
                // four streams in order, COMBINE_LATEST rebuilds a flattened list from the latest
                // value of each, and any other value throws UnhandledStateException.
                switch (logger) {
                    case CHAIN:
                        resultStream = ObservableCombinators.concat(CollectionUtilsKt.listOf(new Observable2[]{assetListStream, iconStream, contentStream, assetStream}));
                        break;
                    case COMBINE_LATEST:
                        // Each emission joins the latest requests of the four streams.
                        resultStream = Observable2.combineLatest(Arrays.asList(assetListStream, iconStream, contentStream, assetStream), latest -> FlattenListMapper.INSTANCE.apply(Arrays.asList((Object[]) latest)));
                        break;
                    default:
                        throw new UnhandledStateException();
                }
                // With a positive startTime, emissions are collected into lists that close when
                // the debounced copy fires, and are then flattened. For example, startTime 300
                // gathers a burst of updates 100 ms apart into one list about 300 ms after the
                // last. Zero or a negative value skips batching.
                if (startTime > 0) {
                    return resultStream.buffer(resultStream.debounce(startTime, TimeUnit.MILLISECONDS, scheduler)).map(FlattenListMapper.INSTANCE).filter(NonEmptyListPredicate.INSTANCE);
                }
                // The unbatched path still applies NonEmptyListPredicate, so both paths pass
                // through the same filter.
                return resultStream.filter(NonEmptyListPredicate.INSTANCE);

            case 1:
                // Case 1 pairs the icon URI helper with EmptyResult instead of a priority stream
                // from a provider.
                return new PrioritizedTransformer(IconLensUriHelper.INSTANCE, EmptyResult.INSTANCE);
            case 2:
                // Cases 2 and 4 both read the session provider: case 2 pairs it with the content
                // URI helper, and case 4 hands it to a text-input attachment.
                Observable2 priority2 = (Observable2) this.lensComponent.sessionFlow.get();
                Preconditions5.checkParameterNotNull(priority2, "downloadPriority");
                return new PrioritizedTransformer(ContentLensUriHelper.INSTANCE, priority2);
            case 3:
                Observable2 priority3 = this.lensComponent.retryPolicy;
                Preconditions5.checkParameterNotNull(priority3, "downloadPriority");
                // replay().refCount() gives all subscribers of the returned stream one shared
                // subscription to the retry stream.
                return priority3.replay().refCount();
            case 4:
                Observable2 priority4 = (Observable2) this.lensComponent.sessionFlow.get();
                Preconditions5.checkParameterNotNull(priority4, "downloadPriority");
                return new TextInputPreviewAttachment(priority4);
            default:
                throw new AssertionError(this.switching_field);
        }
    }
}
