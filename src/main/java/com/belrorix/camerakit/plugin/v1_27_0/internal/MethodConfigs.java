package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * A channel's service config: method configs by full method name, then by service name, then the
 * default one (which may be null).
 */
public final class MethodConfigs {
    public final Map byMethodName;
    public final Map byServiceName;
    public final MethodConfig defaultConfig;

    public MethodConfigs(Map byMethodName, Map byServiceName, MethodConfig defaultConfig) {
        this.byMethodName = byMethodName;
        this.byServiceName = byServiceName;
        this.defaultConfig = defaultConfig;
    }
}
