package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Where the lens processor keeps its files, where older SDK versions kept them (moved over on
 * start), and how many attempts each move gets.
 */
public final class LensesProcessorFactory {
    public final LensCoreStorageConfig storageConfig;
    public final LensCoreStorageConfig legacyStorageConfig;
    public final CustomCountLimit retryCount;

    public LensesProcessorFactory(LensCoreStorageConfig storageConfig, LensCoreStorageConfig legacyStorageConfig,
            CustomCountLimit retryCount) {
        this.storageConfig = storageConfig;
        this.legacyStorageConfig = legacyStorageConfig;
        this.retryCount = retryCount;
    }
}
