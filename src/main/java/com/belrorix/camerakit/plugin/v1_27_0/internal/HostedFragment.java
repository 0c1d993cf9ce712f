package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A fragment hosted by a HostActivityBase.
 */
public abstract class HostedFragment {
}
