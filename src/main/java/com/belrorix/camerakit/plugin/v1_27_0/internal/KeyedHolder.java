/*
 * Holds a key with done and cancelled flags and a listener builder. Equality and hash code depend
 * only on the key, so two holders with equal keys collapse into one in sets and maps.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class KeyedHolder {
    public final Object key;

    public boolean done;

    public FlagSetBuilder listeners;

    public boolean cancelled;

    public KeyedHolder(final Object key) {
        this.key = key;
        this.listeners = new FlagSetBuilder();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // An exact class match is required, so subclasses never compare equal.
        if (o == null || KeyedHolder.class != o.getClass()) return false;
        final KeyedHolder sdpInfo = (KeyedHolder) o;
        // The key must be non-null, since both equals and hashCode call methods on it directly.
        return this.key.equals(sdpInfo.key);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }
}
