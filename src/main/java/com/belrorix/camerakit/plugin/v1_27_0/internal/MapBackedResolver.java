package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * Looks a key up in a map that others keep filling; a missing key gives null.
 */
public final class MapBackedResolver implements Function1 {
    public final Map map;

    public MapBackedResolver(Map map) {
        Preconditions5.checkNotNullParameter(map, "map");
        this.map = map;
    }

    @Override
    public final Object map(Object key) {
        return map.get(key);
    }
}
