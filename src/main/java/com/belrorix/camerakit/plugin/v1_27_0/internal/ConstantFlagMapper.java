package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps every item to the same fixed flag.
 */
public final class ConstantFlagMapper implements ValueMapper2 {
    public final boolean flag;

    public ConstantFlagMapper(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object apply(Object value) {
        return Boolean.valueOf(this.flag);
    }
}
