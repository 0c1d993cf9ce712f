/*
 * Applies the zipper's combiner to one value by wrapping it in a one-element array, and turns a
 * null result into a NullPointerException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public final class ZipMapper implements ValueMapper2 {
    public ZipMapper(CombineSourcesSubscribe zipper) {
        this.zipper = zipper;
    }

    @Override
    public final Object apply(Object t) {
        Object zipped = this.zipper.combiner.apply(new Object[]{t});

        Objects.requireNonNull(zipped, "The zipper returned a null value");

        return zipped;
    }

    public final CombineSourcesSubscribe zipper;
}
