/*
 * A LinkedHashMap whose mutating methods can be frozen by a flag, with equality and hashing that
 * treat byte-array keys and values by content rather than identity. The shared EMPTY instance is
 * the only one frozen here; every other instance starts mutable. put and putAll reject null keys
 * and values, and entrySet returns an empty set when the map is empty.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableByteMap extends LinkedHashMap {
    public static final ImmutableByteMap EMPTY;
    /**
     * When this is false, clear, put, putAll and remove throw UnsupportedOperationException.
     */
    public boolean mutable = true;

    static {
        ImmutableByteMap immutableByteMap = new ImmutableByteMap();
        EMPTY = immutableByteMap;
        // It is frozen at class load, so the shared empty map refuses all four mutating overrides.
        immutableByteMap.mutable = false;
    }

    public ImmutableByteMap() {
    }

    public static ImmutableByteMap emptyInstance() {
        return EMPTY;
    }

    @Override
    public final void clear() {
        if (this.mutable) {
            super.clear();
            return;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final Set entrySet() {
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object object) {
        // Any Map can compare equal, not only this type. The sizes must match, and then each key
        // must be present with an equal value.
        if (!(object instanceof Map)) {
            return false;
        }
        Map other = (Map) object;
        if (this == other) {
            return true;
        }
        if (size() != other.size()) {
            return false;
        }
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!other.containsKey(entry.getKey())) {
                return false;
            }
            Object obj = entry.getValue();
            Object obj2 = other.get(entry.getKey());
            // Byte arrays are compared by content
            boolean same = obj instanceof byte[] && obj2 instanceof byte[]
                    ? Arrays.equals((byte[]) obj, (byte[]) obj2) : obj.equals(obj2);
            if (!same) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int keyHash;
        int valueHash;
        int result = 0;
        // The result sums keyHash XOR valueHash over all entries, so entry order does not affect
        // it.
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            Object key = entry.getKey();
            if (key instanceof byte[]) {
                byte[] bytes = (byte[]) key;
                Charset charset = ProtoInternal.UTF_8;
                int length = bytes.length;
                // The content hash is seeded with the length: for bytes {1, 2} it is (2*31+1)*31+2
                // = 1955. A result of 0 is turned into 1.
                keyHash = length;
                for (int i = 0; i < 0 + length; i++) {
                    keyHash = (keyHash * 31) + bytes[i];
                }
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else if (key instanceof Countable) {
                // Countable keys, and Countable values below, are never hashed; they throw
                // instead.
                throw new UnsupportedOperationException();
            } else {
                keyHash = key.hashCode();
            }
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] bytes2 = (byte[]) value;
                Charset charset2 = ProtoInternal.UTF_8;
                int length = bytes2.length;
                int hash = length;
                for (int i = 0; i < 0 + length; i++) {
                    hash = (hash * 31) + bytes2[i];
                }
                valueHash = hash == 0 ? 1 : hash;
            } else if (value instanceof Countable) {
                throw new UnsupportedOperationException();
            } else {
                valueHash = value.hashCode();
            }
            result += keyHash ^ valueHash;
        }
        return result;
    }

    @Override
    public final Object put(Object key, Object value) {
        if (this.mutable) {
            Charset charset = ProtoInternal.UTF_8;
            // These getClass calls throw NullPointerException for a null key or value before
            // anything is stored.
            key.getClass();
            value.getClass();
            return super.put(key, value);
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        if (this.mutable) {
            for (Object k : map.keySet()) {
                Charset charset = ProtoInternal.UTF_8;
                // Every entry is checked for null before any is copied, so a map containing a null
                // adds nothing.
                k.getClass();
                map.get(k).getClass();
            }
            super.putAll(map);
            return;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object key) {
        if (this.mutable) {
            return super.remove(key);
        }
        throw new UnsupportedOperationException();
    }

    /**
     * The copy starts mutable, because field initializers run after super(map) returns.
     */
    public ImmutableByteMap(Map map) {
        super(map);
    }
}
