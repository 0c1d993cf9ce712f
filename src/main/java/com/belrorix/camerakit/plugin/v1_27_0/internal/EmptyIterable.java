/*
 * Iterable whose every iterator is the shared EmptyIterator instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
