package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A channel that owns its connections and must be shut down when no longer needed.
 */
public abstract class ManagedServiceChannel extends ApplicationInfoHolder {
    /** Starts an orderly shutdown: calls already started finish, new ones are refused. */
    public abstract ManagedServiceChannel shutdown();
}
