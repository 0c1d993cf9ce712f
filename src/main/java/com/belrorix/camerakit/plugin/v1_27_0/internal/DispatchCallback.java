/*
 * Success callback that passes its three captured objects to DelayScheduler.dispatch with a null
 * last argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DispatchCallback implements ValueConsumer2 {
    public final ConcurrentRegistry dispatcher;
    public final ErrorInfo scheduler;
    public final ConfigKey context;

    public DispatchCallback(ConcurrentRegistry concurrentRegistry, ErrorInfo errorInfo, ConfigKey configKey) {
        this.dispatcher = concurrentRegistry;
        this.scheduler = errorInfo;
        this.context = configKey;
    }

    @Override
    public final void onSuccess(Object obj) {
        ConcurrentRegistry concurrentRegistry = this.dispatcher;
        ErrorInfo errorInfo = this.scheduler;
        ConfigKey configKey = this.context;
        // The success value goes to Checks2.requireNull and is not used otherwise.
        Checks2.requireNull(obj);
        DelayScheduler.dispatch(concurrentRegistry, errorInfo, configKey, null);
    }
}
