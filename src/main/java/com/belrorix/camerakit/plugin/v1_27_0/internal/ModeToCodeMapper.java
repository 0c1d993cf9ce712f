/*
 * Maps a config to an int code: HiddenConfig.INSTANCE gives 8, VisibleConfig.INSTANCE gives 0, and
 * any other config throws UnhandledStateException. A null config fails the not-null check first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ModeToCodeMapper implements Function {
    public static final ModeToCodeMapper INSTANCE = new ModeToCodeMapper();

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Function
    public final Object apply(Object obj) {
        ConfigBase2 config = (ConfigBase2) obj;
        Intrinsics2.checkNotNullParameter(config, "it");
        if (Intrinsics2.areEqual(config, HiddenConfig.INSTANCE)) {
            return 8;
        }
        if (Intrinsics2.areEqual(config, VisibleConfig.INSTANCE)) {
            return 0;
        }
        throw new UnhandledStateException();
    }
}
