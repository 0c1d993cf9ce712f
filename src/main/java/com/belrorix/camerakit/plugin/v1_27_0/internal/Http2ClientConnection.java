/*
 * Runs one HTTP/2 client connection for a RemoteServiceChannel. open connects, adds TLS with ALPN
 * when the channel asks for it, sends the preface, SETTINGS and a connection WINDOW_UPDATE, then
 * starts a daemon thread running run. Callers use newStream, sendData, resetStream and shutdown,
 * which share this object's monitor with every frame write; sendData waits on that monitor until
 * the reader's WINDOW_UPDATE or SETTINGS handling opens the windows. The reader decodes frames,
 * keeps the HPACK dynamic table and routes headers and data to the GrpcClientCall held for each
 * stream id in streams, and close fails every call still open.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * One HTTP/2 client connection (RFC 7540) carrying the calls of a RemoteServiceChannel: frames are
 * written under this object's lock and read by a thread of the connection's own. Header blocks are
 * written as literals and read with the full HPACK decoding (RFC 7541).
 */
public final class Http2ClientConnection implements Runnable {
    /**
     * The client connection preface of RFC 7540, written before any frame.
     */
    public static final byte[] PREFACE = "PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n".getBytes(StandardCharsets.US_ASCII);
    public static final int DATA = 0, HEADERS = 1, RST_STREAM = 3, SETTINGS = 4, PUSH_PROMISE = 5, PING = 6,
            GOAWAY = 7, WINDOW_UPDATE = 8, CONTINUATION = 9;
    public static final int END_STREAM = 1, ACK = 1, END_HEADERS = 4, PADDED = 8, PRIORITY = 0x20;
    /**
     * 1 MiB, advertised as the initial stream window in the opening SETTINGS. The connection
     * window starts at 65535 and is raised by 1048576 - 65535 = 983041 in the first WINDOW_UPDATE.
     */
    public static final int RECEIVE_WINDOW = 1 << 20;
    // TLS 1.2 with ECDHE and AES-GCM or ChaCha20-Poly1305 only, as SecureHttpClient's spec says.
    public static final String[] CIPHER_SUITES = {
            "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256", "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
            "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384", "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384",
            "TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256", "TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256"
    };
    /**
     * The 61 HPACK static table entries flattened as name, value: index i maps to slots (i - 1) *
     * 2 and (i - 1) * 2 + 1, so index 2 gives ":method" and "GET".
     */
    public static final String[] STATIC_TABLE = {
            ":authority", "", ":method", "GET", ":method", "POST", ":path", "/", ":path", "/index.html",
            ":scheme", "http", ":scheme", "https", ":status", "200", ":status", "204", ":status", "206",
            ":status", "304", ":status", "400", ":status", "404", ":status", "500", "accept-charset", "",
            "accept-encoding", "gzip, deflate", "accept-language", "", "accept-ranges", "", "accept", "",
            "access-control-allow-origin", "", "age", "", "allow", "", "authorization", "", "cache-control", "",
            "content-disposition", "", "content-encoding", "", "content-language", "", "content-length", "",
            "content-location", "", "content-range", "", "content-type", "", "cookie", "", "date", "", "etag", "",
            "expect", "", "expires", "", "from", "", "host", "", "if-match", "", "if-modified-since", "",
            "if-none-match", "", "if-range", "", "if-unmodified-since", "", "last-modified", "", "link", "",
            "location", "", "max-forwards", "", "proxy-authenticate", "", "proxy-authorization", "", "range", "",
            "referer", "", "refresh", "", "retry-after", "", "server", "", "set-cookie", "",
            "strict-transport-security", "", "transfer-encoding", "", "user-agent", "", "vary", "", "via", "",
            "www-authenticate", ""
    };

