/*
 * Single-method interface for anything that reports a name through getName().
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Labeled {
    String getName();
}
