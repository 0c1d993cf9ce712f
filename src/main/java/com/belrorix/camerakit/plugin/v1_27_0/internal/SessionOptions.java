package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Options for opening a content session; every session is opened with the defaults.
 */
public final class SessionOptions {
    public static final SessionOptions DEFAULT = new SessionOptions();
}
