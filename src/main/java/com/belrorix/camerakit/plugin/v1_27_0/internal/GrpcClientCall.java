/*
 * Runs one gRPC call over an HTTP/2 stream, joining the listener-facing calls with the
 * connection's frame callbacks. Outgoing work (opening the stream, sending framed messages,
 * half-closing) is queued in outbound and run one task at a time on the channel executor, so it
 * happens in call order. onResponse must come first, because later tasks use the connection and
 * stream id that its task stores. Incoming frames are parsed into received and pendingStatus, and
 * deliver hands them to the listener through the events queue on callExecutor, with messages
 * limited by the requested count. close is the only place that ends the call: it marks closed,
 * drops queued sends, resets the stream and posts onClose.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * One call on a RemoteServiceChannel, as gRPC over HTTP/2: onResponse starts it with the
 * listener and headers, onProgress requests messages, onData sends one, onStart half-closes and
 * onFailure cancels. Network work runs on the channel's executor, and the listener is called in
 * order on the call's executor.
 */
public final class GrpcClientCall extends ProgressListener {
    public final RemoteServiceChannel channel;
    public final MethodDescriptor method;
    public final CallOptions callOptions;
    public final Executor callExecutor;
    // Listener events and network work, each run one at a time in order.
    public final ArrayDeque<Runnable> events = new ArrayDeque<>();
    public final ArrayDeque<Runnable> outbound = new ArrayDeque<>();
    /**
     * Parsed response messages not yet handed to the listener; deliver takes one for each unit of
     * requested.
     */
    public final ArrayDeque<Object> received = new ArrayDeque<>();
    /**
     * Holds the bytes of a length-prefixed message whose 5-byte prefix or body has not fully
     * arrived, kept across data frames.
     */
    public final ByteArrayOutputStream inbound = new ByteArrayOutputStream();
    public EventDispatcher listener;
    public Http2ClientConnection connection;
    /**
     * Timer task that closes the call with DEADLINE_EXCEEDED; close cancels it.
     */
    public ScheduledFuture<?> deadline;
    public int streamId;
    public long sendWindow;
    /**
     * Messages the listener has asked for but not yet received; onProgress adds to it and deliver
     * subtracts from it.
     */
    public int requested;
    /**
     * Set by the first HEADERS frame, so only that frame is checked for HTTP status and content
     * type.
     */
    public boolean headersReceived;
    /**
     * Each flag is true while a drain loop owns its queue; a second submitter only enqueues and
     * relies on that loop.
     */
    public boolean eventsRunning;
    public boolean outboundRunning;
    /**
     * Once true, no more sends or listener events are queued, except the onClose that close posts
     * itself.
     */
    public boolean closed;
    /**
     * Status the call ends with once received is empty; set by trailers, or by a framing or parse
     * error in onDataFrame.
     */
    public ErrorInfo2 pendingStatus;
    public Metadata pendingTrailers;

    public GrpcClientCall(RemoteServiceChannel channel, MethodDescriptor method, CallOptions callOptions) {
        this.channel = channel;
        this.method = method;
        this.callOptions = callOptions;
        // Listener callbacks use the executor from the call options, or the channel's executor if
        // that is null.
        this.callExecutor = callOptions.getExecutor() != null ? callOptions.getExecutor() : channel.executor;
    }

