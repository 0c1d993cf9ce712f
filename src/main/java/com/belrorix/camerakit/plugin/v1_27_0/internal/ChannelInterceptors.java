/*
 * Wraps a channel in one InterceptedChannel per interceptor in list order, so the last interceptor
 * ends up outermost; an empty list returns the channel unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public abstract class ChannelInterceptors {
    public static ApplicationInfoHolder wrapChannel(ApplicationInfoHolder channel, List interceptors) {
        Checks.checkNotNull(channel, "channel");
        for (CallInterceptor interceptor : (List<CallInterceptor>) interceptors) {
            channel = new InterceptedChannel(channel, interceptor);
        }
        return channel;
    }
}
