/*
 * Walks a map key set's backing map and yields each node's key instead of the node itself.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

final public class FieldExtractingIterator extends LinkedListIterator {

    public FieldExtractingIterator(MapKeySet mapKeySet) {
        super(mapKeySet.map);
    }

    @Override
    public final Object next() {
        return nextNode().key;
    }
}
