package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A module of the session graph; SourceComponent keeps a field of this type, which stays null.
 */
public final class CoreModule {
}
