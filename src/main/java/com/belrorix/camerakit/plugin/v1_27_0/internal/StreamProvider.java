/*
 * Single-method interface through which callers obtain a BaseStream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface StreamProvider {
    BaseStream stream();
}
