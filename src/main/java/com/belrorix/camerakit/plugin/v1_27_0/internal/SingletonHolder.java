/*
 * Final class that exposes one shared INSTANCE and declares no other members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
