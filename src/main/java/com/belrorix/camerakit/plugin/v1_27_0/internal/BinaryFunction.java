/*
 * Function taking two values of one input type and returning one output.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface BinaryFunction<AdapterInputT, AdapterOutputT> {
    AdapterOutputT apply(AdapterInputT adapterinputt, AdapterInputT adapterinputt2);
}