    public final Socket socket;
    public final DataInputStream in;
    public final OutputStream out;
    public final RemoteServiceChannel channel;
    /**
     * Open streams by id. A stream leaves on END_STREAM, RST_STREAM, resetStream, a GOAWAY refusal
     * or close, and closeIfDone waits for this map to be empty.
     */
    public final HashMap<Integer, GrpcClientCall> streams = new HashMap<>();
    // HPACK dynamic table of the header blocks read, newest first, as name/value pairs.
    public final ArrayList<String[]> dynamicTable = new ArrayList<>();
    /**
     * Sum of entry sizes, each counted as name length + value length + 32; evict keeps it at or
     * below dynamicTableMaxSize.
     */
    public int dynamicTableSize;
    public int dynamicTableMaxSize = 4096;
    public int nextStreamId = 1;
    /**
     * The peer's SETTINGS_INITIAL_WINDOW_SIZE, 65535 until the peer sends one; each new stream's
     * send window starts from it.
     */
    public int peerInitialWindow = 65535;
    /**
     * Connection-level send window: sendData spends it and a WINDOW_UPDATE on stream 0 refills it.
     */
    public long sendWindow = 65535;
    /**
     * Largest payload written per frame, 16384 until the peer's SETTINGS id 5 changes it.
     */
    public int maxFrameSize = 16384;
    public boolean closed;
    public boolean goingAway;
    public boolean shutdown;

    public Http2ClientConnection(RemoteServiceChannel channel, Socket socket) throws IOException {
        this.channel = channel;
        this.socket = socket;
        this.in = new DataInputStream(socket.getInputStream());
        this.out = new BufferedOutputStream(socket.getOutputStream(), 16384 + 9);
    }

    /** Connects, with TLS and ALPN "h2" unless the channel is plaintext, and sends the preface. */
    public static Http2ClientConnection open(RemoteServiceChannel channel) throws IOException {
        Socket socket = new Socket();
        try {
            socket.setTcpNoDelay(true);
            socket.connect(new InetSocketAddress(channel.host, channel.port), 20000);
            // Bounds the handshake; the reader then waits without a limit.
            socket.setSoTimeout(20000);
            if (channel.useTls) {
                // The authority may end in ":port", which is cut off for the TLS host name:
                // "host:443" gives "host", "[::1]:443" gives "[::1]", and "[::1]" stays whole
                // because a "]" follows its last colon.
                String peerHost = channel.authority;
                int colon = peerHost.lastIndexOf(':');
                if (colon > 0 && peerHost.indexOf(']', colon) < 0) {
                    peerHost = peerHost.substring(0, colon);
                }
                // Layered on the connected socket with autoClose set to true, so closing sslSocket
                // also closes the plain socket.
                SSLSocket sslSocket = (SSLSocket) channel.sslSocketFactory.createSocket(socket, peerHost, channel.port, true);
                List<String> supported = java.util.Arrays.asList(sslSocket.getSupportedCipherSuites());
                List<String> suites = new ArrayList<>();
                // Keeps the listed suites the provider supports, in the listed order; if it
                // supports none, the handshake has no suite to offer.
                for (String suite : CIPHER_SUITES) {
                    if (supported.contains(suite)) {
                        suites.add(suite);
                    }
                }
                sslSocket.setEnabledProtocols(new String[]{"TLSv1.2"});
                sslSocket.setEnabledCipherSuites(suites.toArray(new String[0]));
                SSLParameters parameters = sslSocket.getSSLParameters();
                // The certificate must name the authority.
                parameters.setEndpointIdentificationAlgorithm("HTTPS");
                // ALPN offers only h2. A server that picks nothing, or picks another protocol, is
                // refused just below.
                parameters.setApplicationProtocols(new String[]{"h2"});
                sslSocket.setSSLParameters(parameters);
                sslSocket.startHandshake();
                if (!"h2".equals(sslSocket.getApplicationProtocol())) {
                    sslSocket.close();
                    throw new IOException("The server did not agree to HTTP/2");
                }
                socket = sslSocket;
            }
        } catch (IOException e) {
            socket.close();
            throw e;
        }
        // Zero means no timeout, so the reader thread blocks on reads for as long as the
        // connection lives.
        socket.setSoTimeout(0);
        Http2ClientConnection connection = new Http2ClientConnection(channel, socket);
        synchronized (connection) {
            connection.out.write(PREFACE);
            ByteArrayOutputStream settings = new ByteArrayOutputStream();
            // SETTINGS_ENABLE_PUSH (id 2) is set to 0, which is why run rejects PUSH_PROMISE; id 4
            // is SETTINGS_INITIAL_WINDOW_SIZE.
            writeSetting(settings, 2, 0);
            writeSetting(settings, 4, RECEIVE_WINDOW);
            connection.writeFrame(SETTINGS, 0, 0, settings.toByteArray());
            connection.writeFrame(WINDOW_UPDATE, 0, 0, int32(RECEIVE_WINDOW - 65535));
            connection.out.flush();
        }
        Thread reader = new Thread(connection, "remote-service-http2-" + channel.host);
        reader.setDaemon(true);
        reader.start();
        return connection;
    }

