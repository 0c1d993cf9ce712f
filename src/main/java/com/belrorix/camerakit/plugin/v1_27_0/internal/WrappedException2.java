/*
 * Runtime exception whose cause is never null, because a null throwable is replaced by a new
 * NullPointerException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class WrappedException2 extends RuntimeException {
    public WrappedException2(String message, Throwable throwable) {
        super(message, throwable == null ? new NullPointerException() : throwable);
    }
}
