package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.Log;

/**
 * Finds resources that are dropped without being closed: it keeps where the resource was
 * acquired until the owner clears {@link #resource} on close, and {@link #clean()}, run from the
 * owner's finalizer, reports a resource that is still held.
 */
public final class ResourceCleaner {
    public final String name;
    public final String closeMethod;
    public final boolean strict;
    public volatile Throwable resource;

    public ResourceCleaner(String name) {
        this(name, "close", false);
    }

    public ResourceCleaner(String name, String closeMethod, boolean strict) {
        this.name = name;
        this.closeMethod = closeMethod;
        this.strict = strict;
        this.resource = new Throwable("Explicit termination method '" + closeMethod + "' not called for " + name);
    }

    public final void clean() {
        Throwable acquiredAt = this.resource;
        if (acquiredAt == null) {
            return;
        }
        this.resource = null;
        String message = "A resource " + this.name
                + " was acquired at attached stack trace but never released. Call " + this.closeMethod + " to release it.";
        if (this.strict) {
            throw new IllegalStateException(message, acquiredAt);
        }
        Log.w("ResourceCleaner", message, acquiredAt);
    }
}
