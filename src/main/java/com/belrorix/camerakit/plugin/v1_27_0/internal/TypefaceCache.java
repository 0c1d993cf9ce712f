package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.LruCache;

/**
 * Typefaces by cache key, keeping the most recently used ones.
 */
public final class TypefaceCache extends LruCache<Object, Object> {
    public TypefaceCache(int maxSize) {
        super(maxSize);
    }
}
