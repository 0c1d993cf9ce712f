package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The disposable handed to Subscriber2.onSubscribe: it can be released once and reports whether
 * it was.
 */
public interface Disposable2 extends Disposable, DisposableHandle {
}
