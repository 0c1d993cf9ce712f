/*
 * Declares registering and unregistering ErrorInfo2 listeners and wrapping a PlaybackController
 * into a Runnable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ListenerRegistry extends ListenerHost {
    void registerListener(ErrorInfo2 listener);

    void unregisterListener(ErrorInfo2 listener);

    Runnable createTask(PlaybackController task);
}
