/*
 * Abstract BaseTask subtype holding one mutable ValueMapper4 callback field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class CallbackTask extends BaseTask {
    public ValueMapper4 callback;
}
