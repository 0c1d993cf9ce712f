/*
 * Wraps one value in a one-element array, applies the parent's selector to it, and rejects a null
 * result with a NullPointerException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

/** Applies the parent's zipper to a single value. */

public final class ZipArrayFunction implements ValueMapper2 {
    public final MergeSourcesPublisher parent;

    public ZipArrayFunction(MergeSourcesPublisher parent) {
        this.parent = parent;
    }

    @Override
    public final Object apply(Object t) {
        Object result = this.parent.selector.apply(new Object[]{t});
        Objects.requireNonNull(result, "The zipper returned a null value");
        return result;
    }
}
