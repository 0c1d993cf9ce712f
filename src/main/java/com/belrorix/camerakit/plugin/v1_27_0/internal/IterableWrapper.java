/*
 * Item sequence that wraps an IterableSource. The ordering flag is fixed to true and the mapper to
 * RequiredFilter.instance. Each iterator call builds a new ItemSequenceIterator bound to this
 * wrapper, so separate iterations do not share position. getSource exposes the wrapped sequence in
 * static form.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

public final class IterableWrapper implements ItemSequence {
    public final boolean ordered;
    public final ValueMapper4 scheduler;
    public final ItemSequence source;

    /**
     * Only the source varies between instances; ordered and scheduler are the same for every
     * wrapper.
     */
    public IterableWrapper(IterableSource iterableSource) {
        RequiredFilter instance = RequiredFilter.instance;
        this.source = iterableSource;
        this.ordered = true;
        this.scheduler = instance;
    }

    public static final ItemSequence getSource(IterableWrapper iterableWrapper) {
        return iterableWrapper.source;
    }

    @Override
    public final Iterator iterator() {
        return new ItemSequenceIterator(this);
    }
}
