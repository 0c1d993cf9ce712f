package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Abstract with no members, so it only serves as a common supertype.
 */
public abstract class EventBase {}
