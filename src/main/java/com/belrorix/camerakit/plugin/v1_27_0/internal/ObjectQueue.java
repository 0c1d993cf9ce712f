/*
 * Minimal queue contract: offer adds an item and reports whether it was taken, poll removes one,
 * isEmpty tests and clear empties.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ObjectQueue {

    void clear();

    boolean isEmpty();

    boolean offer(Object obj);

    Object poll();
}
