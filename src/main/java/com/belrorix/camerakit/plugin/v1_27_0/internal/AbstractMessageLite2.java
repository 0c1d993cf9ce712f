/*
 * Empty abstract subclass of BaseMessage10 that adds only a public no-argument constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractMessageLite2 extends BaseMessage10 {
    public AbstractMessageLite2() {
    }
}