    public final synchronized boolean isUsable() {
        return !closed && !goingAway && !shutdown;
    }

    /** Opens a stream for the call and writes its header block. */
    public final synchronized int newStream(GrpcClientCall call, List<String[]> headers) throws IOException {
        if (!isUsable()) {
            throw new IOException("Connection closed");
        }
        int streamId = nextStreamId;
        nextStreamId += 2;
        // The call's window starts from the peer's current initial window. The call is registered
        // before its headers are written, so the reader finds it even when a reply comes back at
        // once.
        call.sendWindow = peerInitialWindow;
        streams.put(streamId, call);
        ByteArrayOutputStream block = new ByteArrayOutputStream();
        for (String[] header : headers) {
            // Literal header field without indexing, with a literal name.
            block.write(0);
            // Name and value are written raw, without Huffman coding, each after a length with a
            // 7-bit prefix; nothing enters the peer's dynamic table.
            writeString(block, header[0]);
            writeString(block, header[1]);
        }
        byte[] bytes = block.toByteArray();
        int offset = 0;
        // The block goes out as one HEADERS frame followed by CONTINUATION frames, with
        // END_HEADERS on the last: 40000 bytes at a 16384 limit give 16384, 16384 and 7232. An
        // empty block still yields one HEADERS frame, and END_STREAM is never set here.
        do {
            int length = Math.min(maxFrameSize, bytes.length - offset);
            boolean last = offset + length == bytes.length;
            byte[] fragment = new byte[length];
            System.arraycopy(bytes, offset, fragment, 0, length);
            writeFrame(offset == 0 ? HEADERS : CONTINUATION, last ? END_HEADERS : 0, streamId, fragment);
            offset += length;
        } while (offset < bytes.length);
        out.flush();
        return streamId;
    }

