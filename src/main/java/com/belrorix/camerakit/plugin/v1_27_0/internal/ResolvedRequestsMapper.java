/*
 * Turns a set of resolved request pairs into an unmodifiable list of URIs. Each pair's second
 * element is read as a FrameHolder and its URI is taken.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ResolvedRequestsMapper implements ValueMapper2 {
    /**
     * Stateless, so a single shared instance serves every caller.
     */
    public static final ResolvedRequestsMapper INSTANCE = new ResolvedRequestsMapper();

    @Override
    public final Object apply(Object input) {
        Set resolvedRequests = (Set) input;
        Preconditions5.checkNotNullParameter(resolvedRequests, "resolvedRequests");
        // The list is sized to the set, and its order follows the set's iteration order.
        ArrayList requests = new ArrayList<>(resolvedRequests.size());
        Iterator iterator = resolvedRequests.iterator();
        while (iterator.hasNext()) {
            // Any element that is not an ObjectPair, or any second element that is not a
            // FrameHolder, throws ClassCastException.
            requests.add(((FrameHolder) ((ObjectPair) iterator.next()).second).getUri());
        }
        return CollectionUtils2.toUnmodifiable(requests);
    }
}
