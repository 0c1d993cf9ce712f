package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Answers an authentication challenge of a server or proxy. */
public interface EnabledPluginHelperSet {
}
