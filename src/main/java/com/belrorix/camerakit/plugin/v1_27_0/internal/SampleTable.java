/*
 * Immutable bundle of per-sample sizes, formats, a three-level index table and a default format,
 * with count derived from sizes.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SampleTable {
    public final int[] sizes;
    public final ComponentList[] formats;
    public final int count;
    public final int[][][] indices;
    public final ComponentList defaultFormat;

    public SampleTable(
            int[] sizes, ComponentList[] formats, int[][][] indices, ComponentList defaultFormat) {
        this.sizes = sizes;
        this.formats = formats;
        this.indices = indices;
        this.defaultFormat = defaultFormat;
        // count equals sizes.length, for example 4 for a four-entry array; a null sizes array
        // throws NullPointerException here.
        this.count = sizes.length;
    }
}
