/*
 * Defines a static LabelValue key, plus an abstract accessor that returns a StatusResult.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ConfigSelectorSupport {
    public static final LabelValue configSelectorKey = new LabelValue("internal:io.grpc.config-selector");

    public abstract StatusResult get();
}
