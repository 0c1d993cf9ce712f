package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The status of content that is neither loading nor loaded.
 */
public final class EmptyValue2 extends AbstractSizedBase2 {
    public static final EmptyValue2 INSTANCE = new EmptyValue2();

    private EmptyValue2() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