    @Override
    public final void onResponse(EventDispatcher responseListener, Metadata headers) {
        synchronized (this) {
            listener = responseListener;
        }
        // Timeout in nanoseconds; null means no deadline timer and no grpc-timeout header.
        final Long timeoutNanos = (Long) callOptions.getOption(ChannelFactory.TIMEOUT_NANOS);
        // The deadline timer is armed only when the channel has a timer, but the grpc-timeout
        // header is still sent.
        if (timeoutNanos != null && channel.timer != null) {
            deadline = channel.timer.schedule(() -> close(ErrorInfo2.DEADLINE_EXCEEDED.withDescription(
                    "Deadline of " + timeoutNanos + "ns exceeded"), new Metadata()), timeoutNanos, TimeUnit.NANOSECONDS);
        }
        final List<String[]> requestHeaders = new ArrayList<>();
        requestHeaders.add(new String[]{":method", "POST"});
        requestHeaders.add(new String[]{":scheme", channel.useTls ? "https" : "http"});
        requestHeaders.add(new String[]{":path", "/" + method.fullMethodName});
        requestHeaders.add(new String[]{":authority", channel.authority == null ? "" : channel.authority});
        requestHeaders.add(new String[]{"content-type", "application/grpc"});
        requestHeaders.add(new String[]{"te", "trailers"});
        requestHeaders.add(new String[]{"user-agent", channel.userAgent});
        if (timeoutNanos != null) {
            // Whole milliseconds, at least 1: 2,500,000 ns gives "2m", and 300,000 ns, which
            // divides to 0, gives "1m".
            requestHeaders.add(new String[]{"grpc-timeout", Math.max(1L, timeoutNanos / 1000000L) + "m"});
        }
        // Channel credentials are added before the call's own headers; only byte-array entries are
        // copied, see addHeaders.
        addHeaders(requestHeaders, channel.credentials);
        addHeaders(requestHeaders, headers);
        // Opening the stream is the first outbound task, so the tasks queued later by onData and
        // onStart see connection and streamId set.
        send(() -> {
            Http2ClientConnection open = channel.connection();
            int id = open.newStream(this, requestHeaders);
            boolean cancelled;
            synchronized (this) {
                connection = open;
                streamId = id;
                cancelled = closed;
            }
            // If close ran before the stream existed, it had no stream to reset, so the reset with
            // code 8 (CANCEL) is done here.
            if (cancelled) {
                open.resetStream(id, 8);
            }
        });
    }

