/*
 * Maps a Lifecycle.Event to an Observable3 of one Boolean: create, start and resume give false,
 * while pause, stop and destroy give true. ON_ANY gives EmptyResult.INSTANCE instead.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import androidx.lifecycle.Lifecycle;

public final class LifecycleEventMapper implements ValueMapper2 {
    public static final LifecycleEventMapper INSTANCE = new LifecycleEventMapper();

    @Override
    public final Object apply(Object o) {
        Lifecycle.Event event = (Lifecycle.Event) o;
        Preconditions5.checkNotNullParameter(event, "event");
        Boolean pausing;
        switch (event) {
            case ON_CREATE:
            case ON_START:
            case ON_RESUME:
                pausing = false;
                break;
            case ON_PAUSE:
            case ON_STOP:
            case ON_DESTROY:
                pausing = true;
                break;
            case ON_ANY:
                return EmptyResult.INSTANCE;
            default:
                // Reached only by an event constant not listed above.
                throw new UnhandledStateException();
        }
        return Observable3.just(pausing);
    }
}
