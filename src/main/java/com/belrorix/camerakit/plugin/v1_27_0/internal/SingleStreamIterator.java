/*
 * Hands out its stream once: the first call to next returns it and clears the field, so every
 * later call returns null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.InputStream;

public final class SingleStreamIterator implements InputStreamSource {

    public InputStream stream;

    public SingleStreamIterator(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public final InputStream next() {
        InputStream s = this.stream;
        this.stream = null;
        return s;
    }

}
