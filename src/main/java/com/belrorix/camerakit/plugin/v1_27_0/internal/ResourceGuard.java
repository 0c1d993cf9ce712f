package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.Log;

/**
 * Reports a resource that was dropped without its release method being called. The owner clears
 * openState when it is released and calls warnIfUnreleased from finalize.
 */
public final class ResourceGuard {
    public final String resourceName;
    public final String releaseMethod;
    public final boolean leakPermissive;
    /** Where the resource was opened; null once it is released. */
    public volatile Throwable openState;

    public ResourceGuard(String resourceName, String releaseMethod, boolean leakPermissive) {
        this.resourceName = resourceName;
        this.releaseMethod = releaseMethod;
        this.leakPermissive = leakPermissive;
        this.openState = new Throwable(resourceName + " acquired here was never released with " + releaseMethod);
    }

    public void warnIfUnreleased() {
        Throwable opened = openState;
        if (opened == null) {
            return;
        }
        // A leak-permissive owner only gets a warning; otherwise the leak is an error with the
        // place the resource was opened.
        if (leakPermissive) {
            Log.w("ResourceGuard", opened.getMessage());
        } else {
            Log.e("ResourceGuard", opened.getMessage(), opened);
        }
    }
}
