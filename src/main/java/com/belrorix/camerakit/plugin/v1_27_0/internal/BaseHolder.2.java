package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares no state or behaviour; it serves only as a common supertype.
 */
public abstract class BaseHolder {}
