package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * Looks a key up in the wrapped map: for an applied adjustment, the relay of a bound uri.
 */
public final class MapWrapper implements AdjustmentTransform {
    public final Map map;

    public MapWrapper(Map map) {
        Preconditions5.checkNotNullParameter(map, "map");
        this.map = map;
    }

    @Override
    public final Object map(Object key) {
        return map.get(key);
    }
}
