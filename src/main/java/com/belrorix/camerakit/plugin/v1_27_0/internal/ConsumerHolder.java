/*
 * Holds one ValueMapper4 reference in a final field and has no behavior.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConsumerHolder {
    public final ValueMapper4 consumer;

    public ConsumerHolder(ValueMapper4 valueMapper4) {
        this.consumer = valueMapper4;
    }
}