    @Override
    public final void onData(Object message) {
        // Marshalling happens on the caller's thread; reading the stream into bytes happens later
        // on the channel executor.
        final InputStream stream = method.requestMarshaller.stream(message);
        send(() -> {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                frame.write(buffer, 0, read);
            }
            byte[] body = frame.toByteArray();
            // Length-prefixed message: an uncompressed flag and the 32-bit length.
            byte[] prefixed = new byte[body.length + 5];
            // Byte 0 stays 0, meaning uncompressed; bytes 1 to 4 hold the length big-endian, so a
            // 300-byte body gives 00 00 01 2C.
            prefixed[1] = (byte) (body.length >>> 24);
            prefixed[2] = (byte) (body.length >>> 16);
            prefixed[3] = (byte) (body.length >>> 8);
            prefixed[4] = (byte) body.length;
            System.arraycopy(body, 0, prefixed, 5, body.length);
            // endStream is false, so the request side stays open for more messages until onStart.
            connection.sendData(this, streamId, prefixed, false);
        });
    }

    @Override
    public final void onStart() {
        // An empty DATA frame with END_STREAM half-closes the request side, after any messages
        // already queued.
        send(() -> connection.sendData(this, streamId, new byte[0], true));
    }

    @Override
    public final void onProgress(int count) {
        synchronized (this) {
            // Credit accumulates, and deliver hands over up to this many queued messages.
            requested += count;
        }
        deliver();
    }

    @Override
    public final void onFailure(String message, Throwable cause) {
        // Cancellation by the caller ends the call with CANCELLED, keeping the given message and
        // cause.
        ErrorInfo2 status = ErrorInfo2.CANCELLED.withDescription(message != null ? message : "Call cancelled");
        close(cause != null ? status.withCause(cause) : status, new Metadata());
    }

    /** Response headers, or the trailers when they end the stream. */
    public final void onHeadersFrame(List<String[]> headers, boolean endStream) {
        Metadata metadata = new Metadata();
        String httpStatus = null;
        String grpcStatus = null;
        String grpcMessage = null;
        String contentType = null;
        List<Object> namesAndValues = new ArrayList<>();
        for (String[] header : headers) {
            // :status, grpc-status and grpc-message are taken out, other pseudo-headers are
            // dropped, and the rest become metadata.
            if (header[0].equals(":status")) {
                httpStatus = header[1];
            } else if (header[0].equals("grpc-status")) {
                grpcStatus = header[1];
            } else if (header[0].equals("grpc-message")) {
                grpcMessage = header[1];
            } else if (!header[0].startsWith(":")) {
                if (header[0].equals("content-type")) {
                    contentType = header[1];
                }
                // Names as ASCII bytes and values as UTF-8 bytes, alternating name then value, the
                // pair layout that addHeaders also reads.
                namesAndValues.add(header[0].getBytes(StandardCharsets.US_ASCII));
                namesAndValues.add(header[1].getBytes(StandardCharsets.UTF_8));
            }
        }
        metadata = new Metadata(namesAndValues.size() / 2, namesAndValues.toArray());
        boolean first;
        synchronized (this) {
            first = !headersReceived;
            headersReceived = true;
        }
        // Only the first HEADERS frame is checked here. Without grpc-status, a status other than
        // 200 or a content type not starting with application/grpc ends the call with a status
        // mapped from the HTTP code. A trailers-only reply carries grpc-status, so it skips this
        // check.
        if (first && (httpStatus == null || !httpStatus.equals("200")
                || contentType == null || !contentType.startsWith("application/grpc")) && grpcStatus == null) {
            close(httpStatusToStatus(httpStatus).withDescription("HTTP status " + httpStatus + ", content type "
                    + contentType), metadata);
            return;
        }
        // grpc-status or END_STREAM marks trailers; END_STREAM without grpc-status gives INTERNAL.
        if (grpcStatus != null || endStream) {
            ErrorInfo2 status = grpcStatus == null
                    ? ErrorInfo2.INTERNAL.withDescription("Missing grpc-status in the trailers")
                    : ErrorInfo2.fromBytes(grpcStatus.getBytes(StandardCharsets.US_ASCII));
            if (grpcMessage != null) {
                // grpc-message is percent-decoded by decodeMessage.
                status = status.withDescription(decodeMessage(grpcMessage));
            }
            // The trailers wait for the messages received before them.
            synchronized (this) {
                // A call already closed, or one that already has a pending status, ignores further
                // trailers.
                if (closed || pendingStatus != null) {
                    return;
                }
                pendingStatus = status;
                pendingTrailers = metadata;
            }
            deliver();
            return;
        }
        final Metadata responseHeaders = metadata;
        // Plain response headers reach the listener as onHeaders, in order with the later events.
        event(() -> listener.onHeaders(responseHeaders));
    }

    /** Data of the stream: complete length-prefixed messages are parsed and queued. */
    public final void onDataFrame(byte[] data, boolean endStream) {
        List<byte[]> messages = new ArrayList<>();
        synchronized (this) {
            // New bytes are appended to any leftover partial message before parsing.
            inbound.write(data, 0, data.length);
            byte[] buffered = inbound.toByteArray();
            int offset = 0;
            // Each message needs the 5-byte prefix and its full body. For example, 10 buffered
            // bytes whose prefix gives length 3 yield one message from offset 5 to 7 and leave 2
            // bytes for the next frame.
            while (buffered.length - offset >= 5) {
                int length = ((buffered[offset + 1] & 0xff) << 24) | ((buffered[offset + 2] & 0xff) << 16)
                        | ((buffered[offset + 3] & 0xff) << 8) | (buffered[offset + 4] & 0xff);
                // A nonzero flag byte stops parsing and sets INTERNAL, which closes the call once
                // the earlier messages are delivered.
                if (buffered[offset] != 0) {
                    pendingStatus = ErrorInfo2.INTERNAL.withDescription("Compressed response messages are not accepted");
                    break;
                }
                if (buffered.length - offset - 5 < length) {
                    break;
                }
                byte[] message = new byte[length];
                System.arraycopy(buffered, offset + 5, message, 0, length);
                messages.add(message);
                offset += 5 + length;
            }
            // Only the unparsed tail is kept in inbound.
            inbound.reset();
            inbound.write(buffered, offset, buffered.length - offset);
            try {
                for (byte[] message : messages) {
                    // A RuntimeException from the marshaller stops parsing and sets INTERNAL;
                    // messages parsed before it stay queued.
                    received.add(method.responseMarshaller.parse(new ByteArrayInputStream(message)));
                }
            } catch (RuntimeException e) {
                pendingStatus = ErrorInfo2.INTERNAL.withDescription("Invalid response message").withCause(e);
            }
            // END_STREAM on a DATA frame means no trailers will follow, so the call closes with
            // INTERNAL after delivery.
            if (endStream && pendingStatus == null) {
                pendingStatus = ErrorInfo2.INTERNAL.withDescription("Stream ended without trailers");
                pendingTrailers = new Metadata();
            }
        }
        deliver();
    }

    public final void onReset(int errorCode) {
        // REFUSED_STREAM (7) was never processed and may be tried again; CANCEL (8) was cancelled.
        ErrorInfo2 status = errorCode == 7 ? ErrorInfo2.UNAVAILABLE : errorCode == 8 ? ErrorInfo2.CANCELLED
                : ErrorInfo2.INTERNAL;
        close(status.withDescription("Stream reset with HTTP/2 error code " + errorCode), new Metadata());
    }

    /**
     * A connection-level failure closes the call with the status that the connection supplies.
     */
    public final void onConnectionFailed(ErrorInfo2 status) {
        close(status, new Metadata());
    }

    /** Hands the requested messages to the listener, then the close once all were handed on. */
    private void deliver() {
        // Runs as a listener event, so messages and the final close keep their order with
        // onHeaders.
        event(() -> {
            while (true) {
                Object message;
                synchronized (this) {
                    if (closed) {
                        return;
                    }
                    // Stops when nothing is queued or no credit is left; a later onProgress or
                    // data frame calls deliver again.
                    if (received.isEmpty() || requested == 0) {
                        break;
                    }
                    requested--;
                    message = received.poll();
                }
                // onMessage is called outside the lock, so the listener may call onProgress from
                // inside it.
                listener.onMessage(message);
            }
            ErrorInfo2 status;
            Metadata trailers;
            synchronized (this) {
                // Closes only after every received message is out, so the trailers never overtake
                // messages.
                if (!received.isEmpty() || pendingStatus == null) {
                    return;
                }
                status = pendingStatus;
                trailers = pendingTrailers;
            }
            // Called on the event thread; the onClose that close posts joins the same queue and
            // runs after this event.
            close(status, trailers == null ? new Metadata() : trailers);
        });
    }

    private void close(ErrorInfo2 status, Metadata trailers) {
        Http2ClientConnection open;
        int id;
        synchronized (this) {
            if (closed) {
                return;
            }
            // The flag makes close take effect once; later calls, including those from the
            // deadline or a listener failure, return early.
            closed = true;
            open = connection;
            id = streamId;
            // Drops sends not yet started; a task that is already running still finishes.
            outbound.clear();
        }
        if (deadline != null) {
            // false means a deadline task already running is not interrupted; its own close
            // returns early.
            deadline.cancel(false);
        }
        if (open != null) {
            // Ends the stream on the server too unless it has ended already.
            open.resetStream(id, 8);
        }
        // With no listener, because onResponse never ran, there is nobody to notify.
        if (listener != null) {
            // Uses eventAlways, not event, because closed is already true and event would drop
            // onClose.
            eventAlways(() -> listener.onClose(trailers, status));
        }
    }

    private void send(IoTask task) {
        synchronized (this) {
            if (closed) {
                return;
            }
            // Each task is wrapped so that an IOException or RuntimeException closes the call as
            // UNAVAILABLE.
            outbound.add(() -> {
                try {
                    task.run();
                } catch (IOException | RuntimeException e) {
                    close(ErrorInfo2.UNAVAILABLE.withDescription(e.getMessage()).withCause(e), new Metadata());
                }
            });
            // Only one drain runs per call; while it is active, the new task waits in the queue.
            if (outboundRunning) {
                return;
            }
            outboundRunning = true;
        }
        // The drain is started outside the lock, so it runs without this lock held.
        channel.executor.execute(this::drainOutbound);
    }

    private void drainOutbound() {
        while (true) {
            Runnable task;
            synchronized (this) {
                task = outbound.poll();
                // outboundRunning is cleared under the same lock as the empty poll, so a send
                // racing with the exit is either polled here or starts a new drain.
                if (task == null) {
                    outboundRunning = false;
                    return;
                }
            }
            task.run();
        }
    }

    /**
     * Drops the event once the call is closed; eventAlways skips this check.
     */
    private void event(Runnable event) {
        synchronized (this) {
            if (closed) {
                return;
            }
        }
        eventAlways(event);
    }

    private void eventAlways(Runnable event) {
        synchronized (this) {
            events.add(event);
            if (eventsRunning) {
                return;
            }
            eventsRunning = true;
        }
        // Runs listener events one at a time on callExecutor, in the order they were queued.
        callExecutor.execute(() -> {
            while (true) {
                Runnable next;
                synchronized (this) {
                    next = events.poll();
                    if (next == null) {
                        eventsRunning = false;
                        return;
                    }
                }
                try {
                    next.run();
                } catch (RuntimeException e) {
                    // A throwing listener ends the call as CANCELLED; the onClose this posts runs
                    // later in this same loop.
                    close(ErrorInfo2.CANCELLED.withDescription("Listener threw an exception").withCause(e),
                            new Metadata());
                }
            }
        });
    }

    private static void addHeaders(List<String[]> headers, Metadata metadata) {
        // Walks size name/value pairs, skips entries that are not byte arrays, and reads values as
        // US-ASCII.
        for (int i = 0; i < metadata.size; i++) {
            Object name = metadata.namesAndValues[i * 2];
            Object value = metadata.namesAndValues[i * 2 + 1];
            if (name instanceof byte[] && value instanceof byte[]) {
                headers.add(new String[]{new String((byte[]) name, StandardCharsets.US_ASCII),
                        new String((byte[]) value, StandardCharsets.US_ASCII)});
            }
        }
    }

    /**
     * Maps the HTTP status of a non-gRPC reply: 401 to UNAUTHENTICATED, 403 to PERMISSION_DENIED,
     * 404 to UNIMPLEMENTED, 429 and 502 to 504 to UNAVAILABLE, any other code to UNKNOWN, and no
     * status to INTERNAL.
     */
    private static ErrorInfo2 httpStatusToStatus(String httpStatus) {
        if (httpStatus == null) {
            return ErrorInfo2.INTERNAL;
        }
        switch (httpStatus) {
            case "401":
                return ErrorInfo2.UNAUTHENTICATED;
            case "403":
                return ErrorInfo2.fromCode(Serializer.PERMISSION_DENIED);
            case "404":
                return ErrorInfo2.fromCode(Serializer.UNIMPLEMENTED);
            case "429":
            case "502":
            case "503":
            case "504":
                return ErrorInfo2.UNAVAILABLE;
            default:
                return ErrorInfo2.UNKNOWN;
        }
    }

    private static String decodeMessage(String message) {
        try {
            // URLDecoder turns + into a space, so + is escaped first to survive: "a%20b+c" becomes
            // "a b+c".
            return URLDecoder.decode(message.replace("+", "%2B"), "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            // A message with malformed percent escapes is kept as received.
            return message;
        }
    }

    /**
     * Like Runnable but may throw IOException, which send turns into an UNAVAILABLE close.
     */
    private interface IoTask {
        void run() throws IOException;
    }
}