    /** Writes data on the stream as the flow-control windows allow, waiting for them to open. */
    public final synchronized void sendData(GrpcClientCall call, int streamId, byte[] data, boolean endStream)
            throws IOException {
        // A do-while, so empty data with endStream set still sends one empty DATA frame carrying
        // END_STREAM.
        int offset = 0;
        do {
            // Waits while bytes remain and either window is spent. wait releases the monitor so
            // the reader can apply WINDOW_UPDATE or SETTINGS; their notifyAll, like the one in
            // close, wakes this loop.
            while (!closed && data.length > offset && (sendWindow <= 0 || call.sendWindow <= 0)) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IOException("Interrupted while waiting for the flow-control window", e);
                }
            }
            if (closed) {
                throw new IOException("Connection closed");
            }
            // Each chunk is the least of the frame size, the bytes left and both windows. 50000
            // bytes, with both windows at 65535 and frames of 16384, go out as 16384, 16384, 16384
            // and 848, leaving both windows at 15535.
            int length = (int) Math.min(Math.min(maxFrameSize, data.length - offset), Math.min(sendWindow, call.sendWindow));
            byte[] chunk = new byte[length];
            System.arraycopy(data, offset, chunk, 0, length);
            offset += length;
            sendWindow -= length;
            call.sendWindow -= length;
            writeFrame(DATA, endStream && offset == data.length ? END_STREAM : 0, streamId, chunk);
        } while (offset < data.length);
        out.flush();
    }

    public final synchronized void resetStream(int streamId, int errorCode) {
        // RST_STREAM is written only for a stream still registered on an open connection, so a
        // stream that already ended or was reset is not reset again.
        if (streams.remove(streamId) != null && !closed) {
            try {
                writeFrame(RST_STREAM, 0, streamId, int32(errorCode));
                out.flush();
            } catch (IOException ignored) {
                // The reader sees the broken connection and closes it.
            }
        }
        // A shutdown that was waiting on this stream may now close the connection.
        closeIfDone();
    }

    public final synchronized void streamEnded(int streamId) {
        streams.remove(streamId);
        closeIfDone();
    }

    /** Takes no new streams and closes once the open ones have ended. */
    public final synchronized void shutdown() {
        shutdown = true;
        closeIfDone();
    }

    private void closeIfDone() {
        if (shutdown && streams.isEmpty()) {
            close(null);
        }
    }

    @Override
    public final void run() {
        IOException failure = null;
        try {
            // Tracks a header block spread over HEADERS and CONTINUATION frames; headerBlock is
            // null while no block is open.
            byte[] headerBlock = null;
            int headerStream = 0;
            boolean headerEndStream = false;
            byte[] head = new byte[9];
            while (true) {
                // readFully throws EOFException when the peer closes, which ends the loop through
                // the catch below.
                in.readFully(head);
                // Frame header: a 24-bit length, the type and the flags, then a 31-bit stream id
                // whose reserved top bit is masked off.
                int length = ((head[0] & 0xff) << 16) | ((head[1] & 0xff) << 8) | (head[2] & 0xff);
                int type = head[3] & 0xff;
                int flags = head[4] & 0xff;
                int streamId = readInt(head, 5) & 0x7fffffff;
                byte[] payload = new byte[length];
                in.readFully(payload);
                // While a header block is open, only its CONTINUATION frames may arrive; any other
                // frame fails the connection.
                if (headerBlock != null && type != CONTINUATION) {
                    throw new IOException("Expected CONTINUATION, got frame type " + type);
                }
                switch (type) {
                    case DATA:
                        // The full frame length, padding included, is passed on because flow
                        // control counts all of it.
                        onData(streamId, unpad(payload, flags, 0), (flags & END_STREAM) != 0, length);
                        break;
                    case HEADERS:
                        // With PRIORITY set, 5 bytes of stream dependency and weight follow the
                        // pad length and are skipped.
                        headerBlock = unpad(payload, flags, (flags & PRIORITY) != 0 ? 5 : 0);
                        headerStream = streamId;
                        headerEndStream = (flags & END_STREAM) != 0;
                        if ((flags & END_HEADERS) != 0) {
                            // Decoded only once complete, because HPACK changes the dynamic table
                            // in block order.
                            onHeaders(headerStream, decode(headerBlock), headerEndStream);
                            headerBlock = null;
                        }
                        break;
                    case CONTINUATION:
                        if (headerBlock == null || streamId != headerStream) {
                            throw new IOException("Unexpected CONTINUATION");
                        }
                        byte[] joined = new byte[headerBlock.length + payload.length];
                        System.arraycopy(headerBlock, 0, joined, 0, headerBlock.length);
                        System.arraycopy(payload, 0, joined, headerBlock.length, payload.length);
                        headerBlock = joined;
                        if ((flags & END_HEADERS) != 0) {
                            onHeaders(headerStream, decode(headerBlock), headerEndStream);
                            headerBlock = null;
                        }
                        break;
                    case RST_STREAM:
                        GrpcClientCall reset;
                        synchronized (this) {
                            reset = streams.remove(streamId);
                        }
                        if (reset != null) {
                            reset.onReset(readInt(payload, 0));
                        }
                        streamEnded(streamId);
                        break;
                    case SETTINGS:
                        if ((flags & ACK) == 0) {
                            onSettings(payload);
                        }
                        break;
                    case PING:
                        if ((flags & ACK) == 0) {
                            synchronized (this) {
                                // Echoes the same payload with ACK set.
                                writeFrame(PING, ACK, 0, payload);
                                out.flush();
                            }
                        }
                        break;
                    case GOAWAY:
                        onGoAway(readInt(payload, 0) & 0x7fffffff);
                        break;
                    case WINDOW_UPDATE:
                        synchronized (this) {
                            // Raises the connection window on stream 0 and a stream's window
                            // otherwise; an unknown stream is ignored, and notifyAll wakes senders
                            // waiting in sendData.
                            int increment = readInt(payload, 0) & 0x7fffffff;
                            if (streamId == 0) {
                                sendWindow += increment;
                            } else if (streams.get(streamId) != null) {
                                streams.get(streamId).sendWindow += increment;
                            }
                            notifyAll();
                        }
                        break;
                    case PUSH_PROMISE:
                        throw new IOException("PUSH_PROMISE while push is disabled");
                    default:
                        // Unknown frame types are ignored (RFC 7540, 4.1).
                        break;
                }
            }
        } catch (IOException e) {
            failure = e;
        } catch (RuntimeException e) {
            // Runtime faults from malformed frames, such as a payload too short for readInt, end
            // the reader the same way.
            failure = new IOException(e);
        }
        // Every exit of the reader closes the connection; close returns at once if the connection
        // is already closed.
        close(failure);
    }

    private void onData(int streamId, byte[] data, boolean endStream, int frameLength) throws IOException {
        GrpcClientCall call;
        synchronized (this) {
            call = streams.get(streamId);
            // Zero-length frames give nothing back, since a WINDOW_UPDATE of 0 is a protocol
            // error.
            if (frameLength > 0) {
                // The window is given back at once; the calls buffer what they have not delivered.
                writeFrame(WINDOW_UPDATE, 0, 0, int32(frameLength));
                // The stream window is returned only while the stream stays open: a 1000-byte
                // frame on an open stream yields WINDOW_UPDATEs of 1000 on stream 0 and on the
                // stream.
                if (call != null && !endStream) {
                    writeFrame(WINDOW_UPDATE, 0, streamId, int32(frameLength));
                }
                out.flush();
            }
            if (endStream) {
                // Removed before the callback, so a resetStream the call makes from within it
                // writes no RST_STREAM.
                streams.remove(streamId);
            }
        }
        if (call != null) {
            call.onDataFrame(data, endStream);
        }
        if (endStream) {
            streamEnded(streamId);
        }
    }

    private void onHeaders(int streamId, List<String[]> headers, boolean endStream) {
        GrpcClientCall call;
        synchronized (this) {
            // Headers with END_STREAM, such as trailers, end the stream, so it is removed; earlier
            // headers leave it registered.
            call = endStream ? streams.remove(streamId) : streams.get(streamId);
        }
        if (call != null) {
            call.onHeadersFrame(headers, endStream);
        }
        if (endStream) {
            streamEnded(streamId);
        }
    }

    private synchronized void onSettings(byte[] payload) throws IOException {
        // Each setting is 6 bytes, a 2-byte id and a 4-byte value; a shorter trailing piece is
        // skipped.
        for (int i = 0; i + 6 <= payload.length; i += 6) {
            int id = ((payload[i] & 0xff) << 8) | (payload[i + 1] & 0xff);
            int value = readInt(payload, i + 2);
            if (id == 4) {
                // A new initial window shifts every open stream's window by the difference, which
                // may leave a window negative: a change from 65535 to 131072 adds 65537 to each.
                int delta = value - peerInitialWindow;
                peerInitialWindow = value;
                for (GrpcClientCall call : streams.values()) {
                    call.sendWindow += delta;
                }
            } else if (id == 5) {
                maxFrameSize = value;
            }
        }
        // Other ids are ignored; the ack goes out after every setting is applied.
        writeFrame(SETTINGS, ACK, 0, new byte[0]);
        out.flush();
        notifyAll();
    }

    private void onGoAway(int lastStreamId) {
        List<GrpcClientCall> refused = new ArrayList<>();
        synchronized (this) {
            goingAway = true;
            // Iterates over a copy of the keys because streams changes inside the loop. Only ids
            // above lastStreamId are refused, since the peer will not process them.
            for (Integer id : new ArrayList<>(streams.keySet())) {
                if (id > lastStreamId) {
                    refused.add(streams.remove(id));
                }
            }
            // Closes now only if shutdown was also requested; otherwise the remaining streams run
            // on while isUsable stays false.
            closeIfDone();
        }
        for (GrpcClientCall call : refused) {
            call.onConnectionFailed(ErrorInfo2.UNAVAILABLE.withDescription("Stream refused by GOAWAY"));
        }
    }

    /** Closes the socket and fails the calls still open on it as UNAVAILABLE. */
    public final void close(IOException cause) {
        List<GrpcClientCall> open;
        synchronized (this) {
            // Only the first close acts; later calls, such as the reader's after a local shutdown,
            // return here.
            if (closed) {
                return;
            }
            closed = true;
            open = new ArrayList<>(streams.values());
            streams.clear();
            notifyAll();
        }
        try {
            // Closing the socket also unblocks the reader's readFully, whose failure leads back
            // here and returns at once.
            socket.close();
        } catch (IOException ignored) {
            // Nothing is left to release.
        }
        for (GrpcClientCall call : open) {
            call.onConnectionFailed(ErrorInfo2.UNAVAILABLE.withDescription("Connection closed").withCause(cause));
        }
    }

    private void writeFrame(int type, int flags, int streamId, byte[] payload) throws IOException {
        int length = payload.length;
        // Callers hold the monitor, so the header and payload of one frame never interleave with
        // another frame.
        out.write(new byte[]{(byte) (length >>> 16), (byte) (length >>> 8), (byte) length, (byte) type, (byte) flags,
                (byte) (streamId >>> 24), (byte) (streamId >>> 16), (byte) (streamId >>> 8), (byte) streamId});
        out.write(payload);
    }

    private static void writeSetting(ByteArrayOutputStream out, int id, int value) {
        out.write(id >>> 8);
        out.write(id);
        out.write(int32(value), 0, 4);
    }

    private static byte[] int32(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    private static int readInt(byte[] bytes, int offset) {
        return ((bytes[offset] & 0xff) << 24) | ((bytes[offset + 1] & 0xff) << 16) | ((bytes[offset + 2] & 0xff) << 8)
                | (bytes[offset + 3] & 0xff);
    }

    private static byte[] unpad(byte[] payload, int flags, int skip) throws IOException {
        // The layout is pad length (when PADDED), skip bytes, data, then padding: PADDED with pad
        // length 4 in a 20-byte payload and skip 0 keeps bytes 1 to 15. An empty PADDED payload
        // throws at payload[0], and run catches that as a RuntimeException.
        int padding = 0;
        int start = skip;
        if ((flags & PADDED) != 0) {
            padding = payload[0] & 0xff;
            start++;
        }
        int length = payload.length - start - padding;
        if (length < 0) {
            throw new IOException("Padding exceeds the frame");
        }
        byte[] data = new byte[length];
        System.arraycopy(payload, start, data, 0, length);
        return data;
    }

    private static void writeString(ByteArrayOutputStream out, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeInt(out, bytes.length, 0x7f, 0);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeInt(ByteArrayOutputStream out, int value, int prefixMask, int bits) {
        // HPACK integer: a value below the prefix mask fits in the prefix. Otherwise the prefix is
        // all ones and the rest follows in 7-bit groups, low group first, with 0x80 set on all but
        // the last; 300 with mask 0x7f gives 7F AD 01.
        if (value < prefixMask) {
            out.write(bits | value);
            return;
        }
        out.write(bits | prefixMask);
        value -= prefixMask;
        while (value >= 0x80) {
            out.write((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    /** Decodes one header block with this connection's dynamic table. */
    public final List<String[]> decode(byte[] block) throws IOException {
        List<String[]> headers = new ArrayList<>();
        // A one-element array, so the helpers can advance the shared read position.
        int[] position = {0};
        while (position[0] < block.length) {
            int first = block[position[0]] & 0xff;
            // The top bits of the first byte choose the form: 1 is indexed, 01 is a literal added
            // to the dynamic table, 001 is a table size update, and anything else is a literal
            // that is not added.
            if ((first & 0x80) != 0) {
                headers.add(entry(readInt(block, position, 0x7f)));
            } else if ((first & 0x40) != 0) {
                int nameIndex = readInt(block, position, 0x3f);
                String name = nameIndex == 0 ? readString(block, position) : entry(nameIndex)[0];
                String[] header = {name, readString(block, position)};
                headers.add(header);
                insert(header);
            } else if ((first & 0x20) != 0) {
                dynamicTableMaxSize = readInt(block, position, 0x1f);
                evict(0);
            } else {
                int nameIndex = readInt(block, position, 0x0f);
                String name = nameIndex == 0 ? readString(block, position) : entry(nameIndex)[0];
                headers.add(new String[]{name, readString(block, position)});
            }
        }
        return headers;
    }

    private String[] entry(int index) throws IOException {
        // Indexes 1 to 61 are static; 62 is the newest dynamic entry, 63 the one before it, and so
        // on. Index 0, or an index past the table, fails.
        if (index >= 1 && index <= 61) {
            return new String[]{STATIC_TABLE[(index - 1) * 2], STATIC_TABLE[(index - 1) * 2 + 1]};
        }
        if (index > 61 && index - 62 < dynamicTable.size()) {
            return dynamicTable.get(index - 62);
        }
        throw new IOException("Header index out of range: " + index);
    }

    private void insert(String[] header) {
        int size = header[0].length() + header[1].length() + 32;
        // Room is made first; an entry larger than the maximum empties the table and is not added.
        evict(size);
        if (size <= dynamicTableMaxSize) {
            dynamicTable.add(0, header);
            dynamicTableSize += size;
        }
    }

    private void evict(int room) {
        while (!dynamicTable.isEmpty() && dynamicTableSize + room > dynamicTableMaxSize) {
            String[] last = dynamicTable.remove(dynamicTable.size() - 1);
            dynamicTableSize -= last[0].length() + last[1].length() + 32;
        }
    }

    private static int readInt(byte[] block, int[] position, int prefixMask) throws IOException {
        // Reads what writeInt writes: 7F AD 01 with mask 0x7f gives 127 + 45 + (1 << 7) = 300. The
        // shift limit rejects integers with more than five continuation bytes.
        int value = block[position[0]++] & prefixMask;
        if (value < prefixMask) {
            return value;
        }
        int shift = 0;
        while (true) {
            if (position[0] >= block.length || shift > 28) {
                throw new IOException("Bad HPACK integer");
            }
            int next = block[position[0]++] & 0xff;
            value += (next & 0x7f) << shift;
            if ((next & 0x80) == 0) {
                return value;
            }
            shift += 7;
        }
    }

    private static String readString(byte[] block, int[] position) throws IOException {
        // The H flag, the top bit of the length's first byte, marks a Huffman-coded string.
        boolean huffman = (block[position[0]] & 0x80) != 0;
        int length = readInt(block, position, 0x7f);
        if (position[0] + length > block.length) {
            throw new IOException("HPACK string exceeds the block");
        }
        int start = position[0];
        position[0] += length;
        if (!huffman) {
            return new String(block, start, length, StandardCharsets.UTF_8);
        }
        // Walks the static Huffman code 8 bits at a time.
        ByteArrayOutputStream decoded = new ByteArrayOutputStream();
        // Each inner CodeTableNode has 256 children chosen by the next 8 bits. A leaf, which has
        // null children, may use fewer bits than 8; only its codeLength is taken from bitCount, so
        // the remaining bits stay for the next symbol.
        CodeTableNode node = Huffman.INSTANCE.root;
        int current = 0;
        int bitCount = 0;
        for (int i = start; i < start + length; i++) {
            current = (current << 8) | (block[i] & 0xff);
            bitCount += 8;
            while (bitCount >= 8) {
                node = node.children[(current >>> (bitCount - 8)) & 0xff];
                if (node.children == null) {
                    decoded.write(node.code);
                    bitCount -= node.codeLength;
                    node = Huffman.INSTANCE.root;
                } else {
                    bitCount -= 8;
                }
            }
        }
        // Fewer than 8 bits remain: they are shifted to the top of a byte and looked up. A whole
        // leaf that fits is emitted; anything else is end padding and is dropped.
        while (bitCount > 0) {
            CodeTableNode leaf = node.children[(current << (8 - bitCount)) & 0xff];
            if (leaf.children != null || leaf.codeLength > bitCount) {
                break;
            }
            decoded.write(leaf.code);
            bitCount -= leaf.codeLength;
            node = Huffman.INSTANCE.root;
        }
        return new String(decoded.toByteArray(), StandardCharsets.UTF_8);
    }
}
