/*
 * Abstract subclass of BaseMessage10 that adds only a public no-argument constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractMessageLite3 extends BaseMessage10 {
    public AbstractMessageLite3() {
    }
}
