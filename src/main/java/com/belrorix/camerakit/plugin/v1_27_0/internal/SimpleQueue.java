/*
 * Defines a minimal queue contract for adding, taking, checking emptiness and clearing, with no
 * capacity or blocking methods.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface SimpleQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object obj);

    Object poll();
}
