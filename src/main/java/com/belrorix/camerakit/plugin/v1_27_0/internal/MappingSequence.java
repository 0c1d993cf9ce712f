package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

/**
 * The items of sequence, each passed through transformer when it is reached (Kotlin's map on a
 * Sequence).
 */
public final class MappingSequence implements ItemSequence {
    public final ItemSequence sequence;
    public final Function12 transformer;

    public MappingSequence(ItemSequence sequence, Function12 transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public final Iterator iterator() {
        return new MappingIterator(this);
    }
}
