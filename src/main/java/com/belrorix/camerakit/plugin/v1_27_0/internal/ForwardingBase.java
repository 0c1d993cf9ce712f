package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of the sources that wrap another source (see SourceWrapper, SourceWrapper3).
 */
public abstract class ForwardingBase {
}
