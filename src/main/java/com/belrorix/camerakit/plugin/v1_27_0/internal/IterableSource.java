package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

/**
 * An Iterable seen as an ItemSequence (Kotlin's asSequence()).
 */
public final class IterableSource implements ItemSequence {
    public final Iterable source;

    public IterableSource(Iterable source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return this.source.iterator();
    }
}
