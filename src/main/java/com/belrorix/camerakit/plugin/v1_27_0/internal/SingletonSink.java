/*
 * Shared instance of an IndexedBase subclass that passes 0 to its base and adds no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SingletonSink extends IndexedBase {
    public static final SingletonSink INSTANCE = new SingletonSink();

    public SingletonSink() {
        super(0);
    }
}
