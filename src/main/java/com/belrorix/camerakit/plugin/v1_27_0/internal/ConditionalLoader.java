/*
 * Supplies the source for one request through the FilterApplicator. useLazy chooses between
 * subscribeAt with a fresh id from CodecHost.nextRequestId and plain subscribe, and the result is
 * mapped with MappedRequestFunction over the request and listener.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConditionalLoader implements ValueSupplier2 {

    public final boolean useLazy;
    public final FilterApplicator provider;
    public final CodecHost core;
    public final Object request;
    public final Supplier2 onStarted;
    public final ValueMapper4 onFinished;
    public final FilterManager listener;

    public ConditionalLoader(FilterManager listener, CodecHost core, FilterApplicator provider, Object request, Supplier2 onStarted, ValueMapper4 onFinished, boolean useLazy) {
        this.useLazy = useLazy;
        this.provider = provider;
        this.core = core;
        this.request = request;
        this.onStarted = onStarted;
        this.onFinished = onFinished;
        this.listener = listener;
    }

    @Override
    public final Object get() {
        // Each get call with useLazy set asks CodecHost for a new request id.
        return (this.useLazy ? this.provider.subscribeAt(CodecHost.nextRequestId(this.core), this.request, this.onStarted, this.onFinished) : this.provider.subscribe(this.request, this.onStarted, this.onFinished)).map(new MappedRequestFunction(this.request, this.listener));
    }
}
