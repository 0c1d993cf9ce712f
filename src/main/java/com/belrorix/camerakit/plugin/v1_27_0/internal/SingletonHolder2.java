/*
 * Holds a single shared EMPTY instance of a class that has no state.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SingletonHolder2 {
    public static final SingletonHolder2 EMPTY = new SingletonHolder2();
}
