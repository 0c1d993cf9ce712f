/*
 * Looks up the Entry stored under the adjustment key in a non-null map. A found entry is wrapped
 * by Observable3.just, and a missing key yields EmptyResult.INSTANCE. A null map fails the check
 * with the name mapping.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

public final class KeyLookupMapper implements ValueMapper2 {
    public final LensProcessor.Adjustment key;

    public KeyLookupMapper(LensProcessor.Adjustment adjustment) {
        this.key = adjustment;
    }

    @Override
    public final Object apply(Object obj) {
        Map map = (Map) obj;
        Preconditions5.checkNotNull(map, "mapping");
        Entry entry = (Entry) map.get(key);
        return entry == null ? EmptyResult.INSTANCE : Observable3.just(entry);
    }
}
