/*
 * Builder-style subclass of MessageBuilder2 whose only constructor seeds it with ValueMessage's
 * default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultScheduler5 extends MessageBuilder2
{

    public DefaultScheduler5() {
        super(ValueMessage.getDefaultInstance());
    }
}
