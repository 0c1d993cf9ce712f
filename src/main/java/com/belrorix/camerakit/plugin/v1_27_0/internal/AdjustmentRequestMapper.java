/*
 * Turns a UriRequest2 into one merged stream from the relays whose URI matches it. apply walks the
 * context's appliedRelays, a map from each adjustment to a map of URI strings to subjects. For
 * each URI that UriMatcher accepts, it builds a stream that maps items with ByteArrayMapper for
 * this request and filters them with ContainsKeyPredicate for that adjustment. The lists made for
 * each adjustment are flattened in iteration order and merged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class AdjustmentRequestMapper implements Function {
    /**
     * The context is read on every apply call, so the relays used are those present at that
     * moment.
     */
    public final LensCoreContext binaryRelays;

    public AdjustmentRequestMapper(LensCoreContext lensContext) {
        this.binaryRelays = lensContext;
    }

    @Override
    public final Object apply(Object obj) {
        UriRequest2 uriRequest2 = (UriRequest2) obj;
        Intrinsics2.checkNotNullParameter(uriRequest2, "request");
        Set entries = this.binaryRelays.appliedRelays.entrySet();
        Intrinsics2.checkNotNullExpressionValue(entries, "appliedAdjustmentUriBoundBinaryRelays.entries");
        LensCoreContext binaryRelays = this.binaryRelays;
        ArrayList arrayList = new ArrayList(entries.size());
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Intrinsics2.checkNotNullExpressionValue(entry, "(layer, uriToSubject)");
            LensProcessor.Adjustment adjustment = (LensProcessor.Adjustment) entry.getKey();
            Map map = (Map) entry.getValue();
            Intrinsics2.checkNotNullExpressionValue(map, "uriToSubject");
            // There is one list per adjustment; it stays empty when none of that adjustment's URIs
            // match, and empty lists add nothing after flattening.
            ArrayList arrayList2 = new ArrayList();
            for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                String str = (String) entry2.getKey();
                WrappableFlowable lensCoreSubject = (WrappableFlowable) entry2.getValue();
                Observable2 filtered = null;
                if (UriMatcher.matches(uriRequest2, str)) {
                    // Example: one adjustment with URIs a and b, where only a matches, gives one
                    // filtered stream for a and none for b.
                    filtered = lensCoreSubject.map(new ByteArrayMapper(uriRequest2)).filter(new ContainsKeyPredicate(binaryRelays, adjustment));
                }
                if (filtered != null) {
                    arrayList2.add(filtered);
                }
            }
            arrayList.add(arrayList2);
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            CollectionUtils3.addAllTo((Iterable) it2.next(), arrayList3);
        }
        // When no relay matches, the shared empty stream is returned in place of a merged stream.
        if (arrayList3.isEmpty()) {
            return EmptyResult.INSTANCE;
        }
        Observable2[] sources = (Observable2[]) arrayList3.toArray(new Observable2[0]);
        // All matching streams are subscribed at once and none waits for another.
        return Observable2.merge(sources);
    }
}
