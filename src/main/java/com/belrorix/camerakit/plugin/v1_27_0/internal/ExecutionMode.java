/*
 * Three execution modes: synchronous, asynchronous, and wait until loaded.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum ExecutionMode {
    SYNC,
    ASYNC,
    WAIT_UNTIL_LOADED;

    ExecutionMode() {
    }
}
