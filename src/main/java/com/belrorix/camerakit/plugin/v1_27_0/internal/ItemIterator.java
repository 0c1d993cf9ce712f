/*
 * Iterator over a LinkedItemList that starts at its head, with next returning whatever nextNode
 * yields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ItemIterator extends LinkedListIterator {
    public ItemIterator(LinkedItemList list) {
        super(list.head);
    }

    @Override
    public final Object next() {
        return nextNode();
    }
}
