/*
 * Abstract base that stores a channel and call options for subclasses, passing each through
 * Checks.checkNotNull labelled with its name.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractStub {

    public final ApplicationInfoHolder channel;
    public final CallOptions callOptions;

    public AbstractStub(ApplicationInfoHolder channel, CallOptions callOptions) {
        this.channel = Checks.checkNotNull(channel, "channel");
        this.callOptions = Checks.checkNotNull(callOptions, "callOptions");
    }

}
