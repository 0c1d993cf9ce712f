/*
 * Name-keyed int store that keeps nothing: every method only checks the name argument, getInt
 * always returns -1, and the put and remove calls have no effect.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpPropertyStore {
    public int getInt(String name) {
        Preconditions3.checkNotNullParameter(name, "name");
        return -1;
    }

    public void putInt(String name, int value) {
        Preconditions3.checkNotNullParameter(name, "name");
    }

    public void removeValue(String name) {
        Preconditions3.checkNotNullParameter(name, "name");
    }

    public void removeFlag(String name) {
        Preconditions3.checkNotNullParameter(name, "name");
    }
}
