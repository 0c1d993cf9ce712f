/*
 * Predicate over a services map that passes when the map contains the key given at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

public final class ServiceKeyFilter implements Predicate {

    public final AbstractHandlerBase key;

    public ServiceKeyFilter(AbstractHandlerBase abstractHandlerBase) {
        this.key = abstractHandlerBase;
    }

    @Override
    public final boolean test(Object obj) {
        Map map = (Map) obj;
        Preconditions5.checkParameter(map, "services");
        // Only the key's presence is tested; the value stored under it is never read.
        return map.containsKey(this.key);
    }
}
