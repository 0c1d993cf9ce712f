/*
 * The three lifecycle stages, CREATED, SET_UP and RELEASED, in declaration order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum LifecycleState {
    CREATED, SET_UP, RELEASED;

    private LifecycleState() {
    }
}
