/*
 * Passes its iterator straight to MapValueIterator and adds no behaviour.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

public final class IteratorFlowable extends MapValueIterator {
    public IteratorFlowable(Iterator iterator) {
        super(iterator);
    }
}
