package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.metrics.BinaryEventSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Metrics reporter that forwards each event to a delegate, then encodes it using the provided
 * {@link EventSerializer} and passes the resulting byte array to the observer of
 * {@link BinaryEventSourceReporter#eventSource}.
 */
public final class BinaryEventSourceReporter implements EventSink {

    public final BinaryEventSource eventSource;
    public final EventSerializer serializer;
    public final ValueCallback delegate;
    public final ThreadLocal streamBuffer;

    public BinaryEventSourceReporter(
            BinaryEventSource eventSource,
            EventSerializer serializer,
            EventQueueHandler delegate
    ) {
        this.eventSource = eventSource;
        this.serializer = serializer;
        this.delegate = delegate;
        this.streamBuffer = new ThreadLocal();
    }

    @Override
    public void accept2(Object event) {
        // Forward to the delegate first.
        delegate.accept2(event);

        ThreadLocal threadLocal = streamBuffer;
        Object stream = threadLocal.get();
        if (stream == null) {
            stream = new ByteArrayOutputStream();
            threadLocal.set(stream);
        }

        ByteArrayOutputStream stream2 = (ByteArrayOutputStream) stream;
        try {
            serializer.writeTo(event, stream2);
            eventSource.getObserver().accept(stream2.toByteArray());
        } catch (IOException e) {
            AbuseMonitoringLogger.dispatcher.error("BinaryEventSourceReporter", e, "Failure while reporting event to a binary source observer");
        } finally {
            stream2.reset();
        }
    }
}
