/*
 * Builds one asynchronous result from a list of lens requests, merged into an existing map. A URI
 * source is resolved asynchronously by the dispatcher's resource manager and paired with its
 * request. Any other source is wrapped immediately in a Response holding the request's enabled
 * flag and the shared EmptyQueueDisposable instance. All per-request sources are zipped, and a
 * DisposableMapMerger built from the old map combines their results.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DisposableCombiner implements ValueTransformer {

    public final List disposables;
    public final FilterManager dispatcher;

    public DisposableCombiner(List disposables, FilterManager dispatcher) {
        this.disposables = disposables;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object apply(Object oldDisposables) {
        Map oldDisposablesMap = (Map) oldDisposables;
        NullChecks.checkParameter(oldDisposablesMap, "oldDisposables");
        Iterable disposables = this.disposables;
        FilterManager dispatcher = this.dispatcher;
        // The list is presized to the request count, and the sources are added in request order.
        int size = CollectionUtilsKt.collectionSizeOrDefault(disposables);
        ArrayList sources = new ArrayList<>(size);
        // Each element is cast to LensRequestEntry, so any other element type throws
        // ClassCastException.
        for (LensRequestEntry lensRequest : (Iterable<LensRequestEntry>) disposables) {
            ContentSource source = lensRequest.source;
            AsyncSource imageSource;
            // Only UriSource values need resolving; every other source type is already usable as
            // it stands.
            if (source instanceof UriSource) {
                imageSource = dispatcher.resourceManager.resolveAsync((UriSource) source).map(new PairMapper(lensRequest));
            } else {
                boolean enabled = lensRequest.enabled;
                EmptyQueueDisposable empty = EmptyQueueDisposable.INSTANCE;
                NullChecks.checkExpression(empty, "disposed()");
                Response imageLoader = new Response(source, enabled, empty);
                imageSource = AsyncSource.defer(new ObjectPair(lensRequest, imageLoader));
            }
            sources.add(imageSource);
        }
        return AsyncSource.zip(sources, new DisposableMapMerger(oldDisposablesMap));
    }
}
