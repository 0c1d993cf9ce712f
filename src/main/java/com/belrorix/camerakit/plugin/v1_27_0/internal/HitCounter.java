/*
 * Counts increment calls in an AtomicLong, so each concurrent caller adds exactly one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class HitCounter implements Incrementable {

    public final AtomicLong count = new AtomicLong();

    @Override
    public final void increment() {
        count.getAndAdd(1L);
    }
}
