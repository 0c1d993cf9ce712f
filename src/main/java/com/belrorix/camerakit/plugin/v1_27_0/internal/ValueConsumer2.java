/*
 * Callback that receives a single value and returns nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ValueConsumer2 {

    void accept(Object value);

}
