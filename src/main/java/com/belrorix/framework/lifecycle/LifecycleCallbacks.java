package com.belrorix.framework.lifecycle;

/**
 * Told when the application goes to the background and comes back to the foreground.
 */
public interface LifecycleCallbacks {
    void onBackground();

    void onForeground();
}
