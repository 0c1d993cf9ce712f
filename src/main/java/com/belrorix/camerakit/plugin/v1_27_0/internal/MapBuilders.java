/*
 * Adds to an ImmutableMap builder one entry from key to new Dimensions of width and height,
 * returning the builder for chaining.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.google.common.collect.ImmutableMap;

public abstract class MapBuilders {
    public static ImmutableMap.Builder putSizedEntry(final int width, final int height, final ImmutableMap.Builder builder, final Integer key) {
        return builder.put(key, new Dimensions(width, height));
    }

}
