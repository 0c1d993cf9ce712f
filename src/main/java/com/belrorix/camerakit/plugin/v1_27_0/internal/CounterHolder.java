/*
 * Mutable holder of one int that starts at zero and is shared by reference.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CounterHolder {
    public int value;
}
