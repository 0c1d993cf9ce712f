/*
 * Interface that combines two objects into one result and also extends Marker3.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface BinaryFunction2 extends Marker3 {
    Object combine(Object first, Object second);
}
