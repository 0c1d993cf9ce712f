/*
 * Turns a list of prefetch inputs into a single stream of resolved requests. Duplicates are
 * removed through a set, the prefetcher's mapper turns each unique input into a PrefetchRequest,
 * and each request is loaded with success and error handlers bound to it. The per-request streams
 * are merged, errors from the merge become completion, and a new LinkedHashSet is the default
 * value that ResolvedRequestsMapper then maps.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class DefaultPrefetchHandler implements ValueMapper2 {

    public final Prefetcher prefetcher;

    public DefaultPrefetchHandler(Prefetcher prefetcher) {
        this.prefetcher = prefetcher;
    }

    @Override
    public final Object apply(Object obj) {
        List requests = (List) obj;
        Preconditions5.checkNotNullParameter(requests, "requests");
        // Equal inputs are submitted once, and the logged count is taken after deduplication; for
        // example, three entries with one repeat log [2].
        Set uniqueRequests = CollectionUtils.toSet(requests);
        AbuseMonitoringLogger.dispatcher.debug("DefaultPrefetchHandler", "Submitting [" + uniqueRequests.size() + "] requests");
        ValueMapper4 mapper = prefetcher.mapper;
        ArrayList mapped = new ArrayList<>(uniqueRequests.size());
        Iterator it = uniqueRequests.iterator();
        while (it.hasNext()) {
            mapped.add(mapper.map(it.next()));
        }
        final Prefetcher prefetcher = this.prefetcher;
        ArrayList observables = new ArrayList<>(mapped.size());
        for (PrefetchRequest request : (ArrayList<PrefetchRequest>) mapped) {
            // Each load gets a ResponseHandler for success and a UriSourceFactory for errors, both
            // built for the same request.
            observables.add(prefetcher.loader.load(request)
                    .doOnSuccess(new ResponseHandler(prefetcher, request))
                    .onErrorReturn(new UriSourceFactory(request))
                    .toObservable());
        }
        // onErrorComplete on the merged stream turns any remaining error into completion instead
        // of failing the result.
        return BaseStream.merge(observables).onErrorComplete().toSingleDefault(new LinkedHashSet<>()).map(ResolvedRequestsMapper.INSTANCE);
    }

}
