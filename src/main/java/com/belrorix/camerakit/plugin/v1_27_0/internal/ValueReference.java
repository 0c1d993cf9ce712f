/*
 * AtomicReference subclass that also keeps a separate final value fixed at construction, while its
 * atomic slot starts as null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueReference extends AtomicReference {
    public final Object value;

    public ValueReference(Object obj) {
        this.value = obj;
    }
}
