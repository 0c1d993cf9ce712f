/*
 * Wraps a ClientStreamListener and forwards every callback to it unchanged, while also counting
 * how streams close. On closed, it picks a counter from the owner's interceptor SubjectHolder
 * according to the close status and increments it before forwarding. Because the count comes
 * first, it is recorded even if the delegate's closed throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MetricsObserver implements ClientStreamListener {
    public final DelegatingStreamObserver owner;
    public final ClientStreamListener delegate;

    public MetricsObserver(DelegatingStreamObserver delegatingStreamObserver, ClientStreamListener streamObserver) {
        this.owner = delegatingStreamObserver;
        this.delegate = streamObserver;
    }

    @Override
    public final void onReady() {
        this.delegate.onReady();
    }

    @Override
    public final void messagesAvailable(InputStreamSource inputStreamSource) {
        this.delegate.messagesAvailable(inputStreamSource);
    }

    @Override
    public final void headersRead(Metadata metadata) {
        this.delegate.headersRead(metadata);
    }

    @Override
    public final void closed(ErrorInfo2 errorInfo2, ProcessingOutcome processingOutcome, Metadata metadata) {
        // An ok status increments eventSubject and any other status increments errorSubject, so
        // exactly one counter moves for each close.
        SubjectHolder subjectHolder = this.owner.owner.interceptor;
        (errorInfo2.isOk() ? subjectHolder.eventSubject : subjectHolder.errorSubject).increment();
        this.delegate.closed(errorInfo2, processingOutcome, metadata);
    }

    /**
     * Renders the class's simple name with the delegate field.
     */
    public final String describe() {
        return new ObjectDescriber(MetricsObserver.class.getSimpleName()).addField(this.delegate, "delegate").toString();
    }

    @Override
    public final String toString() {
        return describe();
    }
}
