/*
 * Provides one shared AbstractIntBase instance constructed with the argument 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyValue extends AbstractIntBase {
    public static final EmptyValue INSTANCE = new EmptyValue();

    public EmptyValue() {
        super(0);
    }
}
