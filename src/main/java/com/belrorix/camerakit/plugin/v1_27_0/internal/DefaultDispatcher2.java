/*
 * Dispatcher that hands ObservableFactory.empty() to the MessageBuilder2 constructor and adds no
 * behaviour of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultDispatcher2 extends MessageBuilder2 {
    public DefaultDispatcher2() {
        super(ObservableFactory.empty());
    }
}
