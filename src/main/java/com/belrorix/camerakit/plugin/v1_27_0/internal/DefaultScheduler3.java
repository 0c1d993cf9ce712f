/*
 * MessageBuilder2 subclass whose only constructor passes ValueFactory.createDefault() to its
 * parent.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultScheduler3 extends MessageBuilder2 {
    public DefaultScheduler3() {
        super(ValueFactory.createDefault());
    }
}
