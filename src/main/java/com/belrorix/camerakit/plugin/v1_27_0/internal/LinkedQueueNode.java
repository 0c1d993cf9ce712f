package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A node of a linked queue: holds one value and references the next node.
 */
public final class LinkedQueueNode extends AtomicReference<LinkedQueueNode> {
    public Object value;

    public LinkedQueueNode() {
    }

    public LinkedQueueNode(Object value) {
        this.value = value;
    }

    public final void setNext(LinkedQueueNode next) {
        lazySet(next);
    }
}
