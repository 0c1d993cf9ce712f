/*
 * Wraps a call so that an attempt closed with UNAVAILABLE before any headers or messages arrived
 * is made again on next. Each request, message and half-close the caller sends is recorded and
 * passed to the current attempt, and every new attempt gets them replayed in order. The object's
 * lock guards this state.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

/**
 * A call made again, up to MAX_ATTEMPTS times, while it closes as UNAVAILABLE before any answer
 * reached the caller. Each attempt replays the headers, requests, messages and half-close.
 */
public final class RetryingCall extends ProgressListener {
    public static final int MAX_ATTEMPTS = 3;
    public final MethodDescriptor method;
    public final CallOptions callOptions;
    public final ApplicationInfoHolder next;
    public final ArrayList messages = new ArrayList();
    public EventDispatcher listener;
    public Metadata headers;
    public ProgressListener current;
    public int requested;
    /**
     * Counts attempts started; the first is 1, so with MAX_ATTEMPTS 3 the check attempts < 3
     * allows at most two retries.
     */
    public int attempts;
    public boolean halfClosed;
    /**
     * Set once headers or a message reached the caller; from then on an UNAVAILABLE close is
     * passed through, not retried.
     */
    public boolean answered;
    /**
     * Set by onFailure; a cancelled call is never retried.
     */
    public boolean cancelled;

    public RetryingCall(MethodDescriptor method, CallOptions callOptions, ApplicationInfoHolder next) {
        this.method = method;
        this.callOptions = callOptions;
        this.next = next;
    }

    @Override
    public final synchronized void onResponse(EventDispatcher listener, Metadata headers) {
        this.listener = listener;
        this.headers = headers;
        attempt();
    }

    private void attempt() {
        attempts++;
        // Interceptors below add their headers to what they get, so each attempt gets a copy.
        Object[] namesAndValues = headers.namesAndValues == null ? null : headers.namesAndValues.clone();
        ProgressListener call = next.newCall(method, callOptions);
        current = call;
        call.onResponse(new EventDispatcher() {
            @Override
            public void onHeaders(Metadata responseHeaders) {
                answered();
                listener.onHeaders(responseHeaders);
            }

            @Override
            public void onMessage(Object message) {
                answered();
                listener.onMessage(message);
            }

            @Override
            public void onReady() {
                listener.onReady();
            }

            @Override
            public void onClose(Metadata trailers, ErrorInfo2 status) {
                synchronized (RetryingCall.this) {
                    // Runs under the lock so the flags and attempts are read consistently;
                    // attempt() replaces current.
                    if (status.code == Serializer.UNAVAILABLE && !answered && !cancelled && attempts < MAX_ATTEMPTS) {
                        attempt();
                        return;
                    }
                }
                // Final close, forwarded outside the lock: a status other than UNAVAILABLE, an
                // answered or cancelled call, or the third failed attempt.
                listener.onClose(trailers, status);
            }
        }, new Metadata(headers.size, namesAndValues));
        // Replays the caller's earlier demand as one total, then its messages and half-close, on
        // the new attempt.
        if (requested > 0) {
            call.onProgress(requested);
        }
        for (Object message : messages) {
            call.onData(message);
        }
        if (halfClosed) {
            call.onStart();
        }
    }

    private synchronized void answered() {
        answered = true;
    }

    @Override
    public final synchronized void onProgress(int count) {
        requested += count;
        current.onProgress(count);
    }

    @Override
    public final synchronized void onData(Object message) {
        messages.add(message);
        current.onData(message);
    }

    @Override
    public final synchronized void onStart() {
        halfClosed = true;
        current.onStart();
    }

    @Override
    public final synchronized void onFailure(String message, Throwable cause) {
        cancelled = true;
        // current is null if onFailure comes before onResponse started an attempt.
        if (current != null) {
            current.onFailure(message, cause);
        }
    }
}
