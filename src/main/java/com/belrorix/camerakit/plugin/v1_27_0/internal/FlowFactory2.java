/*
 * Single-method factory that turns a BaseStream into a ResultCallback.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface FlowFactory2 {

    ResultCallback create(BaseStream baseStream);
}
