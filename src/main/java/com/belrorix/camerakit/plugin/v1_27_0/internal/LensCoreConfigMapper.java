package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreConfigMapper implements Function {
    public static final LensCoreConfigMapper INSTANCE = new LensCoreConfigMapper();

    @Override
    public final Object apply(Object object) {
        Intrinsics3.checkParameterNotNull((ComponentAccessor)object, "lensCore");

        // Reads the recorder reference's stream each time the mapper runs.
        return ((ComponentAccessor)object).getRecorderRef().observe();
    }
}
