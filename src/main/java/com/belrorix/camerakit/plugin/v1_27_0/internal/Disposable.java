package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A resource or subscription that can be released.
 */
public interface Disposable extends DisposableResource {
}
