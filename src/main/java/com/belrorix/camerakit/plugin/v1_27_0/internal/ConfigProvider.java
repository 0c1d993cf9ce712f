/*
 * Hands out the held config repository as a successful status result: get() passes it through
 * Checks.requireValue under the label "config", then wraps it with ErrorInfo2.OK.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConfigProvider extends ConfigSelectorSupport {
    public final ConfigRepository configRepository;

    public ConfigProvider(ConfigRepository configRepository) {
        this.configRepository = configRepository;
    }

    @Override
    public final StatusResult get() {
        ValueHolder5 valueHolder = new ValueHolder5();
        valueHolder.value = Checks.requireValue(this.configRepository, "config");
        return new StatusResult(ErrorInfo2.OK, valueHolder.value);
    }
}
