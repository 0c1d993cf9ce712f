/*
 * Wraps a call so that responses go through caching. onResponse replaces the given listener with a
 * CachingResponseListener built from the channel, this call, the method descriptor and the
 * headers, and passes that on to the delegate. onData keeps the latest message in a field and then
 * forwards it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class HeaderForwardingCall extends ForwardingCall {

    public final CachingClientInterceptor channel;
    public final MethodDescriptor methodDescriptor;
    public Object message;
    public Object pending;

    public HeaderForwardingCall(
        CachingClientInterceptor channel,
        MethodDescriptor methodDescriptor,
        ProgressListener call
    ) {
        super(call);
        this.channel = channel;
        this.methodDescriptor = methodDescriptor;
    }

    @Override
    public final void onResponse(EventDispatcher responseListener, Metadata headers) {
        Preconditions5.checkParameter(responseListener, "responseListener");
        Preconditions5.checkParameter(headers, "headers");
        // The caching listener receives this call, so it can read message and pending from it.
        CachingResponseListener caching = new CachingResponseListener(channel, responseListener, this, methodDescriptor, headers);
        delegate().onResponse(caching, headers);
    }

    @Override
    public final void onData(Object message) {
        Preconditions5.checkParameter(message, "message");
        // Each new message overwrites the previous one; it is stored before the delegate call, so
        // it is set even if the delegate throws.
        this.message = message;
        delegate().onData(message);
    }
}
