/*
 * Single-method interface, usable as a lambda, whose call yields a ResultObserver4.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ResultProvider2 {
    ResultObserver4 call();
}
