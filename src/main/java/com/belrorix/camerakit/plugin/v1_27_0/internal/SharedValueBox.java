/*
 * Pairs an initial value with an AtomicReference that starts at that value. value stays fixed
 * while the reference's contents can be swapped.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedValueBox {
    public final Object value;
    public final AtomicReference ref;

    public SharedValueBox(Object value) {
        this.value = value;
        this.ref = new AtomicReference<>(value);
    }
}
