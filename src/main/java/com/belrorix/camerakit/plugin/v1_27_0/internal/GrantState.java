package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Five possible states of a grant, INIT through INVALID.
 */
public enum GrantState {
    INIT,
    GRANTING,
    GRANTED,
    REVOKED,
    INVALID,
}
