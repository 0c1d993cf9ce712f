/*
 * Map fields carry a mutable flag. toImmutable clears it in place, and mergeFrom copies a frozen
 * destination before writing, so a frozen map is never changed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * Handles the map fields of lite messages, which are held as ImmutableByteMap.
 */
public class MapSchema {
    public Object newMapField() {
        return new ImmutableByteMap();
    }

    public Object toImmutable(Object mapField) {
        ((ImmutableByteMap) mapField).mutable = false;
        return mapField;
    }

    public Object mergeFrom(Object destMap, Object srcMap) {
        ImmutableByteMap dest = (ImmutableByteMap) destMap;
        ImmutableByteMap src = (ImmutableByteMap) srcMap;
        // With an empty source, dest is returned as it is, frozen or not, and no copy is made.
        if (!src.isEmpty()) {
            if (!dest.mutable) {
                dest = new ImmutableByteMap((Map) dest);
            }
            dest.putAll(src);
        }
        return dest;
    }
}
