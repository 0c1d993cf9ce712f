/*
 * Holds one initial value twice: in a plain final field and in an AtomicReference seeded with it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicValueHolder {

    public final Object value;

    public final AtomicReference reference;

    public AtomicValueHolder(Object t) {
        this.value = t;
        this.reference = new AtomicReference<>(t);
    }
}
