/*
 * Stateless mapper that picks a scheduler for a ProcessorState. It returns the config's scheduler
 * when both the config and its scheduler are set, and MainThreadScheduler.mainThreadHandler
 * otherwise. A null state fails the parameter check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SafeTypeResolver implements ValueMapper2 {
    public static final SafeTypeResolver INSTANCE = new SafeTypeResolver();

    public SafeTypeResolver() {
    }

    @Override
    public final Object apply(Object obj) {
        ProcessorState state = (ProcessorState) obj;
        Preconditions5.checkNotNullParameter(state, "");
        ProcessorConfig config = state.config;
        Scheduler scheduler;
        if (config != null) {
            scheduler = config.scheduler;
            if (scheduler != null) {
                return scheduler;
            }
        }
        scheduler = MainThreadScheduler.mainThreadHandler;
        return scheduler;
    }
}
