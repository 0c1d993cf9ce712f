/*
 * Iterator over exactly one item: hasNext is true until the first next call, after which next
 * throws NoSuchElementException. A null item is still returned once. The consumed flag is a plain
 * field, so one instance is not meant for several threads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.NoSuchElementException;

public final class SingletonIterator extends ReadOnlyIterator {

    public final Object item;

    public boolean consumed;

    public SingletonIterator(Object item) {
        this.item = item;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        }
        consumed = true;
        return item;
    }
}
