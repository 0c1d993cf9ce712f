/*
 * Iterator base whose final remove() always throws UnsupportedOperationException; subclasses
 * supply hasNext and next.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
